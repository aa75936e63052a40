/*
 * Stand-in, not part of the project: the notification service's part of the platform stand-in
 * that a store cannot be. Providers, scenarios, scenario configurations and notifications are in
 * the store.
 */
package standin.platform;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * <ul>
 * <li>POST .../notifications/providers/connectivity: connects to the provider's server and port,
 * and answers whether that worked.</li>
 * <li>GET .../notifications/{id}/deliverystatus: the delivery of a notification sent to a tenant
 * of the seed file. A recipient is reached when it is a seeded user of that tenant, or a group of
 * one; nobody is when the tenant's scenario configuration disables the notification's scenario.</li>
 * <li>GET .../notifications/tenants/{tenant}/scenarioConfiguration/settings: a page of the
 * settings of the tenant's stored configuration.</li>
 * <li>GET .../notifications/{global|tenants/{tenant}}/providers/creationinfo: each provider type in
 * each direction, createable while that scope holds no provider of it (one of each per scope).</li>
 * <li>.../notifications/userPreference: GET and PUT the caller's own preference;
 * GET .../mechanisms: a page of its delivery mechanisms; GET .../mechanisms/defaults: the default
 * ones, an enabled mechanism of each type's outbound provider of the caller's tenant, else the
 * global one.</li>
 * </ul>
 */
final class NotificationRoutes extends ServiceRoutes {

   private static final Pattern CONNECTIVITY = Pattern.compile("(.*/|)notifications/providers/connectivity");
   private static final Pattern DELIVERY = Pattern.compile("(.*/|)notifications/([^/]+)/deliverystatus");
   private static final Pattern SETTINGS = Pattern
         .compile("(.*/|)(notifications/tenants/[^/]+/scenarioConfiguration)/settings");
   private static final Pattern CREATION = Pattern
         .compile("(.*/|)(notifications/(?:global|tenants/[^/]+)/providers)/creationinfo");
   private static final Pattern PREFERENCE = Pattern
         .compile("(.*/|)notifications/userPreference(/mechanisms(/defaults)?)?");
   /** The provider types: the type field's value and the JSON subtype of a provider of that type. */
   private static final String[][] TYPES = { { "EMAIL_PROVIDER", "EmailNotificationProvider" } };
   private static final String[] DIRECTIONS = { "INBOUND", "OUTBOUND" };
   private static final int CONNECT_TIMEOUT_MILLIS = 3000;

   NotificationRoutes(PlatformStandIn standIn) {
      super(standIn);
   }

   @Override
   public boolean handle(Request request) throws IOException {
      String method = request.getMethod();
      Matcher connectivity = CONNECTIVITY.matcher(request.getPath());
      Matcher delivery = DELIVERY.matcher(request.getPath());
      Matcher settings = SETTINGS.matcher(request.getPath());
      Matcher creation = CREATION.matcher(request.getPath());
      Matcher preference = PREFERENCE.matcher(request.getPath());
      boolean test = "POST".equals(method) && connectivity.matches();
      boolean status = "GET".equals(method) && delivery.matches();
      boolean list = "GET".equals(method) && settings.matches();
      boolean types = "GET".equals(method) && creation.matches();
      boolean preferences = preference.matches()
            && ("GET".equals(method) || "PUT".equals(method) && preference.group(2) == null);
      if (!test && !status && !list && !types && !preferences) {
         return false;
      }
      String user = standIn.authenticate(request);
      if (user == null) {
         request.respond(401);
      } else if (test) {
         request.respondJson(200, testConnection(request.getJson()));
      } else if (status) {
         JsonNode result = deliveryStatus(delivery.group(1), delivery.group(2));
         if (result == null) {
            request.respond(404);
         } else {
            request.respondJson(200, result);
         }
      } else if (list) {
         JsonNode configuration = standIn.getStore().get(settings.group(1) + settings.group(2));
         request.respondJson(200, page(field(configuration, "settings"), request));
      } else if (types) {
         request.respondJson(200, DocumentStore.page(creationInfo(creation.group(1) + creation.group(2)), request));
      } else if (preference.group(3) != null) {
         request.respondJson(200, DocumentStore.page(defaultMechanisms(preference.group(1), user), request));
      } else {
         String path = preference.group(1) + "notifications/users/" + user + "/preference";
         JsonNode stored = standIn.getStore().get(path);
         if ("PUT".equals(method)) {
            standIn.getStore().put(path, request.getJson());
            request.respond(204);
         } else if (preference.group(2) != null) {
            request.respondJson(200, page(field(stored, "notificationDeliveryMechanisms"), request));
         } else if (stored == null) {
            request.respond(404);
         } else {
            request.respondJson(200, stored);
         }
      }
      return true;
   }

   /** The field of the document; missing when there is no document. */
   private static JsonNode field(JsonNode document, String name) {
      return document == null ? MissingNode.getInstance() : document.path(name);
   }

