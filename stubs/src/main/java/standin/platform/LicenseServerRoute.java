/*
 * Stand-in, not part of the project: the licence server's part of the platform stand-in. It
 * refuses every serial key it is sent, whatever the key; the licences themselves are in the store.
 */
package standin.platform;

import java.io.IOException;
import java.util.regex.Pattern;

/** POST or PUT to .../licenses or below: 400, and nothing is stored. */
final class LicenseServerRoute extends ServiceRoutes {

   private static final Pattern LICENSES = Pattern.compile("(.*/|)licenses(/.*)?");

   LicenseServerRoute(PlatformStandIn standIn) {
      super(standIn);
   }

   @Override
   public boolean handle(Request request) throws IOException {
      if (!"POST".equals(request.getMethod()) && !"PUT".equals(request.getMethod()) || !LICENSES.matcher(request.getPath()).matches()) {
         return false;
      }
      if (signedIn(request)) {
         request.respondText(400, "The serial key is not valid.");
      }
      return true;
   }
}
