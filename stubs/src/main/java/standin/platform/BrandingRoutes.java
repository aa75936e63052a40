/*
 * Stand-in, not part of the project: the branding service's part of the platform stand-in that a
 * store cannot be. The default branding is a document of the seed file; the branding being edited
 * is kept at .../brandings/config.
 */
package standin.platform;

import java.io.IOException;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * GET .../brandings/effective: the branding being edited, else the default one. POST
 * .../brandings/config: keeps the branding (given an id when it has none) as the one being edited
 * and answers it. DELETE .../brandings/{id} of the branding being edited removes it.
 */
final class BrandingRoutes extends ServiceRoutes {

   private static final Pattern BRANDING = Pattern.compile("(.*/|)brandings/([^/]+)");

   BrandingRoutes(PlatformStandIn standIn) {
      super(standIn);
   }

   @Override
   public boolean handle(Request request) throws IOException {
      Matcher path = BRANDING.matcher(request.getPath());
      if (!path.matches()) {
         return false;
      }
      String brandings = path.group(1) + "brandings/";
      String name = path.group(2);
      DocumentStore store = standIn.getStore();
      JsonNode config = store.get(brandings + "config");
      boolean effective = "GET".equals(request.getMethod()) && "effective".equals(name);
      boolean edit = "POST".equals(request.getMethod()) && "config".equals(name);
      boolean deleteConfig = "DELETE".equals(request.getMethod()) && config != null
            && name.equals(config.path("id").asText());
      if (!effective && !edit && !deleteConfig) {
         return false;
      }
      if (!signedIn(request)) {
         return true;
      }
      if (effective) {
         JsonNode branding = config != null ? config : store.get(brandings + "default");
         if (branding == null) {
            request.respond(404);
         } else {
            request.respondJson(200, branding);
         }
      } else if (edit) {
         ObjectNode branding = (ObjectNode) request.getJson();
         if (branding.path("id").asText("").isEmpty()) {
            branding.put("id", UUID.randomUUID().toString());
         }
         store.put(brandings + "config", branding);
         request.respondJson(200, branding);
      } else {
         store.remove(brandings + "config");
         request.respond(204);
      }
      return true;
   }
}
