/*
 * Stand-in, not part of the project: the catalog service's answers that the generic store cannot
 * give. Icon images travel as bytes (an icon is held as a JSON document whose "image" is base64),
 * a resource type's resource count is counted from the provider resources held, an entitlement
 * order is written into the entitlements held, and a tenant's entitlements, the consumer resources
 * of a type and the resource actions that target a type are picked out of those held.
 * PlatformStandIn registers it at start.
 */
package standin.platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class CatalogRoutes extends ServiceRoutes {

   private static final Pattern ICON_DOWNLOAD = Pattern.compile("(.*/)?icons/([^/]+)/download");
   private static final Pattern ITEM_ICON = Pattern.compile("(.*/)?(consumer/(?:resources|services)/[^/]+)/icon");
   private static final Pattern PROVIDER_ICON = Pattern.compile("(.*/)?provider/icons/([^/]+)");
   private static final Pattern RESOURCE_COUNT = Pattern.compile("(.*/)?provider/resourceTypes/([^/]+)/resourceCount");
   private static final Pattern ENTITLEMENT_ORDER = Pattern.compile("(.*/)?entitlements/order");
   private static final Pattern ENTITLEMENTS = Pattern.compile("(.*/)?entitlements");
   private static final Pattern RESOURCES_OF_TYPE = Pattern.compile("(.*/)?consumer/resources/types/([^/]+)");
   private static final Pattern TYPE_OPERATIONS = Pattern.compile("(.*/)?provider/resourceTypes/([^/]+)/operations");

   CatalogRoutes(PlatformStandIn standIn) {
      super(standIn);
   }

   @Override
   public boolean handle(Request request) throws IOException {
      String path = request.getPath();
      String method = request.getMethod();
      Matcher match;
      if ("GET".equals(method) && (match = ICON_DOWNLOAD.matcher(path)).matches()) {
         if (signedIn(request)) {
            sendIcon(request, root(match) + "icons/" + match.group(2));
         }
         return true;
      }
      if ("GET".equals(method) && (match = ITEM_ICON.matcher(path)).matches()) {
         if (signedIn(request)) {
            JsonNode item = standIn.getStore().get(root(match) + match.group(2));
            sendIcon(request, item == null ? null : root(match) + "icons/" + item.path("iconId").asText());
         }
         return true;
      }
      String contentType = request.getHeader("Content-Type");
      if ("PUT".equals(method) && (match = PROVIDER_ICON.matcher(path)).matches() && contentType != null
            && !contentType.contains("json")) {
         if (signedIn(request)) {
            ObjectNode icon = Request.JSON.createObjectNode().put("id", match.group(2)).put("contentType", contentType)
                  .put("image", Base64.getEncoder().encodeToString(request.getBody()));
            icon.putObject("organization").put("tenantRef", request.getQuery("tenant"))
                  .put("subtenantRef", request.getQuery("subtenant"));
            standIn.getStore().put(path, icon);
            request.respond(204);
         }
         return true;
      }
      if ("GET".equals(method) && (match = RESOURCE_COUNT.matcher(path)).matches()) {
         if (signedIn(request)) {
            sendResourceCount(standIn, request, Pattern.quote(root(match)), match.group(2));
         }
         return true;
      }
      String tenant = request.getQuery("tenantId");
      if ("GET".equals(method) && tenant != null && ENTITLEMENTS.matcher(path).matches()) {
         if (signedIn(request)) {
            request.respondJson(200, DocumentStore.page(having(path, "organization.tenantRef", tenant), request));
         }
         return true;
      }
      if ("GET".equals(method) && (match = RESOURCES_OF_TYPE.matcher(path)).matches()) {
         if (signedIn(request)) {
            List<JsonNode> resources = having(root(match) + "consumer/resources", "resourceTypeRef.id", match.group(2));
            request.respondJson(200, DocumentStore.page(resources, request));
         }
         return true;
      }
      if ("GET".equals(method) && (match = TYPE_OPERATIONS.matcher(path)).matches()) {
         if (signedIn(request)) {
            List<JsonNode> operations = new ArrayList<JsonNode>();
            for (JsonNode action : having(root(match) + "provider/resourceActions", "targetResourceTypeId", match.group(2))) {
               ObjectNode operation = action.deepCopy();
               operation.put("@type", "ResourceAction");
               operation.putObject("targetResourceTypeRef").put("id", match.group(2));
               operation.putObject("providerTypeRef").set("id", action.path("providerTypeId"));
               operations.add(operation);
            }
            request.respondJson(200, DocumentStore.page(operations, request));
         }
         return true;
      }
      if ("POST".equals(method) && (match = ENTITLEMENT_ORDER.matcher(path)).matches()) {
         if (signedIn(request)) {
            order(request, root(match) + "entitlements/");
         }
         return true;
      }
      return false;
   }

   /**
    * Answers, as an integer literal, how many provider resources held below a service root that
    * the regex matches are of the type.
    */
   static void sendResourceCount(PlatformStandIn standIn, Request request, String root, String type) throws IOException {
      long count = 0;
      for (JsonNode resource : standIn.getStore().find(Pattern.compile(root + "provider/providers/[^/]+/resources/[^/]+"))) {
         count += resource.path("resourceTypeId").asText().equals(type) ? 1 : 0;
      }
      ObjectNode answer = Request.JSON.createObjectNode();
      answer.putArray("links");
      answer.putObject("content").put("type", "integerLiteral").put("value", count);
      request.respondJson(200, answer);
   }

   /** The documents of the collection whose field (a dotted path) holds the value. */
   private List<JsonNode> having(String collection, String field, String value) {
      return standIn.getStore().children(collection, field + " eq '" + value.replace("'", "''") + "'");
   }

   /** Answers the image of the icon held at the path, with its content type. */
   private void sendIcon(Request request, String iconPath) throws IOException {
      JsonNode icon = iconPath == null ? null : standIn.getStore().get(iconPath);
      if (icon == null || !icon.path("image").isTextual()) {
         request.respond(404);
      } else {
         request.respond(200, icon.path("contentType").asText("application/octet-stream"),
               Base64.getMimeDecoder().decode(icon.path("image").asText()));
      }
   }

   /**
    * Gives the entitlements of the subtenant named in the list (a multiple literal of their ids)
    * their priority order, from 1, in the order of the list.
    */
   private void order(Request request, String collection) throws IOException {
      List<String> ids = new ArrayList<String>();
      for (JsonNode literal : request.getJson().path("value")) {
         ids.add(literal.path("value").asText());
      }
      String subtenant = request.getQuery("subtenantId");
      for (String id : ids) {
         JsonNode entitlement = standIn.getStore().get(collection + id);
         if (entitlement == null) {
            request.respondText(404, "No entitlement " + id);
            return;
         }
         if (subtenant != null && !subtenant.equals(entitlement.path("organization").path("subtenantRef").asText())) {
            request.respondText(400, "Entitlement " + id + " is not of subtenant " + subtenant);
            return;
         }
      }
      for (int i = 0; i < ids.size(); i++) {
         ((ObjectNode) standIn.getStore().get(collection + ids.get(i))).put("priorityOrder", i + 1);
      }
      request.respond(204);
   }
}
