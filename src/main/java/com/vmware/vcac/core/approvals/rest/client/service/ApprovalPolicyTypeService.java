/*
 * Declares the operations on approval policy types: fetch one by id or by full URI, list a page,
 * create, update and delete.
 */
package com.vmware.vcac.core.approvals.rest.client.service;

import com.vmware.vcac.approvals.rest.stubs.ApprovalPolicyType;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.springframework.data.domain.Pageable;

public interface ApprovalPolicyTypeService {

    ApprovalPolicyType getApprovalPolicyType(String approvalPolicyTypeId);

    /**
     * Takes a complete URI, such as the one obtained when a type is created.
     */
    ApprovalPolicyType getApprovalPolicyType(URI uri);

    public PagedResources<ApprovalPolicyType> getApprovalPolicyTypes(Pageable pageable);

    public ApprovalPolicyType createApprovalPolicyType(ApprovalPolicyType approvalPolicyType);

    public void updateApprovalPolicyType(ApprovalPolicyType approvalPolicyType);

    public void deleteApprovalPolicyType(String approvalPolicyTypeId);

}
