/*
 * Runs the approval client services, each obtained from ApprovalServiceFactoryImpl, against a
 * PlatformStandIn server through one shared RestClient. The main test creates a policy type with
 * one phase type, then a policy with a two-level "pre" phase and an empty "post" phase. It
 * publishes the policy, evaluates both phases, reads the approval and request info for the pending
 * one, and then deletes the policy and the type. The other test expects missing ids or a null
 * argument to be refused with IllegalArgumentException.
 */
package com.vmware.vcac.core.approvals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.vmware.vcac.approvals.rest.stubs.Approval;
import com.vmware.vcac.approvals.rest.stubs.ApprovalInfo;
import com.vmware.vcac.approvals.rest.stubs.ApprovalLevel;
import com.vmware.vcac.approvals.rest.stubs.ApprovalLevelDecision;
import com.vmware.vcac.approvals.rest.stubs.ApprovalMode;
import com.vmware.vcac.approvals.rest.stubs.ApprovalPhaseType;
import com.vmware.vcac.approvals.rest.stubs.ApprovalPolicy;
import com.vmware.vcac.approvals.rest.stubs.ApprovalPolicyEvaluationSpec;
import com.vmware.vcac.approvals.rest.stubs.ApprovalPolicyState;
import com.vmware.vcac.approvals.rest.stubs.ApprovalPolicyType;
import com.vmware.vcac.approvals.rest.stubs.ApprovalPrincipal;
import com.vmware.vcac.approvals.rest.stubs.ApprovalPrincipalType;
import com.vmware.vcac.approvals.rest.stubs.ApprovalRequestInfo;
import com.vmware.vcac.approvals.rest.stubs.ApprovalRequestState;
import com.vmware.vcac.approvals.rest.stubs.EvaluationState;
import com.vmware.vcac.approvals.rest.stubs.Phase;
import com.vmware.vcac.core.approvals.rest.client.factory.ApprovalServiceFactory;
import com.vmware.vcac.core.approvals.rest.client.factory.ApprovalServiceFactoryImpl;
import com.vmware.vcac.core.approvals.rest.client.service.ApprovalInfoService;
import com.vmware.vcac.core.approvals.rest.client.service.ApprovalPolicyService;
import com.vmware.vcac.core.approvals.rest.client.service.ApprovalPolicyTypeService;
import com.vmware.vcac.core.approvals.rest.client.service.PolicyEvaluationService;
import com.vmware.vcac.platform.content.criteria.Clause;
import com.vmware.vcac.platform.content.evaluators.ConstantEvaluator;
import com.vmware.vcac.platform.content.evaluators.PathEvaluator;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.operators.GreaterThanOperator;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.SslAwareRestClientFactory;
import com.vmware.vcac.platform.rest.client.authentication.UsernamePasswordAuthentication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.data.domain.PageRequest;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

import standin.platform.PlatformStandIn;

/**
 * Approval policies, their evaluation and the approval info, through the approval service factory
 * against the platform stand-in.
 */
public class ApprovalJobTest {

    private static PlatformStandIn standIn;
    private static RestClient client;
    /**
     * An instance field, so JUnit's new instance per test method gives each method its own
     * factory; every service it hands out is bound to the shared client.
     */
    private final ApprovalServiceFactory factory = new ApprovalServiceFactoryImpl();

    @BeforeClass
    public static void start() throws Exception {
        standIn = PlatformStandIn.start(0);
        // The base ends in a slash so that service paths resolve under api/ rather than replacing
        // its last segment.
        client = new SslAwareRestClientFactory(standIn.getBaseUri().resolve("approval-service/api/"), standIn.getCertificate())
            .newRestClient(new UsernamePasswordAuthentication("administrator@vsphere.local", "Standin-Pass1"));
    }

    @AfterClass
    public static void stop() {
        client.close();
        standIn.stop();
    }

