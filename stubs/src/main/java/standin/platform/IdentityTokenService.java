/*
 * Stand-in, not part of the project: the platform's identity token service. POST
 * identity/api/tokens with JSON {"username", "password", "tenant"} checks the password of a seeded
 * user of that tenant and answers {"id", "expires", "tenant"}: a bearer token the stand-in then
 * accepts, valid for the user's "tokenLifetimeSeconds" in the seed, else eight hours.
 */
package standin.platform;

import java.io.IOException;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class IdentityTokenService implements PlatformStandIn.Route {

   static final String PATH = "identity/api/tokens";
   private static final long DEFAULT_LIFETIME_SECONDS = 8 * 60 * 60;

   private final PlatformStandIn standIn;

   IdentityTokenService(PlatformStandIn standIn) {
      this.standIn = standIn;
   }

   @Override
   public boolean handle(Request request) throws IOException {
      if (!PATH.equals(request.getPath()) || !"POST".equals(request.getMethod())) {
         return false;
      }
      JsonNode credentials = request.getJson();
      String tenant = credentials.path("tenant").asText();
      JsonNode user = standIn.findUser(credentials.path("username").asText(), credentials.path("password").asText());
      if (user == null || !user.path("tenant").asText().equalsIgnoreCase(tenant)) {
         request.respondText(401, "Invalid credentials");
         return true;
      }
      long lifetimeMillis = user.path("tokenLifetimeSeconds").asLong(DEFAULT_LIFETIME_SECONDS) * 1000;
      ObjectNode token = Request.JSON.createObjectNode();
      token.put("id", standIn.issueToken(user.path("name").asText(), lifetimeMillis));
      token.put("expires", System.currentTimeMillis() + lifetimeMillis);
      token.put("tenant", user.path("tenant").asText());
      request.respondJson(200, token);
      return true;
   }
}
