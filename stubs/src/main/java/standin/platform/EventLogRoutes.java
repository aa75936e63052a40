/*
 * Stand-in, not part of the project: the event log service's part of the platform stand-in that a
 * store cannot be. The events themselves are in the store.
 */
package standin.platform;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** GET .../events/types/{type}: a page of the stored events of that type (ANY: of every type). */
final class EventLogRoutes extends ServiceRoutes {

   private static final Pattern EVENTS_OF_TYPE = Pattern.compile("(.*/|)events/types/([^/]+)");

   EventLogRoutes(PlatformStandIn standIn) {
      super(standIn);
   }

   @Override
   public boolean handle(Request request) throws IOException {
      Matcher path = EVENTS_OF_TYPE.matcher(request.getPath());
      if (!"GET".equals(request.getMethod()) || !path.matches()) {
         return false;
      }
      if (!signedIn(request)) {
         return true;
      }
      String type = path.group(2);
      String filter = "ANY".equals(type) ? null : "eventType eq '" + type.replace("'", "''") + "'";
      String events = path.group(1) + "events";
      request.respondJson(200, DocumentStore.page(standIn.getStore().children(events, filter), request));
      return true;
   }
}
