/*
 * Submits an evaluation spec to get back an Approval, and reads an earlier Approval by id.
 */
package com.vmware.vcac.core.approvals.rest.client.service;

import com.vmware.vcac.approvals.rest.stubs.Approval;
import com.vmware.vcac.approvals.rest.stubs.ApprovalPolicyEvaluationSpec;

public interface PolicyEvaluationService {

    Approval evaluatePolicy(ApprovalPolicyEvaluationSpec evalSpec);

    Approval retrieveApproval(String id);

}
