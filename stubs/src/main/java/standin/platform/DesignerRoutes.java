/*
 * Stand-in, not part of the project: the designer service's requests that the generic store cannot
 * take. A configuration PUT to a tenant's configurations is held under its id (given one when it
 * has none). A package import comes as a multipart form: the file of the part "fileupload" is held
 * as a JSON document (file name, content type, base64 content) under the import path, and the
 * answer is the id it is held under. It also answers what the service works out from what is held:
 * a blueprint's or resource operation's status and clone, a resource type's resource count (the
 * catalog's provider resources of that type), the resource mappings (the types with an external
 * type), the script modules that match a search (a module's category is its fqn up to the last
 * "." or "/"), and the blueprint, resource operation and forms made from a workflow or an
 * inventory type (a form field for each parameter or property). PlatformStandIn registers it at
 * start.
 */
package standin.platform;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class DesignerRoutes extends ServiceRoutes {

   private static final Pattern CONFIGURATIONS = Pattern.compile("(?:.*/)?tenants/[^/]+/configurations");
   private static final Pattern IMPORT = Pattern.compile("(.*/)?vco/import");
   private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)");
   private static final Pattern FILE_PART = Pattern.compile("(?s)Content-Disposition: form-data; name=\"fileupload\""
         + "(?:; filename=\"([^\"]*)\")?\r\n((?:[^\r\n]+\r\n)*)\r\n(.*)\r\n\\z");
   private static final Pattern PART_TYPE = Pattern.compile("(?i)Content-Type: *([^\r\n]+)");
   private static final Pattern ITEM_ACTION = Pattern
         .compile("(.*/)?((?:tenants/[^/]+/blueprints|resourceOperations)/[^/]+)/(status|clone)");
   private static final Pattern RESOURCE_COUNT = Pattern.compile("(.*/)?tenants/[^/]+/types/([^/]+)/resourceCount");
   private static final Pattern DETAILS_FORM = Pattern.compile("(.*/)?tenants/[^/]+/types/detailsForm");
   private static final Pattern TYPES = Pattern.compile("(.*/)?tenants/[^/]+/types");
   private static final Pattern SCRIPT_MODULES = Pattern.compile("(.*/)?scriptModules");
   private static final Pattern WORKFLOW = Pattern.compile("(.*/)?workflows/([^/]+)/(blueprint|form|resourceOperation)");

   DesignerRoutes(PlatformStandIn standIn) {
      super(standIn);
   }

   @Override
   public boolean handle(Request request) throws IOException {
      String method = request.getMethod();
      Matcher match;
      if ((match = ITEM_ACTION.matcher(request.getPath())).matches()
            && method.equals("status".equals(match.group(3)) ? "PUT" : "POST")) {
         if (signedIn(request)) {
            statusOrClone(request, root(match), match.group(2), "status".equals(match.group(3)));
         }
         return true;
      }
      if ("GET".equals(method) && (match = RESOURCE_COUNT.matcher(request.getPath())).matches()) {
         if (signedIn(request)) {
            CatalogRoutes.sendResourceCount(standIn, request, "(?:.*/)?", match.group(2));
         }
         return true;
      }
      if ("PUT".equals(method) && DETAILS_FORM.matcher(request.getPath()).matches()) {
         if (signedIn(request)) {
            JsonNode type = request.getJson();
            request.respondJson(200, form(null, type, type.path("properties"), null));
         }
         return true;
      }
      if ("GET".equals(method) && "true".equals(request.getQuery("external")) && TYPES.matcher(request.getPath()).matches()) {
         if (signedIn(request)) {
            List<JsonNode> mappings = new ArrayList<JsonNode>();
            for (JsonNode type : standIn.getStore().children(request.getPath(), null)) {
               if (type.hasNonNull("externalTypeId")) {
                  mappings.add(type);
               }
            }
            request.respondJson(200, DocumentStore.page(mappings, request));
         }
         return true;
      }
      if ("GET".equals(method) && SCRIPT_MODULES.matcher(request.getPath()).matches()) {
         if (signedIn(request)) {
            String category = request.getQuery("categoryName");
            List<JsonNode> found = new ArrayList<JsonNode>();
            for (JsonNode module : standIn.getStore().children(request.getPath(), null)) {
               boolean inCategory = category == null
                     || module.path("fqn").asText().matches(Pattern.quote(category) + "[./][^./]*");
               if (inCategory && holds(module.path("name"), request.getQuery("name"))
                     && holds(module.path("description"), request.getQuery("description"))) {
                  found.add(module);
               }
            }
            request.respondJson(200, DocumentStore.page(found, request));
         }
         return true;
      }
      if ((match = WORKFLOW.matcher(request.getPath())).matches()
            && method.equals("resourceOperation".equals(match.group(3)) ? "PUT" : "GET")) {
         if (signedIn(request)) {
            fromWorkflow(request, root(match), match.group(2), match.group(3));
         }
         return true;
      }
      Matcher path = IMPORT.matcher(request.getPath());
      boolean configuration = "PUT".equals(request.getMethod()) && CONFIGURATIONS.matcher(request.getPath()).matches();
      if (!configuration && !("POST".equals(request.getMethod()) && path.matches())) {
         return false;
      }
      if (!signedIn(request)) {
         return true;
      }
      if (configuration) {
         standIn.getStore().add(request.getPath(), request.getJson());
         request.respond(204);
         return true;
      }
      Matcher boundary = BOUNDARY.matcher(String.valueOf(request.getHeader("Content-Type")));
      ObjectNode file = null;
      if (boundary.find()) {
         // ISO-8859-1 keeps each byte as one character, so the file's bytes come back unchanged
         String body = new String(request.getBody(), StandardCharsets.ISO_8859_1);
         for (String part : body.split("--" + Pattern.quote(boundary.group(1)))) {
            Matcher fields = FILE_PART.matcher(part);
            if (fields.find()) {
               Matcher type = PART_TYPE.matcher(fields.group(2));
               file = Request.JSON.createObjectNode().put("fileName", fields.group(1))
                     .put("contentType", type.find() ? type.group(1).trim() : null)
                     .put("content", Base64.getEncoder().encodeToString(fields.group(3).getBytes(StandardCharsets.ISO_8859_1)));
            }
         }
      }
      if (file == null) {
         request.respondText(400, "No file in the part fileupload");
         return true;
      }
      String collection = root(path) + "vco/import";
      String id = standIn.getStore().add(collection, file);
      request.getExchange().getResponseHeaders().set("Location", standIn.getBaseUri() + collection + "/" + id);
      request.respond(201, "text/plain;charset=UTF-8", id.getBytes(StandardCharsets.UTF_8));
      return true;
   }

   /**
    * Sets the status (and its name) of the item held at the path, or adds a copy of it under a new
    * id to its collection and answers where.
    */
   private void statusOrClone(Request request, String root, String item, boolean status) throws IOException {
      JsonNode held = standIn.getStore().get(root + item);
      if (held == null) {
         request.respond(404);
      } else if (status) {
         ((ObjectNode) held).set("status", request.getJson());
         ((ObjectNode) held).set("statusName", request.getJson());
         request.respond(204);
      } else {
         ObjectNode copy = held.deepCopy();
         copy.remove("id");
         String collection = root + item.substring(0, item.lastIndexOf('/'));
         String id = standIn.getStore().add(collection, copy);
         request.getExchange().getResponseHeaders().set("Location", standIn.getBaseUri() + collection + "/" + id);
         request.respondJson(201, copy);
      }
   }

   /**
    * Answers the blueprint, the request form (a field for each input parameter but the excluded
    * one) or the resource operation (for the input parameter sent) made from the workflow held.
    */
   private void fromWorkflow(Request request, String root, String id, String made) throws IOException {
      JsonNode workflow = standIn.getStore().get(root + "workflows/" + id);
      if (workflow == null) {
         request.respond(404);
         return;
      }
      ObjectNode answer;
      if ("form".equals(made)) {
         answer = form(request.getQuery("typeName"), workflow, workflow.path("inputParameters"), request.getQuery("excludedField"));
      } else {
         answer = Request.JSON.createObjectNode().put("workflowId", id);
         answer.set("name", workflow.path("name"));
         answer.set("description", workflow.path("description"));
         if ("resourceOperation".equals(made)) {
            answer.set("inputParameter", request.getJson());
         }
      }
      request.respondJson(200, answer);
   }

   /** A form scenario named as the item, with a field for each of the parameters but the excluded one. */
   private static ObjectNode form(String id, JsonNode named, JsonNode parameters, String excluded) {
      ObjectNode scenario = Request.JSON.createObjectNode().put("id", id);
      ObjectNode form = scenario.putObject("form").put("name", named.path("name").asText());
      ArrayNode rows = form.putObject("designerLayout").putArray("pages").addObject().putArray("sections").addObject()
            .putArray("rows");
      for (JsonNode parameter : parameters) {
         String name = parameter.path("name").asText();
         if (!name.equals(excluded)) {
            rows.addObject().putArray("items").addObject().put("type", "designerLayoutField").putObject("field")
                  .put("id", name).put("label", parameter.path("description").asText(name));
         }
      }
      return scenario;
   }

   /** Whether the text holds the query, ignoring case; any text does when there is no query. */
   private static boolean holds(JsonNode text, String query) {
      return query == null || text.asText("").toLowerCase().contains(query.toLowerCase());
   }
}
