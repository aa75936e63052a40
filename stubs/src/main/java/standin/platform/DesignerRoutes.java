/*
 * Stand-in, not part of the project: the designer service's requests that the generic store cannot
 * take. A configuration PUT to a tenant's configurations is held under its id (given one when it
 * has none). A package import comes as a multipart form: the file of the part "fileupload" is held
 * as a JSON document (file name, content type, base64 content) under the import path, and the
 * answer is the id it is held under. PlatformStandIn registers it at start.
 */
package standin.platform;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.node.ObjectNode;

final class DesignerRoutes extends ServiceRoutes {

   private static final Pattern CONFIGURATIONS = Pattern.compile("(?:.*/)?tenants/[^/]+/configurations");
   private static final Pattern IMPORT = Pattern.compile("(.*/)?vco/import");
   private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)");
   private static final Pattern FILE_PART = Pattern.compile("(?s)Content-Disposition: form-data; name=\"fileupload\""
         + "(?:; filename=\"([^\"]*)\")?\r\n((?:[^\r\n]+\r\n)*)\r\n(.*)\r\n\\z");
   private static final Pattern PART_TYPE = Pattern.compile("(?i)Content-Type: *([^\r\n]+)");

   DesignerRoutes(PlatformStandIn standIn) {
      super(standIn);
   }

   @Override
   public boolean handle(Request request) throws IOException {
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
}
