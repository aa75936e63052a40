/*
 * Fetches approval info and approval request info over REST through the inherited get helper,
 * passing a URI template together with the given id.
 */
package com.vmware.vcac.core.approvals.rest.client.service.impl;

import com.vmware.vcac.approvals.rest.stubs.ApprovalInfo;
import com.vmware.vcac.approvals.rest.stubs.ApprovalRequestInfo;
import com.vmware.vcac.core.approvals.rest.client.service.ApprovalInfoService;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;

public class ApprovalInfoServiceImpl extends AbstractService implements ApprovalInfoService {

    /**
     * The {0} placeholder lines up with the single id argument passed after the response type in
     * each get call below.
     */
    private static final String APPROVAL_INFO_URI = "/info/approvals/{0}";
    private static final String APPROVAL_REQUEST_INFO_URI = "/info/approvalrequests/{0}";

    public ApprovalInfoServiceImpl(RestClient restClient) {
        super(restClient);
    }

    @Override
    public ApprovalInfo getApprovalInfo(String approvalId) {
        // Checked before the request is issued; the same guard precedes the request-info lookup
        // below.
        Assert.hasText(approvalId, "Approval id was null");
        return get(APPROVAL_INFO_URI, ApprovalInfo.class, approvalId);
    }

    @Override
    public ApprovalRequestInfo getApprovalRequestInfo(String approvalRequestId) {
        Assert.hasText(approvalRequestId, "Approval request id was null");
        return get(APPROVAL_REQUEST_INFO_URI, ApprovalRequestInfo.class, approvalRequestId);
    }
}