   private static JsonNode page(JsonNode items, Request request) {
      List<JsonNode> content = new ArrayList<JsonNode>();
      for (JsonNode item : items) {
         content.add(item);
      }
      return DocumentStore.page(content, request);
   }

   /** The stored provider of the type and direction in the providers collection, or null. */
   private JsonNode provider(String providers, String[] type, String direction) {
      for (JsonNode each : standIn.getStore().children(providers, null)) {
         if ((type[0].equals(each.path("type").asText()) || type[1].equals(each.path("@type").asText()))
               && direction.equals(each.path("providerDirection").asText())) {
            return each;
         }
      }
      return null;
   }

   private List<JsonNode> creationInfo(String providers) {
      List<JsonNode> result = new ArrayList<JsonNode>();
      for (String[] type : TYPES) {
         for (String direction : DIRECTIONS) {
            ObjectNode info = Request.JSON.createObjectNode();
            info.put("createable", provider(providers, type, direction) == null);
            info.put("direction", direction);
            info.put("providerType", type[0]);
            result.add(info);
         }
      }
      return result;
   }

   private List<JsonNode> defaultMechanisms(String prefix, String user) {
      String tenant = tenantOf(user);
      List<JsonNode> result = new ArrayList<JsonNode>();
      for (String[] type : TYPES) {
         JsonNode provider = provider(prefix + "notifications/tenants/" + tenant + "/providers", type, "OUTBOUND");
         provider = provider != null ? provider : provider(prefix + "notifications/global/providers", type, "OUTBOUND");
         if (provider != null) {
            ObjectNode mechanism = Request.JSON.createObjectNode();
            mechanism.put("enabled", true);
            mechanism.set("notificationProvider", provider);
            result.add(mechanism);
         }
      }
      return result;
   }

   private static ObjectNode testConnection(JsonNode provider) {
      ObjectNode status = Request.JSON.createObjectNode();
      status.set("provider", provider);
      String server = provider.path("serverName").asText("");
      int port = provider.path("port").asInt();
      if (server.isEmpty() || port <= 0) {
         status.put("testPassed", false);
         status.put("message", "The provider names no server and port.");
         return status;
      }
      try (Socket socket = new Socket()) {
         socket.connect(new InetSocketAddress(server, port), CONNECT_TIMEOUT_MILLIS);
         status.put("testPassed", true);
         status.put("message", "Connected to " + server + ":" + port + ".");
      } catch (IOException e) {
         status.put("testPassed", false);
         status.put("message", "Cannot connect to " + server + ":" + port + ": " + e.getMessage());
      }
      return status;
   }

   /** @return the delivery status of the notification, or null when no tenant has it */
   private ObjectNode deliveryStatus(String prefix, String id) {
      for (JsonNode tenant : standIn.getSeed().path("tenants")) {
         String tenantId = tenant.path("id").asText();
         String tenantPath = prefix + "notifications/tenants/" + tenantId;
         JsonNode notification = standIn.getStore().get(tenantPath + "/notifications/" + id);
         if (notification == null) {
            continue;
         }
         boolean disabled = false;
         JsonNode configuration = standIn.getStore().get(tenantPath + "/scenarioConfiguration");
         for (JsonNode setting : field(configuration, "settings")) {
            disabled |= !setting.path("enabled").asBoolean()
                  && setting.path("notificationScenario").path("id").asText()
                        .equals(notification.path("notificationScenarioId").asText());
         }
         ObjectNode result = Request.JSON.createObjectNode();
         result.put("notificationId", id);
         ArrayNode recipients = result.putArray("recipientDeliveryStatuses");
         int sent = 0;
         for (JsonNode recipient : notification.path("recipients")) {
            boolean known = isKnown(tenantId, recipient.path("id").asText(),
                  "GROUP".equals(recipient.path("type").asText()));
            String state = disabled ? "DISABLED" : known ? "SENT" : "FAILED";
            sent += "SENT".equals(state) ? 1 : 0;
            ObjectNode each = recipients.addObject();
            each.put("recipientId", recipient.path("id").asText());
            each.put("status", state);
            each.put("message", disabled ? "The scenario is disabled." : known ? null : "Unknown recipient.");
         }
         result.put("deliveryStatus", disabled ? "DISABLED" : sent == 0 ? "FAILED"
               : sent == recipients.size() ? "SENT" : "SENT_WITH_FAILURES");
         return result;
      }
      return null;
   }

   private boolean isKnown(String tenant, String principal, boolean group) {
      for (JsonNode user : standIn.getSeed().path("users")) {
         if (!user.path("tenant").asText().equals(tenant)) {
            continue;
         }
         if (!group && user.path("name").asText().equalsIgnoreCase(principal)) {
            return true;
         }
         for (JsonNode each : user.path("groups")) {
            if (group && each.asText().equalsIgnoreCase(principal)) {
               return true;
            }
         }
      }
      return false;
   }
}
