/*
 * Implements approval policy create, read, list, update and delete over REST. Creation posts to
 * the collection path; read, update and delete address one policy by its id appended to that path.
 * Update issues a put and then a fresh get, so the caller gets back what the server stored.
 */
package com.vmware.vcac.core.approvals.rest.client.service.impl;

import com.vmware.vcac.approvals.rest.stubs.ApprovalPolicy;
import com.vmware.vcac.core.approvals.rest.client.service.ApprovalPolicyService;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class ApprovalPolicyServiceImpl extends AbstractService implements ApprovalPolicyService {

    private static final String POLICY_URI = "/policies";

    public ApprovalPolicyServiceImpl(RestClient restClient) {
        super(restClient);
    }

    @Override
    public ApprovalPolicy createPolicy(ApprovalPolicy policySpec) {
        // Uses RestTemplate directly with the root-appended path, so the created policy comes from
        // the post response body rather than from a separate read.
        return getRestTemplate().postForObject(getRestClient().appendToRoot(POLICY_URI), policySpec, ApprovalPolicy.class);
    }

    @Override
    public ApprovalPolicy retrieveApprovalPolicy(String policyId) {
        return get(getPolicyUrl(policyId), ApprovalPolicy.class);
    }

    private String getPolicyUrl(String id) {
        // Plain concatenation, e.g. id 42 gives /policies/42; the id is inserted as is, without
        // encoding.
        return POLICY_URI + "/" + id;
    }

    @Override
    public PagedResources<ApprovalPolicy> retrieveApprovalPolicies(Pageable pageable) {
        ParameterizedTypeReference<PagedResources<ApprovalPolicy>> responseType = new ParameterizedTypeReference<PagedResources<ApprovalPolicy>>() {
        };
        PagedResources<ApprovalPolicy> pagedResources = get("policies", pageable, responseType);
        return pagedResources;
    }

    @Override
    public ApprovalPolicy update(ApprovalPolicy policy) {
        put(getPolicyUrl(policy.getId()), policy);

        return retrieveApprovalPolicy(policy.getId());
    }

    @Override
    public void delete(ApprovalPolicy policy) {
        delete(getPolicyUrl(policy.getId()));
    }
}
