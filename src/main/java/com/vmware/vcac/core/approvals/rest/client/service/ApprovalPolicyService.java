/*
 * Declares create, read, paged list, update and delete of approval policies; update and delete
 * take the whole policy object rather than an id.
 */
package com.vmware.vcac.core.approvals.rest.client.service;

import com.vmware.vcac.approvals.rest.stubs.ApprovalPolicy;
import com.vmware.vcac.platform.rest.data.PagedResources;

import org.springframework.data.domain.Pageable;

public interface ApprovalPolicyService {

    ApprovalPolicy createPolicy(ApprovalPolicy policySpec);

    ApprovalPolicy retrieveApprovalPolicy(String policyId);

    PagedResources<ApprovalPolicy> retrieveApprovalPolicies(Pageable pageable);

    ApprovalPolicy update(ApprovalPolicy policy);

    void delete(ApprovalPolicy policy);
}
