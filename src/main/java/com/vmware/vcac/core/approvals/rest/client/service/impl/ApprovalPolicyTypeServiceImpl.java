/*
 * Implements approval policy type operations over REST using URI templates. Reads, updates and
 * deletes of one type fill the {approvalPolicyTypeId} variable, and listing fetches a page of the
 * collection. Creation takes two requests: a post that yields the new resource URI, then a get of
 * that URI.
 */
package com.vmware.vcac.core.approvals.rest.client.service.impl;

import com.vmware.vcac.approvals.rest.stubs.ApprovalPolicyType;
import com.vmware.vcac.core.approvals.rest.client.service.ApprovalPolicyTypeService;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.util.Assert;

public class ApprovalPolicyTypeServiceImpl extends AbstractService implements ApprovalPolicyTypeService {

    private static final String APPROVALPOLICY_TYPE_URL = "policytypes/";
    private static final String APPROVALPOLICY_TYPE_ID_URL = "policytypes/{approvalPolicyTypeId}/";

    /**
     * The anonymous subclass keeps the full generic type so the page and its ApprovalPolicyType
     * elements can be deserialized; being static and final it is built once and shared by all
     * instances.
     */
    private static final ParameterizedTypeReference<PagedResources<ApprovalPolicyType>> PAGED_APPROVAL_POLICY_TYPE =
            new ParameterizedTypeReference<PagedResources<ApprovalPolicyType>>() {
            };

    public ApprovalPolicyTypeServiceImpl(RestClient restClient) {
        super(restClient);
    }

    @Override
    public ApprovalPolicyType getApprovalPolicyType(String approvalPolicyTypeId) {
        return get(APPROVALPOLICY_TYPE_ID_URL, ApprovalPolicyType.class, approvalPolicyTypeId);
    }

    @Override
    public ApprovalPolicyType getApprovalPolicyType(URI uri) {
        // The URI goes straight to RestTemplate without template expansion, so it must already be
        // complete.
        return getRestTemplate().getForObject(uri, ApprovalPolicyType.class);
    }

    @Override
    public PagedResources<ApprovalPolicyType> getApprovalPolicyTypes(Pageable pageable) {
        return get(APPROVALPOLICY_TYPE_URL, pageable, PAGED_APPROVAL_POLICY_TYPE);
    }

    @Override
    public ApprovalPolicyType createApprovalPolicyType(ApprovalPolicyType approvalPolicyType) {
        URI approvalPolicyTypeUri = post(APPROVALPOLICY_TYPE_URL, approvalPolicyType);
        return getApprovalPolicyType(approvalPolicyTypeUri);
    }

    @Override
    public void updateApprovalPolicyType(ApprovalPolicyType approvalPolicyType) {
        // Spring's Assert throws IllegalArgumentException for null before getId is reached.
        Assert.notNull(approvalPolicyType);
        put(APPROVALPOLICY_TYPE_ID_URL, approvalPolicyType, approvalPolicyType.getId());
    }

    @Override
    public void deleteApprovalPolicyType(String approvalPolicyTypeId) {
        delete(APPROVALPOLICY_TYPE_ID_URL, approvalPolicyTypeId);
    }
}
