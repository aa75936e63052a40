/*
 * Sends approval policy evaluation specs to the evaluations endpoint and reads resulting approvals
 * back from the same path with the id appended.
 */
package com.vmware.vcac.core.approvals.rest.client.service.impl;

import com.vmware.vcac.approvals.rest.stubs.Approval;
import com.vmware.vcac.approvals.rest.stubs.ApprovalPolicyEvaluationSpec;
import com.vmware.vcac.core.approvals.rest.client.service.PolicyEvaluationService;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;

public class PolicyEvaluationServiceImpl extends AbstractService implements PolicyEvaluationService {

    private static final String APPROVALS_URI = "/evaluations";

    public PolicyEvaluationServiceImpl(RestClient restClient) {
        super(restClient);
    }

    @Override
    public Approval evaluatePolicy(ApprovalPolicyEvaluationSpec evalSpec) {
        // The Approval returned is the post response body converted by RestTemplate, so no second
        // read follows the evaluation.
        return getRestTemplate().postForObject(getRestClient().appendToRoot(APPROVALS_URI), evalSpec, Approval.class);
    }

    @Override
    public Approval retrieveApproval(String id) {
        // Id 7 gives /evaluations/7.
        return get(APPROVALS_URI + "/" + id, Approval.class);
    }

}
