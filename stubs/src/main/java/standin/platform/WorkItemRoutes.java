/*
 * Stand-in, not part of the project: the work item service's part of the platform stand-in that a
 * store cannot be. Work items, their types and action icons are in the store.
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

/**
 * <ul>
 * <li>PUT .../workitems with a Resources of work items stores each (giving new ones an id) and
 * answers the Resources of the stored items.</li>
 * <li>POST .../workitems/{id}/actions/{actionId} completes an active work item with one of its
 * available actions ("cancel" cancels it): status, completedBy and completedDate are set.</li>
 * <li>GET .../icons/images/{id}: the image of a stored action icon, as bytes of its content
 * type.</li>
 * <li>.../assignees/{principal}/delegates (principal "user": the caller): GET the delegates
 * (none when none were set), POST sets them, POST .../reset removes them.</li>
 * </ul>
 */
final class WorkItemRoutes extends ServiceRoutes {

   private static final Pattern WORK_ITEMS = Pattern.compile("(.*/|)workitems");
   private static final Pattern ACTION = Pattern.compile("(.*/|)workitems/([^/]+)/actions/([^/]+)");
   private static final Pattern IMAGE = Pattern.compile("(.*/|)icons/images/([^/]+)");
   private static final Pattern DELEGATES = Pattern.compile("(.*/|)assignees/([^/]+)/delegates(/reset)?");

   WorkItemRoutes(PlatformStandIn standIn) {
      super(standIn);
   }

   @Override
   public boolean handle(Request request) throws IOException {
      String method = request.getMethod();
      Matcher workItems = WORK_ITEMS.matcher(request.getPath());
      Matcher action = ACTION.matcher(request.getPath());
      Matcher image = IMAGE.matcher(request.getPath());
      Matcher delegates = DELEGATES.matcher(request.getPath());
      boolean bulk = "PUT".equals(method) && workItems.matches();
      boolean complete = "POST".equals(method) && action.matches();
      boolean icon = "GET".equals(method) && image.matches();
      if (!bulk && !complete && !icon && !delegates.matches()) {
         return false;
      }
      String user = standIn.authenticate(request);
      if (user == null) {
         request.respond(401);
      } else if (bulk) {
         updateAll(workItems.group(1) + "workitems", request);
      } else if (complete) {
         complete(action.group(1) + "workitems/" + action.group(2), action.group(3), user, request);
      } else if (icon) {
         JsonNode stored = standIn.getStore().get(image.group(1) + "icons/" + image.group(2));
         if (stored == null || !stored.path("image").isTextual()) {
            request.respond(404);
         } else {
            request.respond(200, stored.path("contentType").asText(null),
                  Base64.getDecoder().decode(stored.path("image").asText()));
         }
      } else {
         String principal = "user".equals(delegates.group(2)) ? user : delegates.group(2);
         String path = delegates.group(1) + "assignees/" + principal + "/delegates";
         if ("GET".equals(method) && delegates.group(3) == null) {
            JsonNode stored = standIn.getStore().get(path);
            if (stored == null) {
               stored = Request.JSON.createObjectNode();
               ((ObjectNode) stored).putArray("delegates");
            }
            request.respondJson(200, stored);
         } else if ("POST".equals(method)) {
            if (delegates.group(3) == null) {
               standIn.getStore().put(path, request.getJson());
            } else {
               standIn.getStore().remove(path);
            }
            request.respond(204);
         } else {
            request.respond(405);
         }
      }
      return true;
   }

   private void updateAll(String collection, Request request) throws IOException {
      List<JsonNode> stored = new ArrayList<JsonNode>();
      for (JsonNode workItem : request.getJson().path("content")) {
         if (workItem.path("id").asText("").isEmpty()) {
            standIn.getStore().add(collection, workItem);
         } else {
            standIn.getStore().put(collection + "/" + workItem.get("id").asText(), workItem);
         }
         stored.add(workItem);
      }
      ObjectNode resources = Request.JSON.createObjectNode();
      resources.putArray("links");
      resources.putArray("content").addAll(stored);
      request.respondJson(200, resources);
   }

   private void complete(String path, String actionId, String user, Request request) throws IOException {
      JsonNode workItem = standIn.getStore().get(path);
      if (workItem == null) {
         request.respond(404);
         return;
      }
      boolean available = "cancel".equals(actionId);
      for (JsonNode action : workItem.path("availableActions")) {
         available |= actionId.equals(action.path("id").asText());
      }
      String status = workItem.path("status").asText("ACTIVE");
      if (!available || !"ACTIVE".equals(status)) {
         request.respondText(400, "Action '" + actionId + "' is not available on a work item that is " + status);
         return;
      }
      ObjectNode completed = ((ObjectNode) workItem).deepCopy();
      completed.put("status", "cancel".equals(actionId) ? "CANCELLED" : "COMPLETED");
      completed.put("completedBy", user);
      completed.put("completedDate", System.currentTimeMillis());
      standIn.getStore().put(path, completed);
      request.respond(204);
   }
}
