/*
 * Stand-in, not part of the project: the plugin service's part of the platform stand-in that a
 * store cannot be. Plugins and wizard states are in the store.
 */
package standin.platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Extensions are those the stored plugins declare in their metadata (the plugin.json they were
 * registered with), under "extensions", each with the fields of an extension:
 * <ul>
 * <li>GET .../plugins/extensions, with an optional <code>pointId</code> of comma-separated
 * extension point ids: a page of the extensions (of those points);</li>
 * <li>GET .../plugins/extensions/{extensionId}: that extension;</li>
 * <li>GET .../plugins/{pluginId}/extensions: a page of the plugin's extensions.</li>
 * </ul>
 * GET .../wizardstates/current: the caller's stored wizard state.
 */
final class PluginRoutes extends ServiceRoutes {

   private static final Pattern EXTENSIONS = Pattern
         .compile("(.*/|)plugins/(?:extensions(?:/([^/]+))?|([^/]+)/extensions)");
   private static final Pattern CURRENT_WIZARD_STATE = Pattern.compile("(.*/|)wizardstates/current");

   PluginRoutes(PlatformStandIn standIn) {
      super(standIn);
   }

   @Override
   public boolean handle(Request request) throws IOException {
      Matcher extensions = EXTENSIONS.matcher(request.getPath());
      Matcher wizardState = CURRENT_WIZARD_STATE.matcher(request.getPath());
      if (!"GET".equals(request.getMethod()) || !extensions.matches() && !wizardState.matches()) {
         return false;
      }
      String user = standIn.authenticate(request);
      if (user == null) {
         request.respond(401);
      } else if (wizardState.matches()) {
         String states = wizardState.group(1) + "wizardstates";
         List<JsonNode> own = standIn.getStore().children(states, "userId eq '" + user.replace("'", "''") + "'");
         if (own.isEmpty()) {
            request.respond(404);
         } else {
            request.respondJson(200, own.get(own.size() - 1));
         }
      } else {
         String plugins = extensions.group(1) + "plugins";
         String extensionId = extensions.group(2);
         String pluginId = extensions.group(3);
         List<String> points = request.getQuery("pointId") == null ? null
               : Arrays.asList(request.getQuery("pointId").split(","));
         List<JsonNode> found = new ArrayList<JsonNode>();
         for (JsonNode plugin : standIn.getStore().children(plugins, null)) {
            if (pluginId != null && !pluginId.equals(plugin.path("id").asText())) {
               continue;
            }
            String metadata = plugin.path("metadata").asText("");
            for (JsonNode extension : metadata.isEmpty() ? Request.JSON.createArrayNode()
                  : Request.JSON.readTree(metadata).path("extensions")) {
               ObjectNode info = ((ObjectNode) extension).deepCopy();
               info.putObject("plugin").put("pluginId", plugin.path("id").asText());
               if ((extensionId == null || extensionId.equals(info.path("extensionId").asText()))
                     && (points == null || points.contains(info.path("extensionPointId").asText()))) {
                  found.add(info);
               }
            }
         }
         if (extensionId == null) {
            request.respondJson(200, DocumentStore.page(found, request));
         } else if (found.isEmpty()) {
            request.respond(404);
         } else {
            request.respondJson(200, found.get(0));
         }
      }
      return true;
   }
}