    /**
     * Every approver is typed USER with its value taken as given; the order of the approvers is
     * the order later seen in requests.
     */
    private static ApprovalLevel level(String name, ApprovalMode mode, String... approvers) {
        ApprovalLevel level = new ApprovalLevel();
        level.setName(name);
        level.setApprovalMode(mode);
        for (String each : approvers) {
            ApprovalPrincipal approver = new ApprovalPrincipal();
            approver.setValue(each);
            approver.setType(ApprovalPrincipalType.USER);
            level.getApprovers().add(approver);
        }
        return level;
    }

    /**
     * The name is the id plus " phase", so "pre" becomes "pre phase", which the approval info
     * check expects.
     */
    private static Phase phase(String id, ApprovalPhaseType type, ApprovalLevel... levels) {
        Phase phase = new Phase();
        phase.setId(id);
        phase.setName(id + " phase");
        phase.setPhasetype(type);
        for (ApprovalLevel level : levels) {
            phase.getLevels().add(level);
        }
        return phase;
    }

    /**
     * The requested item name is checked after retrieveApproval, showing that the whole spec is
     * kept with the approval.
     */
    private static ApprovalPolicyEvaluationSpec spec(String policyId, String phaseId) {
        ApprovalPolicyEvaluationSpec spec = new ApprovalPolicyEvaluationSpec();
        spec.setPolicyId(policyId);
        spec.setPhaseId(phaseId);
        spec.setRequestedItemName("CentOS");
        return spec;
    }

    private static void assertNotFound(Runnable call) {
        try {
            call.run();
            fail("found");
        } catch (HttpClientErrorException e) {
            assertEquals(HttpStatus.NOT_FOUND, e.getStatusCode());
        }
    }

