/*
 * Stand-in, not part of the project: the values and element states that a service works out for
 * a form or a schema field (catalog, designer, any service's schema) and for a value definition.
 * The stand-in works nothing out: it answers what is held at the path asked, and an empty answer
 * when it holds none. PlatformStandIn registers it at start.
 */
package standin.platform;

import java.io.IOException;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * A POST to a path ending in <code>values</code>, <code>value</code> or <code>update</code>
 * answers the document that a PUT stored at that path (an ElementValuesResponse, a Resources of
 * PermissibleValue, a PermissibleValue or an ElementMetadataResponse); the request is neither kept
 * nor sent back. When none is held, it answers an empty one: no values, no states, an empty page
 * for a value definition's values, no content for its single value.
 */
final class ValuesRoutes extends ServiceRoutes {

   private static final Pattern VALUES = Pattern.compile("(.*?/)??(valueDefinitions/key/[^/]+/)?(values|value|update)");

   ValuesRoutes(PlatformStandIn standIn) {
      super(standIn);
   }

   @Override
   public boolean handle(Request request) throws IOException {
      Matcher match = VALUES.matcher(request.getPath());
      if (!"POST".equals(request.getMethod()) || !match.matches()) {
         return false;
      }
      if (!signedIn(request)) {
         return true;
      }
      JsonNode held = standIn.getStore().get(request.getPath());
      if (held != null) {
         request.respondJson(200, held);
      } else if (match.group(2) == null) {
         request.respondJson(200, Request.JSON.createObjectNode());
      } else if ("values".equals(match.group(3))) {
         request.respondJson(200, DocumentStore.page(Collections.<JsonNode>emptyList(), request));
      } else {
         request.respond(204);
      }
      return true;
   }
}
