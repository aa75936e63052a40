/*
 * Stand-in, not part of the project: the component registry's services and end points. It holds
 * the services registered (ServiceInfo: id, name, owner, service type, end points) and computes
 * from them what the registry clients look up: the service types, the services of a type and its
 * default service, the end points of a service, of a service type, of an end point type and by id,
 * an end point type's default end point, the end point types; a default is the first registered.
 * A ServiceInfo or a ServiceRegistration POSTed to services registers the service (giving it and
 * its end points ids where they have none), an end point POSTed to services/{id}/endpoints/{type}
 * takes the place of the service's end point of that type or is added; PUT replaces and DELETE
 * removes a service or an end point. The seed file's "services" are registered at start. The
 * registry is at component-registry/, where the clients find it; its paths that hold no registered
 * service (the sign-on and token end points, forms, type extensions and specs, status, link
 * resolution) go on to the store. PlatformStandIn registers it at start.
 */
package standin.platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class RegistryRoutes extends ServiceRoutes {

   /** The registry's root, the first group of each pattern. */
   private static final String ROOT = "(component-registry/)";
   private static final Pattern STORED = Pattern.compile(ROOT
         + "(endpoints/(forms|types/(sso|identity|extensions|specs))|services/status|api)(/.*)?");
   private static final Pattern SERVICES = Pattern.compile(ROOT + "services(/registration)?");
   private static final Pattern SERVICE_TYPES = Pattern.compile(ROOT + "services/types");
   private static final Pattern OF_SERVICE_TYPE = Pattern.compile(ROOT
         + "services/types/([^/]+)(/default|/endpoints(/types|/[^/]+)?)?");
   private static final Pattern SERVICE = Pattern.compile(ROOT + "services/([^/]+)(/endpoints(?:/([^/]+))?)?");
   private static final Pattern END_POINTS = Pattern.compile(ROOT + "endpoints(/types)?");
   private static final Pattern OF_END_POINT_TYPE = Pattern.compile(ROOT + "endpoints/types/([^/]+)(/default)?");
   private static final Pattern END_POINT = Pattern.compile(ROOT + "endpoints/([^/]+)");
   private static final Pattern[] PATTERNS = { SERVICES, SERVICE_TYPES, OF_SERVICE_TYPE, SERVICE, END_POINTS,
         OF_END_POINT_TYPE, END_POINT };

   /** The services registered, by id, in order of registration. */
   private final Map<String, ObjectNode> services = new LinkedHashMap<String, ObjectNode>();

   RegistryRoutes(PlatformStandIn standIn) {
      super(standIn);
      for (JsonNode service : standIn.getSeed().path("services")) {
         register(service.deepCopy(), null);
      }
   }

   @Override
   public boolean handle(Request request) throws IOException {
      if (STORED.matcher(request.getPath()).matches()) {
         return false;
      }
      for (Pattern pattern : PATTERNS) {
         Matcher match = pattern.matcher(request.getPath());
         if (match.matches()) {
            if (signedIn(request)) {
               try {
                  answer(request, pattern, match);
               } catch (IllegalArgumentException e) {
                  request.respondText(400, e.getMessage());
               }
            }
            return true;
         }
      }
      return false;
   }

   private synchronized void answer(Request request, Pattern pattern, Matcher match) throws IOException {
      boolean get = "GET".equals(request.getMethod());
      if (pattern == SERVICES && "POST".equals(request.getMethod())) {
         JsonNode body = request.getJson();
         ObjectNode service = register(match.group(2) == null ? body : body.path("serviceInfo"), null);
         created(request, match.group() + "/" + service.get("id").asText(), service);
      } else if (pattern == SERVICES && get && match.group(2) == null) {
         page(request, services.values());
      } else if (pattern == SERVICE_TYPES && get) {
         page(request, distinct(services.values(), "serviceType", "serviceTypeId"));
      } else if (pattern == OF_SERVICE_TYPE && get) {
         List<JsonNode> ofType = select(services.values(), "serviceType.serviceTypeId", match.group(2));
         String endPointType = match.group(4);
         if (match.group(3) == null) {
            page(request, ofType);
         } else if ("/default".equals(match.group(3))) {
            first(request, ofType);
         } else if (endPointType == null) {
            page(request, endPoints(ofType));
         } else if ("/types".equals(endPointType)) {
            page(request, distinct(endPoints(ofType), "endPointType", "typeId"));
         } else {
            page(request, select(endPoints(ofType), "endPointType.typeId", endPointType.substring(1)));
         }
      } else if (pattern == SERVICE) {
         answerService(request, match);
      } else if (pattern == END_POINTS && get) {
         List<JsonNode> endPoints = endPoints(services.values());
         page(request, match.group(2) == null ? endPoints : distinct(endPoints, "endPointType", "typeId"));
      } else if (pattern == OF_END_POINT_TYPE && get) {
         List<JsonNode> ofType = select(endPoints(services.values()), "endPointType.typeId", match.group(2));
         if (match.group(3) == null) {
            page(request, ofType);
         } else {
            first(request, ofType);
         }
      } else if (pattern == END_POINT) {
         answerEndPoint(request, match.group(2));
      } else {
         request.respond(405);
      }
   }

   /** A service, its end points, and its end point of a type; PUT registers the service under the id. */
   private void answerService(Request request, Matcher match) throws IOException {
      String method = request.getMethod();
      ObjectNode service = services.get(match.group(2));
      String type = match.group(4);
      if (match.group(3) == null && "PUT".equals(method)) {
         register(request.getJson(), match.group(2));
         request.respond(204);
      } else if (service == null) {
         request.respond(404);
      } else if (match.group(3) == null && "DELETE".equals(method)) {
         services.remove(match.group(2));
         request.respond(204);
      } else if ("GET".equals(method)) {
         List<JsonNode> endPoints = endPoints(Collections.singleton(service));
         if (match.group(3) == null) {
            request.respondJson(200, service);
         } else if (type == null) {
            page(request, endPoints);
         } else {
            first(request, select(endPoints, "endPointType.typeId", type));
         }
      } else if (type != null && "POST".equals(method)) {
         ObjectNode endPoint = endPoint(request.getJson(), service);
         endPoint.withObjectProperty("endPointType").put("typeId", type);
         ArrayNode endPoints = (ArrayNode) service.get("endPoints");
         int index = indexOf(endPoints, "endPointType.typeId", type);
         if (index < 0) {
            endPoints.add(endPoint);
         } else {
            endPoints.set(index, endPoint);
         }
         created(request, match.group(), endPoint);
      } else {
         request.respond(405);
      }
   }

   /** An end point by its id: GET answers it, PUT replaces it in its service, DELETE removes it. */
   private void answerEndPoint(Request request, String id) throws IOException {
      for (ObjectNode service : services.values()) {
         ArrayNode endPoints = (ArrayNode) service.get("endPoints");
         int index = indexOf(endPoints, "id", id);
         if (index < 0) {
            continue;
         }
         if ("GET".equals(request.getMethod())) {
            request.respondJson(200, endPoints.get(index));
         } else if ("PUT".equals(request.getMethod())) {
            endPoints.set(index, endPoint(request.getJson(), service).put("id", id));
            request.respond(204);
         } else if ("DELETE".equals(request.getMethod())) {
            endPoints.remove(index);
            request.respond(204);
         } else {
            request.respond(405);
         }
         return;
      }
      request.respond(404);
   }

   /** Holds the service under the id given, else its own, else a new one; its end points get ids. */
   private ObjectNode register(JsonNode body, String id) {
      ObjectNode service = object(body);
      if (id != null || service.path("id").textValue() == null) {
         service.put("id", id != null ? id : UUID.randomUUID().toString());
      }
      for (JsonNode endPoint : service.withArrayProperty("endPoints")) {
         endPoint(endPoint, service);
      }
      services.put(service.get("id").asText(), service);
      return service;
   }

   /** The end point, of the service, given an id when it has none. */
   private static ObjectNode endPoint(JsonNode body, ObjectNode service) {
      ObjectNode endPoint = object(body);
      if (endPoint.path("id").textValue() == null) {
         endPoint.put("id", UUID.randomUUID().toString());
      }
      return endPoint.put("serviceInfoId", service.get("id").asText());
   }

   private static ObjectNode object(JsonNode body) {
      if (!body.isObject()) {
         throw new IllegalArgumentException("Not a JSON object: " + body);
      }
      return (ObjectNode) body;
   }

   private static List<JsonNode> endPoints(Collection<? extends JsonNode> services) {
      List<JsonNode> endPoints = new ArrayList<JsonNode>();
      for (JsonNode service : services) {
         for (JsonNode endPoint : service.path("endPoints")) {
            endPoints.add(endPoint);
         }
      }
      return endPoints;
   }

   /** The objects in the field of the items, one for each value of their key, in order. */
   private static List<JsonNode> distinct(Collection<? extends JsonNode> items, String field, String key) {
      Map<String, JsonNode> values = new LinkedHashMap<String, JsonNode>();
      for (JsonNode item : items) {
         if (item.path(field).isObject()) {
            values.putIfAbsent(item.path(field).path(key).asText(), item.path(field));
         }
      }
      return new ArrayList<JsonNode>(values.values());
   }

   /** The items whose field (a dotted path) has the value, matched as the store's filter does. */
   private static List<JsonNode> select(Collection<? extends JsonNode> items, String field, String value) {
      return select(items, Collections.singletonMap(field, value));
   }

   private static List<JsonNode> select(Collection<? extends JsonNode> items, Map<String, String> terms) {
      List<JsonNode> result = new ArrayList<JsonNode>();
      for (JsonNode item : items) {
         if (DocumentStore.matches(item, terms)) {
            result.add(item);
         }
      }
      return result;
   }

   private static int indexOf(ArrayNode items, String field, String value) {
      for (int i = 0; i < items.size(); i++) {
         if (DocumentStore.matches(items.get(i), Collections.singletonMap(field, value))) {
            return i;
         }
      }
      return -1;
   }

   /** One page of the items that match the request's $filter. */
   private static void page(Request request, Collection<? extends JsonNode> items) throws IOException {
      List<JsonNode> matching = select(items, DocumentStore.parseFilter(request.getQuery("$filter")));
      request.respondJson(200, DocumentStore.page(matching, request));
   }

   /** Answers the first of the items, or 404 when there is none. */
   private static void first(Request request, List<JsonNode> items) throws IOException {
      if (items.isEmpty()) {
         request.respond(404);
      } else {
         request.respondJson(200, items.get(0));
      }
   }

   private void created(Request request, String path, JsonNode body) throws IOException {
      request.getExchange().getResponseHeaders().set("Location", standIn.getBaseUri() + path);
      request.respondJson(201, body);
   }
}
