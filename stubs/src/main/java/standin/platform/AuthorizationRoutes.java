/*
 * Stand-in, not part of the project: the platform stand-in's routes for the authorization service
 * (root authorization/api/) that a store cannot serve. They keep what they are sent in the store's
 * documents (permissions/{id}, roles/{id}, roles/extensions/{id}, scopes/types/{id},
 * tenants/{t}/scopes/{id}, tenants/{t}/principals/{principal id}) and compute their answers from
 * them: the relations held as id lists in those documents (adminPermissions, permissions, roles,
 * scopes[].roles), a principal's roles, scopes and permissions, the principals of a scope, the
 * roles and scope types the caller may assign, and the authorities of principals. They also take
 * XML bodies, which they store as the JSON the store keeps. Other requests go on to the store.
 */
package standin.platform;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class AuthorizationRoutes implements PlatformStandIn.Route {

   static final String ROOT = "authorization/api/";

   /** The fields of the authorization documents that hold lists, also when XML gives one item. */
   private static final Set<String> LIST_FIELDS = new HashSet<String>(
         Arrays.asList("permissions", "adminPermissions", "roles", "scopes"));

   /** Finds the id list of a relation in its document, creating it when asked to. */
   private interface IdList {
      ArrayNode in(ObjectNode document, boolean create);
   }

   private final PlatformStandIn standIn;
   private final DocumentStore store;

   AuthorizationRoutes(PlatformStandIn standIn) {
      this.standIn = standIn;
      this.store = standIn.getStore();
   }

   @Override
   public boolean handle(Request request) throws IOException {
      if (!request.getPath().startsWith(ROOT)) {
         return false;
      }
      if (standIn.authenticate(request) == null) {
         request.respond(401);
         return true;
      }
      String path = request.getPath().substring(ROOT.length());
      String method = request.getMethod();
      JsonNode body = body(request);
      List<String> v;
      if ((v = match("permissions/*/permissions/admin/**", path)) != null) {
         relation(request, body, "permissions/" + v.get(0), field("adminPermissions"), "permissions/", optional(v, 1));
      } else if ((v = match("roles/extensions/*/permissions/assigned/**", path)) != null) {
         relation(request, body, "roles/extensions/" + v.get(0), field("permissions"), "permissions/", optional(v, 1));
      } else if ((v = match("roles/*/permissions/assigned/**", path)) != null) {
         relation(request, body, "roles/" + v.get(0), field("permissions"), "permissions/", optional(v, 1));
      } else if ((v = match("scopes/types/*/permissions/admin/**", path)) != null) {
         relation(request, body, "scopes/types/" + v.get(0), field("adminPermissions"), "permissions/", optional(v, 1));
      } else if ((v = match("roles/*/permissions/admin", path)) != null && "GET".equals(method)) {
         JsonNode role = store.get(ROOT + "roles/" + v.get(0));
         respondPage(request, role == null ? null : documents("permissions/", role.path("adminPermissions")));
      } else if ((v = match("roles/*/permissions", path)) != null && "GET".equals(method)) {
         respondPage(request, store.get(ROOT + "roles/" + v.get(0)) == null ? null
               : documents("permissions/", permissionsOfRole(v.get(0))));
      } else if ((v = match("roles/*/extensions", path)) != null && "GET".equals(method)) {
         respondPage(request, extensionsOf(v.get(0)));
      } else if (match("roles/assignable", path) != null && "GET".equals(method)) {
         respondPage(request, assignable(request, "roles"));
      } else if (match("scopes/types/assignable", path) != null && "GET".equals(method)) {
         respondPage(request, assignable(request, "scopes/types"));
      } else if ((v = match("tenants/*/authorities/*", path)) != null && "POST".equals(method)) {
         List<String> principals = new ArrayList<String>();
         for (JsonNode principal : body) {
            principals.add(principalId(principal));
         }
         request.respondJson(200, authorities(v.get(0), principals, "roles".equals(v.get(1)),
               "permissions".equals(v.get(1))));
      } else if ((v = match("tenants/*/scopes/*/principals", path)) != null && "GET".equals(method)) {
         respondPage(request, scopePrincipals(request, v.get(0), v.get(1)));
      } else if ((v = match("tenants/*/principals", path)) != null && "GET".equals(method)
            && (request.getQuery("containsRole") != null || request.getQuery("hasRole") != null)) {
         if (request.getQuery("containsRole") != null && !"ANY".equals(request.getQuery("containsRole"))) {
            request.respondText(400, "Unsupported containsRole");
         } else {
            respondPage(request, principalsWithRoles(request, v.get(0)));
         }
      } else if ((v = match("tenants/*/principals/*/roles/**", path)) != null) {
         principalRoles(request, body, v);
      } else if ((v = match("tenants/*/principals/*/scopes/*/roles/**", path)) != null) {
         final String scopeId = v.get(2);
         relation(request, body, "tenants/" + v.get(0) + "/principals/" + v.get(1), new IdList() {
            @Override
            public ArrayNode in(ObjectNode document, boolean create) {
               return scopeRoles(document, scopeId, create);
            }
         }, "roles/", optional(v, 3));
      } else if ((v = match("tenants/*/principals/*/scopes/**", path)) != null && "GET".equals(method)) {
         principalScopes(request, v);
      } else if ((v = match("tenants/*/principals/*/permissions", path)) != null && "GET".equals(method)) {
         Set<String> permissions = new LinkedHashSet<String>();
         for (String role : principalRoles(request, v.get(0), v.get(1), request.getQuery("roleType"))) {
            permissions.addAll(permissionsOfRole(role));
         }
         respondPage(request, documents("permissions/", permissions));
      } else if (body != null && !"POST".equals(method) && isXml(request)) {
         store.put(request.getPath(), body);
         request.respond(204);
      } else {
         return false;
      }
      return true;
   }

   /**
    * Matches a path against a pattern whose <code>*</code> stands for one segment and whose last
    * <code>**</code> for none or one.
    *
    * @return the segments that the stars stand for (the optional one last, if present), or null
    */
   static List<String> match(String pattern, String path) {
      String[] wanted = pattern.split("/");
      String[] segments = path.split("/");
      boolean optional = wanted[wanted.length - 1].equals("**");
      int required = optional ? wanted.length - 1 : wanted.length;
      if (segments.length != required && !(optional && segments.length == required + 1)) {
         return null;
      }
      List<String> values = new ArrayList<String>();
      for (int i = 0; i < segments.length; i++) {
         if (i >= required || wanted[i].equals("*")) {
            values.add(segments[i]);
         } else if (!wanted[i].equals(segments[i])) {
            return null;
         }
      }
      return values;
   }

   /** The request body as JSON, read from XML when it is XML; null when there is none. */
   private static JsonNode body(Request request) throws IOException {
      if (request.getBody().length == 0) {
         return null;
      }
      if (!isXml(request)) {
         return request.getJson();
      }
      try {
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         factory.setNamespaceAware(true);
         factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
         Element root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(request.getBody()))
               .getDocumentElement();
         ObjectNode json = Request.JSON.createObjectNode();
         json.put("@type", root.getLocalName());
         return fromXml(root, json);
      } catch (Exception e) {
         throw new IOException("Unreadable XML body", e);
      }
   }

   private static boolean isXml(Request request) {
      String type = request.getHeader("Content-Type");
      return type != null && type.contains("xml");
   }

   private static ObjectNode fromXml(Element element, ObjectNode json) {
      NamedNodeMap attributes = element.getAttributes();
      for (int i = 0; i < attributes.getLength(); i++) {
         Attr attribute = (Attr) attributes.item(i);
         if (attribute.getNamespaceURI() == null) {
            json.put(attribute.getLocalName(), attribute.getValue());
         }
      }
      for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
         if (child instanceof Element) {
            Element field = (Element) child;
            JsonNode value = hasElements(field) ? fromXml(field, Request.JSON.createObjectNode())
                  : "true".equals(field.getAttributeNS(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "nil"))
                        ? Request.JSON.nullNode() : Request.JSON.getNodeFactory().textNode(field.getTextContent());
            String name = field.getLocalName();
            if (LIST_FIELDS.contains(name)) {
               (json.has(name) ? (ArrayNode) json.get(name) : json.putArray(name)).add(value);
            } else {
               json.set(name, value);
            }
         }
      }
      return json;
   }

   private static boolean hasElements(Element element) {
      for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
         if (child instanceof Element) {
            return true;
         }
      }
      return false;
   }

   /** The list the field holds (a null field holds none), made when asked to; else null. */
   static ArrayNode array(ObjectNode document, String name, boolean create) {
      JsonNode list = document.get(name);
      if (list instanceof ArrayNode) {
         return (ArrayNode) list;
      }
      return create ? document.putArray(name) : null;
   }

   private static IdList field(final String name) {
      return new IdList() {
         @Override
         public ArrayNode in(ObjectNode document, boolean create) {
            return array(document, name, create);
         }
      };
   }

   /**
    * Serves a relation held as a list of ids in a document: GET of the relation answers the
    * documents of the ids; PUT of the relation with a list of ids sets them and POST adds them; PUT
    * of one id adds it and DELETE removes it. The ids added must name documents of the target. A
    * principal extension is made when a write finds none.
    *
    * @param id
    *            the id the path names after the relation, or null for the relation itself
    */
   private void relation(Request request, JsonNode body, String document, IdList ids, String target, String id)
         throws IOException {
      ObjectNode stored = (ObjectNode) store.get(ROOT + document);
      if (stored == null && document.startsWith("tenants/") && !"GET".equals(request.getMethod())) {
         String[] segments = document.split("/");
         stored = principalExtension(segments[1], segments[3]);
      }
      if (stored == null) {
         request.respond(404);
         return;
      }
      String method = request.getMethod();
      ArrayNode list = ids.in(stored, !"GET".equals(method) && !"DELETE".equals(method));
      if (id == null && "GET".equals(method)) {
         respondPage(request, documents(target, list == null ? Request.JSON.createArrayNode() : list));
         return;
      }
      List<String> changed = new ArrayList<String>();
      if (id != null) {
         changed.add(id);
      } else if (body != null && body.isArray()) {
         for (JsonNode each : body) {
            changed.add(each.asText());
         }
      } else {
         request.respond(400);
         return;
      }
      for (String each : changed) {
         if (!"DELETE".equals(method) && store.get(ROOT + target + each) == null) {
            request.respondText(404, "No " + target + each);
            return;
         }
      }
      if ("DELETE".equals(method) && id != null) {
         if (!remove(list, id)) {
            request.respond(404);
            return;
         }
      } else if ("PUT".equals(method) && id == null) {
         list.removeAll();
         addAll(list, changed);
      } else if ("PUT".equals(method) || "POST".equals(method)) {
         addAll(list, changed);
      } else {
         request.respond(405);
         return;
      }
      store.put(ROOT + document, stored);
      if ("POST".equals(method)) {
         request.getExchange().getResponseHeaders().set("Location",
               standIn.getBaseUri() + request.getPath());
         request.respond(201);
      } else {
         request.respond(204);
      }
   }

   private static String optional(List<String> v, int index) {
      return v.size() > index ? v.get(index) : null;
   }

   private static void addAll(ArrayNode list, Collection<String> ids) {
      for (String id : ids) {
         if (!contains(list, id)) {
            list.add(id);
         }
      }
   }

   private static boolean contains(JsonNode list, String id) {
      for (JsonNode each : list) {
         if (each.asText().equals(id)) {
            return true;
         }
      }
      return false;
   }

   private static boolean remove(ArrayNode list, String id) {
      for (int i = 0; list != null && i < list.size(); i++) {
         if (list.get(i).asText().equals(id)) {
            list.remove(i);
            return true;
         }
      }
      return false;
   }

   private void respondPage(Request request, List<JsonNode> items) throws IOException {
      if (items == null) {
         request.respond(404);
      } else {
         request.respondJson(200, DocumentStore.page(items, request));
      }
   }

   /** The documents of the target collection that the ids name, leaving out those not stored. */
   private List<JsonNode> documents(String target, Iterable<?> ids) {
      List<JsonNode> documents = new ArrayList<JsonNode>();
      for (Object id : ids) {
         JsonNode document = store.get(ROOT + target + (id instanceof JsonNode ? ((JsonNode) id).asText() : id));
         if (document != null) {
            documents.add(document);
         }
      }
      return documents;
   }

   private List<JsonNode> extensionsOf(String roleId) {
      List<JsonNode> extensions = new ArrayList<JsonNode>();
      for (JsonNode extension : store.children(ROOT + "roles/extensions", null)) {
         if (roleId.equals(extension.path("roleId").asText())) {
            extensions.add(extension);
         }
      }
      return extensions;
   }

   /** The ids of the permissions assigned to the role and of those its extensions add. */
   Set<String> permissionsOfRole(String roleId) {
      Set<String> permissions = new LinkedHashSet<String>();
      for (JsonNode permission : store.get(ROOT + "roles/" + roleId) == null ? Request.JSON.createArrayNode()
            : store.get(ROOT + "roles/" + roleId).path("permissions")) {
         permissions.add(permission.asText());
      }
      for (JsonNode extension : extensionsOf(roleId)) {
         for (JsonNode permission : extension.path("permissions")) {
            permissions.add(permission.asText());
         }
      }
      return permissions;
   }

   /** The principal extension of the principal in the tenant, matching the id in any case; null if none. */
   private ObjectNode findPrincipalExtension(String tenant, String principalId) {
      for (JsonNode extension : store.children(ROOT + "tenants/" + tenant + "/principals", null)) {
         if (extension.path("id").asText().equalsIgnoreCase(principalId)) {
            return (ObjectNode) extension;
         }
      }
      return null;
   }

   private ObjectNode principalExtension(String tenant, String principalId) {
      ObjectNode extension = Request.JSON.createObjectNode();
      extension.put("@type", "principalExtension");
      extension.put("id", principalId);
      extension.put("tenant", tenant);
      return extension;
   }

   private static ArrayNode scopeRoles(ObjectNode extension, String scopeId, boolean create) {
      for (JsonNode scope : extension.path("scopes")) {
         if (scopeId.equals(scope.path("id").asText())) {
            return array((ObjectNode) scope, "roles", true);
         }
      }
      if (!create) {
         return null;
      }
      ObjectNode scope = array(extension, "scopes", true).addObject();
      scope.put("id", scopeId);
      return scope.putArray("roles");
   }

   /** principal id "name@domain" of a {domain, name} object */
   static String principalId(JsonNode principal) {
      String domain = principal.path("domain").asText(null);
      return principal.path("name").asText() + (domain == null ? "" : "@" + domain);
   }

   /**
    * The authorities that the principals hold together in the tenant: with roles, the ids of their
    * roles; with permissions, the ids of the permissions of those roles; in the whole tenant and per
    * scope. As JSON of {"authorities": [...], "scopeAuthorities": [{"scope", "authorities"}]}.
    */
   ObjectNode authorities(String tenant, Collection<String> principals, boolean roles, boolean permissions) {
      Set<String> authorities = new LinkedHashSet<String>();
      Map<String, Set<String>> scoped = new LinkedHashMap<String, Set<String>>();
      for (String principal : principals) {
         JsonNode extension = findPrincipalExtension(tenant, principal);
         if (extension == null) {
            continue;
         }
         for (JsonNode role : extension.path("roles")) {
            addAuthorities(authorities, role.asText(), roles, permissions);
         }
         for (JsonNode scope : extension.path("scopes")) {
            Set<String> inScope = scoped.get(scope.path("id").asText());
            if (inScope == null) {
               inScope = new LinkedHashSet<String>();
               scoped.put(scope.path("id").asText(), inScope);
            }
            for (JsonNode role : scope.path("roles")) {
               addAuthorities(inScope, role.asText(), roles, permissions);
            }
         }
      }
      ObjectNode context = Request.JSON.createObjectNode();
      ArrayNode all = context.putArray("authorities");
      for (String authority : authorities) {
         all.add(authority);
      }
      ArrayNode entries = context.putArray("scopeAuthorities");
      for (Map.Entry<String, Set<String>> scope : scoped.entrySet()) {
         ObjectNode entry = entries.addObject();
         entry.put("scope", scope.getKey());
         ArrayNode inScope = entry.putArray("authorities");
         for (String authority : scope.getValue()) {
            inScope.add(authority);
         }
      }
      return context;
   }

   /** Whether the principals hold the permission in the whole tenant. */
   boolean holds(String tenant, Collection<String> principals, String permission) {
      for (JsonNode held : authorities(tenant, principals, false, true).path("authorities")) {
         if (held.asText().equals(permission)) {
            return true;
         }
      }
      return false;
   }

   private void addAuthorities(Set<String> authorities, String role, boolean roles, boolean permissions) {
      if (roles) {
         authorities.add(role);
      }
      if (permissions) {
         authorities.addAll(permissionsOfRole(role));
      }
   }

   /** The caller and its groups, from the seed file, with the caller's tenant first. */
   List<String> callerAndTenant(String user) {
      for (JsonNode seeded : standIn.getSeed().path("users")) {
         if (seeded.path("name").asText().equalsIgnoreCase(user)) {
            List<String> principals = new ArrayList<String>();
            principals.add(seeded.path("tenant").asText());
            principals.add(seeded.path("name").asText());
            for (JsonNode group : seeded.path("groups")) {
               principals.add(group.asText());
            }
            return principals;
         }
      }
      return Collections.emptyList();
   }

   /** The documents of the collection one of whose admin permissions the caller holds in its tenant. */
   private List<JsonNode> assignable(Request request, String collection) {
      List<String> caller = callerAndTenant(request.getPrincipal());
      List<JsonNode> assignable = new ArrayList<JsonNode>();
      for (JsonNode document : caller.isEmpty() ? new ArrayList<JsonNode>() : store.children(ROOT + collection, null)) {
         for (JsonNode permission : document.path("adminPermissions")) {
            if (holds(caller.get(0), caller.subList(1, caller.size()), permission.asText())) {
               assignable.add(document);
               break;
            }
         }
      }
      return assignable;
   }

   /**
    * The role ids of a principal that match the query's filters: the role type (under the given
    * parameter name), <code>scopeType</code> and <code>scopeId</code>.
    */
   private Set<String> principalRoles(Request request, String tenant, String principalId, String roleType) {
      Set<String> roles = new LinkedHashSet<String>();
      JsonNode extension = findPrincipalExtension(tenant, principalId);
      if (extension == null) {
         return roles;
      }
      String scopeType = request.getQuery("scopeType");
      String scopeId = request.getQuery("scopeId");
      List<String[]> held = new ArrayList<String[]>();
      for (JsonNode role : extension.path("roles")) {
         held.add(new String[] { role.asText(), null });
      }
      for (JsonNode scope : extension.path("scopes")) {
         for (JsonNode role : scope.path("roles")) {
            held.add(new String[] { role.asText(), scope.path("id").asText() });
         }
      }
      for (String[] each : held) {
         JsonNode role = store.get(ROOT + "roles/" + each[0]);
         if (role != null && (roleType == null || (roleType.toLowerCase() + "Role").equals(role.path("@type").asText()))
               && (scopeType == null || scopeType.equals(role.path("scopeType").asText()))
               && (scopeId == null || scopeId.equals(each[1]))) {
            roles.add(each[0]);
         }
      }
      return roles;
   }

   /** GET, PUT (a list) of a principal's roles; PUT, DELETE of one of its system or tenant roles. */
   private void principalRoles(Request request, JsonNode body, List<String> v) throws IOException {
      if (v.size() == 2 && "GET".equals(request.getMethod())) {
         respondPage(request, documents("roles/", principalRoles(request, v.get(0), v.get(1), request.getQuery("type"))));
      } else {
         relation(request, body, "tenants/" + v.get(0) + "/principals/" + v.get(1), field("roles"), "roles/",
               optional(v, 2));
      }
   }

   /** GET of a principal's scopes, or of one: the scope as stored, with the roles the principal holds in it. */
   private void principalScopes(Request request, List<String> v) throws IOException {
      JsonNode extension = findPrincipalExtension(v.get(0), v.get(1));
      List<JsonNode> scopes = new ArrayList<JsonNode>();
      for (JsonNode held : extension == null ? Request.JSON.createArrayNode() : extension.path("scopes")) {
         String id = held.path("id").asText();
         if (v.size() == 2 || id.equals(v.get(2))) {
            JsonNode stored = store.get(ROOT + "tenants/" + v.get(0) + "/scopes/" + id);
            ObjectNode scope = stored == null ? Request.JSON.createObjectNode() : ((ObjectNode) stored).deepCopy();
            scope.put("id", id);
            scope.set("roles", held.path("roles"));
            scopes.add(scope);
         }
      }
      if (v.size() == 2) {
         respondPage(request, scopes);
      } else if (scopes.isEmpty()) {
         request.respond(404);
      } else {
         request.respondJson(200, scopes.get(0));
      }
   }

   /** The principals holding roles in the scope, filtered by <code>roleId</code> and <code>permissionId</code>. */
   private List<JsonNode> scopePrincipals(Request request, String tenant, String scopeId) {
      String roleId = request.getQuery("roleId");
      String permissionId = request.getQuery("permissionId");
      List<JsonNode> principals = new ArrayList<JsonNode>();
      for (JsonNode extension : store.children(ROOT + "tenants/" + tenant + "/principals", null)) {
         ArrayNode roles = scopeRoles((ObjectNode) extension, scopeId, false);
         if (roles == null || roles.size() == 0 || (roleId != null && !contains(roles, roleId))) {
            continue;
         }
         Set<String> permissions = new HashSet<String>();
         for (JsonNode role : roles) {
            permissions.addAll(permissionsOfRole(role.asText()));
         }
         if (permissionId == null || permissions.contains(permissionId)) {
            String id = extension.path("id").asText();
            ObjectNode ref = Request.JSON.createObjectNode();
            ref.put("domain", id.lastIndexOf('@') < 0 ? null : id.substring(id.lastIndexOf('@') + 1));
            ref.put("name", id.lastIndexOf('@') < 0 ? id : id.substring(0, id.lastIndexOf('@')));
            principals.add(ref);
         }
      }
      return principals;
   }

   /** The principal extensions with any role (<code>containsRole=ANY</code>) or with one (<code>hasRole</code>). */
   private List<JsonNode> principalsWithRoles(Request request, String tenant) {
      String hasRole = request.getQuery("hasRole");
      List<JsonNode> principals = new ArrayList<JsonNode>();
      for (JsonNode extension : store.children(ROOT + "tenants/" + tenant + "/principals", null)) {
         Set<String> roles = principalRoles(request, tenant, extension.path("id").asText(), null);
         if (hasRole == null ? !roles.isEmpty() : roles.contains(hasRole)) {
            principals.add(extension);
         }
      }
      return principals;
   }
}
