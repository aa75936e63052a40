/*
 * Stand-in support, not part of the project: the generic in-memory REST store of the platform
 * stand-in. It holds the JSON documents it is sent, by path, and answers from them.
 */
package standin.platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * POST to a collection stores the body under its "id" (given one when it has none) and answers
 * 201 with its Location and the stored body. GET answers the document at the path, else one page
 * of the collection's direct children, else 404; a GET with a <code>page</code> parameter of a
 * path that holds both a document and children answers the page. PUT stores the body at the path; DELETE removes
 * the document, or the children of a collection. Collection pages honour the parameters
 * <code>page</code> (from 1, default 1), <code>limit</code> (default 20) and <code>$filter</code>
 * (terms <code>field eq 'value'</code> joined by <code>and</code>; a field may be a dotted path).
 */
public final class DocumentStore {

   private static final Pattern FILTER_TERM = Pattern.compile("\\s*([\\w.@$-]+)\\s+eq\\s+'((?:[^']|'')*)'\\s*(and\\b|$)");

   private final Map<String, JsonNode> documents = new LinkedHashMap<String, JsonNode>();
   private final Set<String> collections = new HashSet<String>();
   private final String baseUrl;

   DocumentStore(String baseUrl) {
      this.baseUrl = baseUrl;
   }

   public synchronized JsonNode get(String path) {
      return documents.get(Request.trimSlashes(path));
   }

   public synchronized void put(String path, JsonNode document) {
      String key = Request.trimSlashes(path);
      documents.put(key, document);
      collections.add(parent(key));
   }

   public synchronized JsonNode remove(String path) {
      return documents.remove(Request.trimSlashes(path));
   }

   /** Stores the document in the collection and returns its id. */
   public synchronized String add(String collection, JsonNode document) {
      String id = null;
      if (document instanceof ObjectNode) {
         JsonNode given = document.get("id");
         if (given == null || given.isNull() || given.asText().isEmpty()) {
            ((ObjectNode) document).put("id", UUID.randomUUID().toString());
         }
         id = document.get("id").asText();
      } else {
         id = UUID.randomUUID().toString();
      }
      String key = Request.trimSlashes(collection);
      put(key.isEmpty() ? id : key + "/" + id, document);
      return id;
   }

   /** The direct children of a collection that match the filter (null for all), in order of storing. */
   public synchronized List<JsonNode> children(String collection, String filter) {
      String key = Request.trimSlashes(collection);
      Map<String, String> terms = parseFilter(filter);
      List<JsonNode> result = new ArrayList<JsonNode>();
      for (Map.Entry<String, JsonNode> document : documents.entrySet()) {
         if (parent(document.getKey()).equals(key) && matches(document.getValue(), terms)) {
            result.add(document.getValue());
         }
      }
      return result;
   }

   /** The documents whose whole path matches the pattern, in order of storing. */
   public synchronized List<JsonNode> find(Pattern path) {
      List<JsonNode> result = new ArrayList<JsonNode>();
      for (Map.Entry<String, JsonNode> document : documents.entrySet()) {
         if (path.matcher(document.getKey()).matches()) {
            result.add(document.getValue());
         }
      }
      return result;
   }

   public synchronized boolean isCollection(String path) {
      String key = Request.trimSlashes(path);
      if (collections.contains(key)) {
         return true;
      }
      for (String each : documents.keySet()) {
         if (parent(each).equals(key)) {
            return true;
         }
      }
      return false;
   }

   private static String parent(String key) {
      int slash = key.lastIndexOf('/');
      return slash < 0 ? "" : key.substring(0, slash);
   }

   static Map<String, String> parseFilter(String filter) {
      Map<String, String> terms = new LinkedHashMap<String, String>();
      if (filter == null || filter.trim().isEmpty()) {
         return terms;
      }
      Matcher term = FILTER_TERM.matcher(filter);
      int end = 0;
      while (end < filter.length() && term.find(end) && term.start() == end) {
         terms.put(term.group(1), term.group(2).replace("''", "'"));
         end = term.end();
      }
      if (end != filter.length()) {
         throw new IllegalArgumentException("Unsupported $filter: " + filter);
      }
      return terms;
   }

   static boolean matches(JsonNode document, Map<String, String> terms) {
      for (Map.Entry<String, String> term : terms.entrySet()) {
         JsonNode value = document.at("/" + term.getKey().replace('.', '/'));
         if (!value.isValueNode() || !value.asText().equals(term.getValue())) {
            return false;
         }
      }
      return true;
   }

   /** Answers a request from the store. */
   void handle(Request request) throws IOException {
      String path = request.getPath();
      String method = request.getMethod();
      try {
         if ("POST".equals(method)) {
            JsonNode document = request.getJson();
            String id = add(path, document);
            request.getExchange().getResponseHeaders().set("Location",
                  baseUrl + (path.isEmpty() ? "" : path + "/") + id);
            request.respondJson(201, document);
         } else if ("PUT".equals(method)) {
            put(path, request.getJson());
            request.respond(204);
         } else if ("GET".equals(method)) {
            JsonNode document = get(path);
            boolean paged = request.getQuery("page") != null;
            if (document != null && !(paged && isCollection(path))) {
               request.respondJson(200, document);
            } else if (isCollection(path) || paged) {
               request.respondJson(200, page(request));
            } else {
               request.respond(404);
            }
         } else if ("DELETE".equals(method)) {
            if (remove(path) == null && !removeChildren(request)) {
               request.respond(404);
            } else {
               request.respond(204);
            }
         } else {
            request.respond(405);
         }
      } catch (IllegalArgumentException e) {
         request.respondText(400, e.getMessage());
      }
   }

   private synchronized boolean removeChildren(Request request) {
      Map<String, String> terms = parseFilter(request.getQuery("$filter"));
      boolean removed = false;
      for (Iterator<Map.Entry<String, JsonNode>> each = documents.entrySet().iterator(); each.hasNext();) {
         Map.Entry<String, JsonNode> document = each.next();
         if (parent(document.getKey()).equals(request.getPath()) && matches(document.getValue(), terms)) {
            each.remove();
            removed = true;
         }
      }
      return removed;
   }

   private JsonNode page(Request request) {
      return page(children(request.getPath(), request.getQuery("$filter")), request);
   }

   /** One page of the items, as the request's <code>page</code> and <code>limit</code> ask. */
   static JsonNode page(List<JsonNode> children, Request request) {
      long page = Math.max(1, parse(request.getQuery("page"), 1));
      long size = Math.max(1, parse(request.getQuery("limit"), 20));
      ObjectNode result = Request.JSON.createObjectNode();
      result.putArray("links");
      ArrayNode content = result.putArray("content");
      for (long i = (page - 1) * size; i < children.size() && i < page * size; i++) {
         content.add(children.get((int) i));
      }
      ObjectNode metadata = result.putObject("metadata");
      metadata.put("size", size);
      metadata.put("totalElements", children.size());
      metadata.put("totalPages", (children.size() + size - 1) / size);
      metadata.put("number", page);
      return result;
   }

   private static long parse(String value, long defaultValue) {
      try {
         return value == null ? defaultValue : Long.parseLong(value);
      } catch (NumberFormatException e) {
         throw new IllegalArgumentException("Not a number: " + value);
      }
   }
}
