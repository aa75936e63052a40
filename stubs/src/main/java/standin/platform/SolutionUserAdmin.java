/*
 * Stand-in, not part of the project: the sign-on server's solution-user administration, as a
 * route of the platform stand-in. It holds each tenant's solution users and their certificates,
 * which the token service (SignOnServer) issues solution tokens by.
 *
 *   PUT    /sso-admin/{tenant}/solution-users/{name}  JSON {"certificate": base64 DER,
 *          "description": text}: 201 when created, 200 when it replaced the certificate, 409 when
 *          the certificate is another solution user's
 *   DELETE /sso-admin/{tenant}/solution-users/{name}  204, or 404 when there is none of that name
 *
 * The caller must be an administrator of the tenant: a seeded user of the tenant in the group
 * administrators@{tenant}, with credentials the stand-in accepts (401 without, 403 when not an
 * administrator). 404 for an unknown tenant.
 */
package standin.platform;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;

final class SolutionUserAdmin implements PlatformStandIn.Route {

   private final PlatformStandIn standIn;
   private final SignOnServer signOn;

   SolutionUserAdmin(PlatformStandIn standIn, SignOnServer signOn) {
      this.standIn = standIn;
      this.signOn = signOn;
   }

   @Override
   public boolean handle(Request request) throws IOException {
      String[] path = request.getPath().split("/");
      if (path.length != 4 || !"sso-admin".equals(path[0]) || !"solution-users".equals(path[2])) {
         return false;
      }
      Map<String, X509Certificate> solutionUsers = signOn.solutionUsers(path[1]);
      if (solutionUsers == null) {
         request.respond(404);
      } else if (standIn.authenticate(request) == null) {
         request.respond(401);
      } else if (!isAdministrator(request.getPrincipal(), path[1])) {
         request.respond(403);
      } else if ("PUT".equals(request.getMethod())) {
         X509Certificate certificate;
         try {
            certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
                  new ByteArrayInputStream(Base64.getDecoder().decode(request.getJson().path("certificate").asText())));
         } catch (CertificateException | IllegalArgumentException e) {
            request.respondText(400, "Not a certificate: " + e.getMessage());
            return true;
         }
         for (Map.Entry<String, X509Certificate> other : solutionUsers.entrySet()) {
            if (!other.getKey().equals(path[3]) && other.getValue().equals(certificate)) {
               request.respondText(409, "The certificate is the solution user " + other.getKey() + "'s");
               return true;
            }
         }
         request.respond(solutionUsers.put(path[3], certificate) == null ? 201 : 200);
      } else if ("DELETE".equals(request.getMethod())) {
         request.respond(solutionUsers.remove(path[3]) == null ? 404 : 204);
      } else {
         request.respond(405);
      }
      return true;
   }

   private boolean isAdministrator(String principal, String tenant) {
      for (JsonNode user : standIn.getSeed().path("users")) {
         if (user.path("name").asText().equalsIgnoreCase(principal) && tenant.equals(user.path("tenant").asText())) {
            for (JsonNode group : user.path("groups")) {
               if (group.asText().equalsIgnoreCase("administrators@" + tenant)) {
                  return true;
               }
            }
         }
      }
      return false;
   }
}
