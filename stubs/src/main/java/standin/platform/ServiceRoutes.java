/*
 * Stand-in support, not part of the project: the base of the routes a service of the platform
 * stand-in answers beyond the generic store. Its paths are matched below any service root.
 */
package standin.platform;

import java.io.IOException;
import java.util.regex.Matcher;

import com.fasterxml.jackson.databind.JsonNode;

abstract class ServiceRoutes implements PlatformStandIn.Route {

   protected final PlatformStandIn standIn;

   ServiceRoutes(PlatformStandIn standIn) {
      this.standIn = standIn;
   }

   /** The service root a path pattern matched in its first group, "" or ending in a slash. */
   static String root(Matcher match) {
      return match.group(1) == null ? "" : match.group(1);
   }

   /** @return the tenant of the seeded user, or null */
   String tenantOf(String user) {
      for (JsonNode each : standIn.getSeed().path("users")) {
         if (each.path("name").asText().equalsIgnoreCase(user)) {
            return each.path("tenant").asText();
         }
      }
      return null;
   }

   /** Answers 401 unless the request carries credentials the stand-in accepts. */
   boolean signedIn(Request request) throws IOException {
      if (standIn.authenticate(request) != null) {
         return true;
      }
      request.respond(401);
      return false;
   }
}
