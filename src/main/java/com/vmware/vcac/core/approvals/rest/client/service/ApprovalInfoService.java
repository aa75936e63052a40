/*
 * Reads approval info and approval request info, each looked up by its string id.
 */
package com.vmware.vcac.core.approvals.rest.client.service;

import com.vmware.vcac.approvals.rest.stubs.ApprovalInfo;
import com.vmware.vcac.approvals.rest.stubs.ApprovalRequestInfo;

public interface ApprovalInfoService {
    ApprovalInfo getApprovalInfo(String approvalId);

    ApprovalRequestInfo getApprovalRequestInfo(String approvalRequestId);
}
