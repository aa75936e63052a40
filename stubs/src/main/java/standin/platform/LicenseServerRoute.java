/*
 * Stand-in, not part of the project: the licence server's part of the platform stand-in. It
 * refuses every serial key it is sent, whatever the key; the licences themselves are in the store.
 */
package standin.platform;

import java.io.IOException;
import java.util.regex.Pattern;

/** POST .../licenses: 400, and nothing is stored. */
final class LicenseServerRoute implements PlatformStandIn.Route {

   private static final Pattern LICENSES = Pattern.compile("(.*/|)licenses");

   private final PlatformStandIn standIn;

   LicenseServerRoute(PlatformStandIn standIn) {
      this.standIn = standIn;
   }

   @Override
   public boolean handle(Request request) throws IOException {
      if (!"POST".equals(request.getMethod()) || !LICENSES.matcher(request.getPath()).matches()) {
         return false;
      }
      if (standIn.authenticate(request) == null) {
         request.respond(401);
      } else {
         request.respondText(400, "The serial key is not valid.");
      }
      return true;
   }
}
