/*
 * Stand-in, not part of the project: the platform stand-in's routes for the authentication service
 * (root authentication/api/) that a store cannot serve. At start it stores the seed file's tenants
 * (tenants/{id}), users (tenants/{t}/principals/{name@domain}) and their groups
 * (tenants/{t}/principals/{user}/groups/{group}); custom groups are CustomGroup documents at
 * tenants/{t}/customgroups/{id} with CustomGroupChild members at .../{id}/members/{member id}, and
 * subtenants are Subtenant documents with their roles and principals inline. From these the routes
 * answer principal searches and validation, subtenant roles and their principals, the custom groups,
 * subtenants and security context of principals (with the authorities that AuthorizationRoutes
 * computes), and the security context of the user a token names. Identity stores are kept under
 * their domain. Other requests go on to the store.
 */
package standin.platform;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class AuthenticationRoutes implements PlatformStandIn.Route {

   static final String ROOT = "authentication/api/";

   private final PlatformStandIn standIn;
   private final DocumentStore store;
   private final AuthorizationRoutes authorization;

   AuthenticationRoutes(PlatformStandIn standIn, AuthorizationRoutes authorization) {
      this.standIn = standIn;
      this.store = standIn.getStore();
      this.authorization = authorization;
      for (JsonNode tenant : standIn.getSeed().path("tenants")) {
         ObjectNode document = Request.JSON.createObjectNode();
         document.put("id", tenant.path("id").asText());
         document.put("name", tenant.path("name").asText());
         document.put("urlName", tenant.path("id").asText());
         putIfAbsent("tenants/" + tenant.path("id").asText(), document);
      }
      for (JsonNode user : standIn.getSeed().path("users")) {
         String principals = "tenants/" + user.path("tenant").asText() + "/principals/" + user.path("name").asText();
         ObjectNode document = Request.JSON.createObjectNode();
         document.put("name", user.path("name").asText());
         document.set("principalId", principalId(user.path("name").asText()));
         document.put("tenantName", user.path("tenant").asText());
         putIfAbsent(principals, document);
         for (JsonNode group : user.path("groups")) {
            ObjectNode groupDocument = (ObjectNode) principalId(group.asText());
            groupDocument.put("groupType", "SSO");
            groupDocument.set("principalId", principalId(group.asText()));
            putIfAbsent(principals + "/groups/" + group.asText(), groupDocument);
         }
      }
   }

   private void putIfAbsent(String path, JsonNode document) {
      if (store.get(ROOT + path) == null) {
         store.put(ROOT + path, document);
      }
   }

   @Override
   public boolean handle(Request request) throws IOException {
      if (!request.getPath().startsWith(ROOT)) {
         return false;
      }
      String path = request.getPath().substring(ROOT.length());
      String method = request.getMethod();
      List<String> v;
      if (standIn.authenticate(request) == null) {
         return false;
      } else if (AuthorizationRoutes.match("securitycontext", path) != null && "POST".equals(method)) {
         String token = new String(request.getBody(), StandardCharsets.UTF_8).trim();
         String user = standIn.checkToken(token);
         List<String> caller = authorization.callerAndTenant(user == null ? "" : user);
         if (caller.isEmpty()) {
            request.respondText(404, "No user for the token");
            return true;
         }
         List<String> principals = new ArrayList<String>();
         principals.add(caller.get(1));
         principals.addAll(groupsOf(caller.get(0), caller.get(1)));
         ObjectNode context = securityContext(caller.get(0), principals, principalId(caller.get(1)), false, true);
         context.put("samlToken", token);
         request.respondJson(200, context);
      } else if ((v = AuthorizationRoutes.match("tenants/*/membership/**", path)) != null && "POST".equals(method)) {
         JsonNode body = request.getJson();
         String tenant = v.get(0);
         String kind = v.size() > 1 ? v.get(1) : "";
         List<String> principals = new ArrayList<String>();
         for (JsonNode principal : body.isArray() ? body : body.path("principals")) {
            principals.add(AuthorizationRoutes.principalId(principal));
         }
         if (kind.equals("customgroups")) {
            List<String> groups = withCustomGroups(tenant, principals);
            respondContent(request, ids(groups.subList(principals.size(), groups.size())));
         } else if (kind.equals("subtenants")) {
            respondContent(request, membershipSubtenants(tenant, principals));
         } else if (kind.equals("securitycontext")) {
            request.respondJson(200, securityContext(tenant, principals, body.path("currentUserPrincipal"),
                  "true".equals(request.getQuery("roleAuthorities")),
                  "true".equals(request.getQuery("permissionAuthorities"))));
         } else if (kind.isEmpty()) {
            request.respondJson(200, membership(tenant, principals, body.path("currentUserPrincipal")));
         } else {
            return false;
         }
      } else if ((v = AuthorizationRoutes.match("tenants/*/directories", path)) != null && "POST".equals(method)) {
         // an identity store is kept under its domain, where an update puts it
         JsonNode directory = request.getJson();
         store.put(request.getPath() + "/" + directory.path("domain").asText(), directory);
         request.getExchange().getResponseHeaders().set("Location",
               standIn.getBaseUri() + request.getPath() + "/" + directory.path("domain").asText());
         request.respond(201);
      } else if ((v = AuthorizationRoutes.match("tenants/*/principals", path)) != null && "GET".equals(method)) {
         request.respondJson(200, DocumentStore.page(search(request, v.get(0)), request));
      } else if ((v = AuthorizationRoutes.match("tenants/*/principals", path)) != null && "PUT".equals(method)) {
         List<JsonNode> validated = new ArrayList<JsonNode>();
         for (JsonNode principal : request.getJson()) {
            ObjectNode wrapper = Request.JSON.createObjectNode();
            wrapper.set("inputPrincipalId", principal);
            wrapper.set("principalData", principalData(v.get(0), AuthorizationRoutes.principalId(principal), false));
            validated.add(wrapper);
         }
         respondContent(request, validated);
      } else if ((v = AuthorizationRoutes.match("tenants/*/principals/*/subtenants", path)) != null
            && "GET".equals(method)) {
         List<JsonNode> subtenants = new ArrayList<JsonNode>();
         for (JsonNode subtenant : store.children(ROOT + "tenants/" + v.get(0) + "/subtenants", null)) {
            if (!rolesOf(subtenant, v.get(1), request.getQuery("role")).isEmpty()) {
               subtenants.add(subtenant);
            }
         }
         request.respondJson(200, DocumentStore.page(subtenants, request));
      } else if ((v = AuthorizationRoutes.match("tenants/*/subtenants/*/roles/**", path)) != null) {
         subtenantRoles(request, v);
      } else if ((v = AuthorizationRoutes.match("tenants/*/subtenants/*/roles/*/principals/**", path)) != null) {
         subtenantRolePrincipals(request, v);
      } else if ((v = AuthorizationRoutes.match("tenants/*/subtenants/*/principals/**", path)) != null
            && "GET".equals(method) && v.size() == 2) {
         JsonNode subtenant = store.get(ROOT + "tenants/" + v.get(0) + "/subtenants/" + v.get(1));
         if (subtenant == null) {
            request.respond(404);
            return true;
         }
         Map<String, JsonNode> principals = new LinkedHashMap<String, JsonNode>();
         for (JsonNode role : rolesOf(subtenant, null, request.getQuery("role"))) {
            for (JsonNode principal : role.path("principalId")) {
               String id = AuthorizationRoutes.principalId(principal);
               JsonNode data = principalData(v.get(0), id, true);
               if (matches(request.getQuery("criteria"), id, data.path("name").asText())) {
                  principals.put(id.toLowerCase(), data);
               }
            }
         }
         request.respondJson(200, DocumentStore.page(new ArrayList<JsonNode>(principals.values()), request));
      } else if ((v = AuthorizationRoutes.match("tenants/*/subtenants/*/principals/*/roles", path)) != null
            && "GET".equals(method)) {
         JsonNode subtenant = store.get(ROOT + "tenants/" + v.get(0) + "/subtenants/" + v.get(1));
         if (subtenant == null) {
            request.respond(404);
         } else {
            request.respondJson(200, DocumentStore.page(rolesOf(subtenant, v.get(2), null), request));
         }
      } else {
         return false;
      }
      return true;
   }

   private static void respondContent(Request request, List<JsonNode> content) throws IOException {
      ObjectNode resources = Request.JSON.createObjectNode();
      resources.putArray("links");
      resources.putArray("content").addAll(content);
      request.respondJson(200, resources);
   }

   /** {"name", "domain"} of a principal id "name@domain" */
   private static JsonNode principalId(String id) {
      ObjectNode principalId = Request.JSON.createObjectNode();
      int at = id.lastIndexOf('@');
      principalId.put("name", at < 0 ? id : id.substring(0, at));
      principalId.put("domain", at < 0 ? null : id.substring(at + 1));
      return principalId;
   }

   private static List<JsonNode> ids(Collection<String> ids) {
      List<JsonNode> principalIds = new ArrayList<JsonNode>();
      for (String id : ids) {
         principalIds.add(principalId(id));
      }
      return principalIds;
   }

   private static String userId(JsonNode principal) {
      return principal.has("principalId") ? AuthorizationRoutes.principalId(principal.path("principalId"))
            : principal.path("name").asText();
   }

   private static boolean matches(String criteria, String... values) {
      if (criteria == null) {
         return true;
      }
      for (String value : values) {
         if (value != null && value.toLowerCase().contains(criteria.toLowerCase())) {
            return true;
         }
      }
      return false;
   }

   private static boolean containsIgnoreCase(Collection<String> ids, String id) {
      for (String each : ids) {
         if (each.equalsIgnoreCase(id)) {
            return true;
         }
      }
      return false;
   }

   /** The ids of the groups of a user of the tenant. */
   private List<String> groupsOf(String tenant, String user) {
      List<String> groups = new ArrayList<String>();
      for (JsonNode group : store.children(ROOT + "tenants/" + tenant + "/principals/" + user + "/groups", null)) {
         groups.add(userId(group));
      }
      return groups;
   }

   /** The principals, followed by the custom groups that contain them, directly or through others. */
   private List<String> withCustomGroups(String tenant, List<String> principals) {
      List<String> all = new ArrayList<String>(principals);
      for (boolean grew = true; grew;) {
         grew = false;
         for (JsonNode group : store.children(ROOT + "tenants/" + tenant + "/customgroups", null)) {
            String id = group.path("id").asText();
            if (containsIgnoreCase(all, id)) {
               continue;
            }
            for (JsonNode member : store.children(ROOT + "tenants/" + tenant + "/customgroups/" + id + "/members",
                  null)) {
               if (containsIgnoreCase(all, member.path("id").asText())) {
                  all.add(id);
                  grew = true;
                  break;
               }
            }
         }
      }
      return all;
   }

   /** The roles of a subtenant (one of them, if a role is given) that the principal holds, or all if none is given. */
   private static List<JsonNode> rolesOf(JsonNode subtenant, String principal, String role) {
      List<JsonNode> roles = new ArrayList<JsonNode>();
      for (JsonNode each : subtenant.path("subtenantRoles")) {
         boolean held = principal == null;
         for (JsonNode holder : each.path("principalId")) {
            held |= AuthorizationRoutes.principalId(holder).equalsIgnoreCase(principal);
         }
         if (held && (role == null || role.equals(each.path("scopeRoleRef").asText()))) {
            roles.add(each);
         }
      }
      return roles;
   }

   /**
    * The subtenants in which any of the principals holds a role, as {"id", "name", "subtenantRoles":
    * [{"id": scope role ref, "name"}]} with the roles they hold.
    */
   private List<JsonNode> membershipSubtenants(String tenant, List<String> principals) {
      List<JsonNode> subtenants = new ArrayList<JsonNode>();
      for (JsonNode subtenant : store.children(ROOT + "tenants/" + tenant + "/subtenants", null)) {
         ObjectNode membership = Request.JSON.createObjectNode();
         membership.put("id", subtenant.path("id").asText());
         membership.put("name", subtenant.path("name").asText());
         ArrayNode roles = membership.putArray("subtenantRoles");
         for (JsonNode role : subtenant.path("subtenantRoles")) {
            for (JsonNode holder : role.path("principalId")) {
               if (containsIgnoreCase(principals, AuthorizationRoutes.principalId(holder))) {
                  roles.addObject().put("id", role.path("scopeRoleRef").asText()).put("name",
                        role.path("name").asText());
                  break;
               }
            }
         }
         if (roles.size() > 0) {
            subtenants.add(membership);
         }
      }
      return subtenants;
   }

   private ObjectNode membership(String tenant, List<String> principals, JsonNode currentUser) {
      List<String> all = withCustomGroups(tenant, principals);
      ObjectNode membership = Request.JSON.createObjectNode();
      membership.set("currentUserPrincipal", currentUser);
      membership.put("tenant", tenant);
      membership.putArray("principals").addAll(ids(all));
      membership.putArray("subtenants").addAll(membershipSubtenants(tenant, all));
      return membership;
   }

   private ObjectNode securityContext(String tenant, List<String> principals, JsonNode currentUser, boolean roles,
         boolean permissions) {
      ObjectNode context = Request.JSON.createObjectNode();
      ObjectNode membership = membership(tenant, principals, currentUser);
      List<String> all = new ArrayList<String>();
      for (JsonNode principal : membership.path("principals")) {
         all.add(AuthorizationRoutes.principalId(principal));
      }
      context.set("authoritiesContext", authorization.authorities(tenant, all, roles, permissions));
      context.set("membershipContext", membership);
      return context;
   }

   /**
    * {"name", "principalId", "principalType"} of a user, group or custom group of the tenant; for
    * an unknown principal null, or a user of that id when asked to.
    */
   private JsonNode principalData(String tenant, String id, boolean unknownAsUser) {
      String type = null;
      String name = id;
      for (JsonNode user : store.children(ROOT + "tenants/" + tenant + "/principals", null)) {
         if (userId(user).equalsIgnoreCase(id)) {
            type = "USER";
            name = user.path("name").asText(id);
         } else if (type == null && containsIgnoreCase(groupsOf(tenant, userId(user)), id)) {
            type = "GROUP";
         }
      }
      for (JsonNode group : store.children(ROOT + "tenants/" + tenant + "/customgroups", null)) {
         if (type == null && group.path("id").asText().equalsIgnoreCase(id)) {
            type = "GROUP";
            name = group.path("name").asText(id);
         }
      }
      if (type == null && !unknownAsUser) {
         return null;
      }
      ObjectNode data = Request.JSON.createObjectNode();
      data.put("name", name);
      data.set("principalId", principalId(id));
      data.put("principalType", type == null ? "USER" : type);
      return data;
   }

   /**
    * The users of the tenant that match the query: <code>criteria</code> (in their names, e-mail
    * address or id, or with <code>expandGroups</code> in those of their groups), <code>domain</code>,
    * <code>parentGroup</code> and <code>permissionFiltered</code> (a permission they or their groups
    * hold in the tenant).
    */
   private List<JsonNode> search(Request request, String tenant) {
      String criteria = request.getQuery("criteria");
      String domain = request.getQuery("domain");
      String parentGroup = request.getQuery("parentGroup");
      String permission = request.getQuery("permissionFiltered");
      boolean expandGroups = "true".equals(request.getQuery("expandGroups"));
      List<JsonNode> users = new ArrayList<JsonNode>();
      for (JsonNode user : store.children(ROOT + "tenants/" + tenant + "/principals", null)) {
         String id = userId(user);
         List<String> groups = groupsOf(tenant, id);
         boolean found = matches(criteria, id, user.path("name").asText(null), user.path("firstName").asText(null),
               user.path("lastName").asText(null), user.path("emailAddress").asText(null));
         for (String group : groups) {
            found |= expandGroups && matches(criteria, group);
         }
         List<String> principals = new ArrayList<String>(groups);
         principals.add(id);
         if (found && (domain == null || domain.equalsIgnoreCase(user.path("principalId").path("domain").asText()))
               && (parentGroup == null || containsIgnoreCase(groups, parentGroup))
               && (permission == null || authorization.holds(tenant, principals, permission))) {
            users.add(user);
         }
      }
      return users;
   }

   /** GET, POST (a list) of a subtenant's roles; DELETE of one, by its scope role ref. */
   private void subtenantRoles(Request request, List<String> v) throws IOException {
      String path = ROOT + "tenants/" + v.get(0) + "/subtenants/" + v.get(1);
      ObjectNode subtenant = (ObjectNode) store.get(path);
      if (subtenant == null) {
         request.respond(404);
      } else if (v.size() == 2 && "GET".equals(request.getMethod())) {
         request.respondJson(200, DocumentStore.page(rolesOf(subtenant, null, null), request));
      } else if (v.size() == 2 && "POST".equals(request.getMethod())) {
         for (JsonNode role : request.getJson()) {
            List<JsonNode> held = rolesOf(subtenant, null, role.path("scopeRoleRef").asText());
            if (held.isEmpty()) {
               AuthorizationRoutes.array(subtenant, "subtenantRoles", true).add(role);
            } else {
               addPrincipals((ObjectNode) held.get(0), role.path("principalId"));
            }
         }
         store.put(path, subtenant);
         created(request);
      } else if (v.size() == 3 && "DELETE".equals(request.getMethod())
            && remove(AuthorizationRoutes.array(subtenant, "subtenantRoles", true), "scopeRoleRef", v.get(2))) {
         store.put(path, subtenant);
         request.respond(204);
      } else {
         request.respond(v.size() == 3 ? 404 : 405);
      }
   }

   /** GET, POST (a list) of the principals of a subtenant's role; DELETE of one. */
   private void subtenantRolePrincipals(Request request, List<String> v) throws IOException {
      String path = ROOT + "tenants/" + v.get(0) + "/subtenants/" + v.get(1);
      ObjectNode subtenant = (ObjectNode) store.get(path);
      List<JsonNode> roles = subtenant == null ? new ArrayList<JsonNode>() : rolesOf(subtenant, null, v.get(2));
      if (roles.isEmpty()) {
         request.respond(404);
         return;
      }
      ObjectNode role = (ObjectNode) roles.get(0);
      if (v.size() == 3 && "GET".equals(request.getMethod())) {
         List<JsonNode> principals = new ArrayList<JsonNode>();
         for (JsonNode principal : role.path("principalId")) {
            principals.add(principalData(v.get(0), AuthorizationRoutes.principalId(principal), true));
         }
         request.respondJson(200, DocumentStore.page(principals, request));
      } else if (v.size() == 3 && "POST".equals(request.getMethod())) {
         addPrincipals(role, request.getJson());
         store.put(path, subtenant);
         created(request);
      } else if (v.size() == 4 && "DELETE".equals(request.getMethod())) {
         ArrayNode holders = AuthorizationRoutes.array(role, "principalId", true);
         for (int i = 0; i < holders.size(); i++) {
            if (AuthorizationRoutes.principalId(holders.get(i)).equalsIgnoreCase(v.get(3))) {
               holders.remove(i);
               store.put(path, subtenant);
               request.respond(204);
               return;
            }
         }
         request.respond(404);
      } else {
         request.respond(405);
      }
   }

   private static void addPrincipals(ObjectNode role, JsonNode principals) {
      List<String> held = new ArrayList<String>();
      for (JsonNode holder : role.path("principalId")) {
         held.add(AuthorizationRoutes.principalId(holder));
      }
      for (JsonNode principal : principals) {
         if (!containsIgnoreCase(held, AuthorizationRoutes.principalId(principal))) {
            AuthorizationRoutes.array(role, "principalId", true).add(principal);
            held.add(AuthorizationRoutes.principalId(principal));
         }
      }
   }

   private static boolean remove(ArrayNode items, String field, String value) {
      for (int i = 0; i < items.size(); i++) {
         if (value.equals(items.get(i).path(field).asText())) {
            items.remove(i);
            return true;
         }
      }
      return false;
   }

   private void created(Request request) throws IOException {
      request.getExchange().getResponseHeaders().set("Location", standIn.getBaseUri() + request.getPath() + "/");
      request.respond(201);
   }
}