    @Test
    public void policiesAreEvaluatedAndReportTheirApprovals() {
        ApprovalPolicyTypeService types = factory.getApprovalPolicyTypeService(client);
        ApprovalPhaseType preApproval = new ApprovalPhaseType();
        preApproval.setId("pre");
        preApproval.setName("Pre approval");
        ApprovalPolicyType type = new ApprovalPolicyType();
        type.setName("Catalog item request");
        type.getPhaseTypes().add(preApproval);
        // The returned type carries the assigned id, so every later step uses createdType, not
        // type.
        ApprovalPolicyType createdType = types.createApprovalPolicyType(type);
        assertEquals("Pre approval", createdType.getPhaseTypes().get(0).getName());
        createdType.setDescription("requests of catalog items");
        types.updateApprovalPolicyType(createdType);
        assertEquals("requests of catalog items", types.getApprovalPolicyType(createdType.getId()).getDescription());
        // Exactly 1 holds only because the other test method creates no policy types.
        assertEquals(1, types.getApprovalPolicyTypes(new PageRequest(1, 10)).getMetadata().getTotalElements());

        ApprovalPolicyService policies = factory.getApprovalPolicyService(client);
        ApprovalLevel managers = level("Managers", ApprovalMode.ALL, "alice", "bob");
        // The criteria say cpu is greater than 4. After the round trip, the operator and the right
        // operand must compare equal to fresh instances.
        managers.setCriteria(new Clause(new GreaterThanOperator(), new PathEvaluator("cpu"),
            new ConstantEvaluator(new IntegerLiteral(4L))));
        ApprovalPolicy policy = new ApprovalPolicy();
        policy.setName("Large machines");
        policy.setPolicyType(createdType);
        policy.setState(ApprovalPolicyState.DRAFT);
        // The pre phase has Managers in ALL mode and Finance in ANY mode, two approvers each. The
        // post phase has no levels, and both phases use the same phase type.
        policy.getPhases().add(phase("pre", preApproval, managers, level("Finance", ApprovalMode.ANY, "carol", "dave")));
        policy.getPhases().add(phase("post", preApproval));
        ApprovalPolicy created = policies.createPolicy(policy);
        ApprovalPolicy read = policies.retrieveApprovalPolicy(created.getId());
        Clause criteria = read.getPhases().get(0).getLevels().get(0).getCriteria();
        assertEquals(new GreaterThanOperator(), criteria.getOperator());
        assertEquals(new ConstantEvaluator(new IntegerLiteral(4L)), criteria.getRightOperand());
        assertEquals(ApprovalPrincipalType.USER, read.getPhases().get(0).getLevels().get(1).getApprovers().get(0).getType());
        read.setState(ApprovalPolicyState.PUBLISHED);
        // update returns the stored policy, whose state must now be PUBLISHED.
        assertEquals(ApprovalPolicyState.PUBLISHED, policies.update(read).getState());
        assertEquals(1, policies.retrieveApprovalPolicies(new PageRequest(1, 10)).getContent().size());

        PolicyEvaluationService evaluations = factory.getPolicyEvaluationService(client);
        Approval approval = evaluations.evaluatePolicy(spec(created.getId(), "pre"));
        assertEquals(EvaluationState.PENDING, approval.getState());
        // The first decision of the first phase decision belongs to the Managers level.
        ApprovalLevelDecision managersDecision = approval.getDecisions().get(0).getDecisions().get(0);
        assertEquals(EvaluationState.PENDING, managersDecision.getState());
        // each manager is asked; one request goes to either of finance
        assertEquals(2, managersDecision.getApprovalRequests().size());
        // Index 1 of the same phase decision belongs to Finance.
        assertEquals(1, approval.getDecisions().get(0).getDecisions().get(1).getApprovalRequests().size());
        assertEquals("CentOS", evaluations.retrieveApproval(approval.getId()).getEvaluationSpec().getRequestedItemName());
        // The post phase has no levels, so its evaluation is expected to be approved at once and
        // to carry a completion time.
        Approval approved = evaluations.evaluatePolicy(spec(created.getId(), "post"));
        assertEquals(EvaluationState.APPROVED, approved.getState());
        assertNotNull(approved.getCompletionTime());

        ApprovalInfoService info = factory.getApprovalInfoService(client);
        // While the pre approval is pending, Managers is the current level with both approvers,
        // Finance is the only future level, and no level is past.
        ApprovalInfo approvalInfo = info.getApprovalInfo(approval.getId());
        assertEquals("Large machines", approvalInfo.getPolicy().getName());
        assertEquals("Catalog item request", approvalInfo.getPolicyType().getName());
        assertEquals("pre phase", approvalInfo.getPhase().getName());
        assertEquals("Managers", approvalInfo.getCurrentLevel().getLevel().getName());
        assertEquals(2, approvalInfo.getCurrentLevel().getCurrentApprover().size());
        assertEquals("Finance", approvalInfo.getFutureLevel().get(0).getLevel().getName());
        assertEquals(0, approvalInfo.getPastLevel().size());
        // Request index 1 is expected to belong to the second Managers approver, in the order
        // level() added them.
        ApprovalRequestInfo requestInfo = info.getApprovalRequestInfo(managersDecision.getApprovalRequests().get(1).getId());
        assertEquals(ApprovalRequestState.PENDING, requestInfo.getState());
        assertEquals("bob", requestInfo.getApprover().get(0).getValue());
        assertEquals("Managers", requestInfo.getLevel().getName());
        assertEquals(approval.getId(), requestInfo.getApproval().getId());
        assertEquals("vsphere.local", requestInfo.getTenantId());

        // The policy is deleted before its type; once the type is deleted too, no policy types
        // remain.
        policies.delete(read);
        assertNotFound(() -> policies.retrieveApprovalPolicy(read.getId()));
        types.deleteApprovalPolicyType(createdType.getId());
        assertEquals(0, types.getApprovalPolicyTypes(new PageRequest(1, 10)).getContent().size());
    }

    @Test
    public void incompleteArgumentsAreRefusedBeforeTheCall() {
        // Each call lacks a required id or object. The loop catches only IllegalArgumentException,
        // so an AssertionError from fail stops it and fails the test.
        for (Runnable call : new Runnable[] { () -> factory.getApprovalInfoService(client).getApprovalInfo(""),
            () -> factory.getApprovalInfoService(client).getApprovalRequestInfo(null),
            () -> factory.getApprovalPolicyTypeService(client).updateApprovalPolicyType(null) }) {
            try {
                call.run();
                fail("called");
            } catch (IllegalArgumentException expected) {
                // refused before a request was made
            }
        }
    }
}
