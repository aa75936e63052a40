/*
 * Stand-in, not part of the project: the approval service's answers that the generic store cannot
 * give. Evaluating a policy makes an approval from the policy held and the evaluation spec sent;
 * approval info and approval request info are read out of the approvals held. PlatformStandIn
 * registers it at start.
 */
package standin.platform;

import java.io.IOException;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class ApprovalRoutes extends ServiceRoutes {

   private static final Pattern EVALUATIONS = Pattern.compile("(.*/)?evaluations");
   private static final Pattern APPROVAL_INFO = Pattern.compile("(.*/)?info/approvals/([^/]+)");
   private static final Pattern REQUEST_INFO = Pattern.compile("(.*/)?info/approvalrequests/([^/]+)");

   ApprovalRoutes(PlatformStandIn standIn) {
      super(standIn);
   }

   @Override
   public boolean handle(Request request) throws IOException {
      Matcher match;
      if ("POST".equals(request.getMethod()) && (match = EVALUATIONS.matcher(request.getPath())).matches()) {
         if (signedIn(request)) {
            evaluate(request, root(match));
         }
         return true;
      }
      if (!"GET".equals(request.getMethod())) {
         return false;
      }
      if ((match = APPROVAL_INFO.matcher(request.getPath())).matches()) {
         if (signedIn(request)) {
            JsonNode approval = standIn.getStore().get(root(match) + "evaluations/" + match.group(2));
            if (approval == null) {
               request.respond(404);
            } else {
               request.respondJson(200, approvalInfo(approval));
            }
         }
         return true;
      }
      if ((match = REQUEST_INFO.matcher(request.getPath())).matches()) {
         if (signedIn(request)) {
            requestInfo(request, root(match), match.group(2));
         }
         return true;
      }
      return false;
   }

   /**
    * Starts the approval of the spec's phase of the spec's policy: the first level of the phase is
    * pending and the others wait; a phase without levels is approved at once. A level in mode ALL
    * asks each approver, one in mode ANY asks all of them in one request.
    */
   private void evaluate(Request request, String root) throws IOException {
      JsonNode spec = request.getJson();
      JsonNode policy = standIn.getStore().get(root + "policies/" + spec.path("policyId").asText());
      if (policy == null) {
         request.respondText(404, "No policy " + spec.path("policyId").asText());
         return;
      }
      JsonNode phase = null;
      int phaseNumber = 0;
      while (phase == null && phaseNumber < policy.path("phases").size()) {
         JsonNode each = policy.path("phases").get(phaseNumber++);
         phase = each.path("id").asText().equals(spec.path("phaseId").asText()) ? each : null;
      }
      if (phase == null) {
         request.respondText(400, "Policy " + policy.path("id").asText() + " has no phase " + spec.path("phaseId").asText());
         return;
      }
      long now = System.currentTimeMillis();
      ObjectNode approval = Request.JSON.createObjectNode().put("id", UUID.randomUUID().toString());
      approval.set("policy", policy);
      ObjectNode phaseDecision = approval.putArray("decisions").addObject().put("id", UUID.randomUUID().toString())
            .put("phaseNumber", phaseNumber).put("startTime", now);
      phaseDecision.set("phase", phase);
      ArrayNode levelDecisions = phaseDecision.putArray("decisions");
      for (JsonNode level : phase.path("levels")) {
         boolean first = levelDecisions.size() == 0;
         ObjectNode levelDecision = levelDecisions.addObject().put("id", UUID.randomUUID().toString())
               .put("phaseNumber", phaseNumber).put("state", first ? "PENDING" : "UNINITIATED");
         levelDecision.set("level", level);
         levelDecision.set("approvalMode", level.path("approvalMode"));
         ArrayNode requests = levelDecision.putArray("approvalRequests");
         boolean each = "ALL".equals(level.path("approvalMode").asText());
         for (JsonNode approver : level.path("approvers")) {
            if (each || requests.size() == 0) {
               requests.addObject().put("id", UUID.randomUUID().toString()).put("creationTime", now)
                     .put("state", first ? "PENDING" : "NOT_REQUESTED_YET").putArray("approvers");
            }
            ((ArrayNode) requests.get(requests.size() - 1).get("approvers")).add(approver);
         }
         if (first) {
            levelDecision.put("startTime", now);
         }
      }
      String state = levelDecisions.size() == 0 ? "APPROVED" : "PENDING";
      for (ObjectNode decided : new ObjectNode[] { approval, phaseDecision }) {
         decided.put("state", state);
         if (levelDecisions.size() == 0) {
            decided.put("completionTime", now);
         }
      }
      approval.put("startTime", now).put("phaseNumber", phaseNumber).put("createdDate", now).put("lastModified", now)
            .put("tenantId", tenantOf(request.getPrincipal())).set("evaluationSpec", spec);
      String path = root + "evaluations/" + approval.get("id").asText();
      standIn.getStore().put(path, approval);
      request.getExchange().getResponseHeaders().set("Location", standIn.getBaseUri() + path);
      request.respondJson(201, approval);
   }

   /** The approval's state with its levels, past, current (pending) and future (waiting). */
   private static ObjectNode approvalInfo(JsonNode approval) {
      ObjectNode info = statusInfo(approval);
      ArrayNode past = info.putArray("pastLevel");
      ArrayNode future = info.putArray("futureLevel");
      for (JsonNode decision : lastPhase(approval).path("decisions")) {
         String state = decision.path("state").asText();
         ObjectNode level = Request.JSON.createObjectNode().put("id", decision.path("id").asText()).put("state", state);
         level.set("mode", decision.path("approvalMode"));
         level.set("level", reference(decision.path("level")));
         level.set("startTime", decision.path("startTime"));
         level.set("completionTime", decision.path("completionTime"));
         ArrayNode requests = level.putArray("request");
         for (JsonNode request : decision.path("approvalRequests")) {
            requests.add(requestStatus(request));
            if ("PENDING".equals(request.path("state").asText())) {
               level.withArray("currentApprover").addAll((ArrayNode) request.path("approvers"));
            }
         }
         if ("PENDING".equals(state)) {
            info.set("currentLevel", level);
         } else {
            ("UNINITIATED".equals(state) ? future : past).add(level);
         }
      }
      return info;
   }

   /** Answers the request of that id among the approvals held, with its approval and level. */
   private void requestInfo(Request request, String root, String requestId) throws IOException {
      for (JsonNode approval : standIn.getStore().children(root + "evaluations", null)) {
         for (JsonNode decision : lastPhase(approval).path("decisions")) {
            for (JsonNode each : decision.path("approvalRequests")) {
               if (each.path("id").asText().equals(requestId)) {
                  ObjectNode info = Request.JSON.createObjectNode().put("id", requestId);
                  info.set("tenantId", approval.path("tenantId"));
                  info.set("state", each.path("state"));
                  info.set("completionAction", each.path("action"));
                  info.set("approval", statusInfo(approval));
                  info.set("level", reference(decision.path("level")));
                  info.set("approver", each.path("approvers"));
                  info.set("businessJustification", each.path("businessJustification"));
                  request.respondJson(200, info);
                  return;
               }
            }
         }
      }
      request.respond(404);
   }

   private static JsonNode lastPhase(JsonNode approval) {
      JsonNode decisions = approval.path("decisions");
      return decisions.path(decisions.size() - 1);
   }

   private static ObjectNode statusInfo(JsonNode approval) {
      ObjectNode info = Request.JSON.createObjectNode().put("id", approval.path("id").asText())
            .put("hasSourceDetailsForm", false);
      info.set("state", approval.path("state"));
      info.set("policy", reference(approval.path("policy")));
      info.set("policyType", reference(approval.path("policy").path("policyType")));
      info.set("phase", reference(lastPhase(approval).path("phase")));
      info.set("spec", approval.path("evaluationSpec"));
      info.set("startTime", approval.path("startTime"));
      info.set("completionTime", approval.path("completionTime"));
      return info;
   }

   private static ObjectNode requestStatus(JsonNode request) {
      ObjectNode status = Request.JSON.createObjectNode();
      for (String[] names : new String[][] { { "id", "id" }, { "state", "state" }, { "assignDate", "assignTime" },
            { "completionDate", "completionTime" }, { "completedBy", "completedBy" },
            { "businessJustification", "businessJustification" }, { "workItemId", "workItemId" },
            { "completionAction", "action" } }) {
         status.set(names[0], request.path(names[1]));
      }
      return status;
   }

   private static ObjectNode reference(JsonNode described) {
      ObjectNode reference = Request.JSON.createObjectNode();
      for (String name : new String[] { "id", "name", "description" }) {
         reference.set(name, described.path(name));
      }
      return reference;
   }
}
