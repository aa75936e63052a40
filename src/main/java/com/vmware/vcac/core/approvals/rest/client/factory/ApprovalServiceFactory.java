/*
 * Declares a factory that builds each of the four approval REST client services around a
 * caller-supplied RestClient, so callers depend only on this interface and obtain the concrete
 * services from an implementation.
 */
package com.vmware.vcac.core.approvals.rest.client.factory;

import com.vmware.vcac.core.approvals.rest.client.service.ApprovalInfoService;
import com.vmware.vcac.core.approvals.rest.client.service.ApprovalPolicyService;
import com.vmware.vcac.core.approvals.rest.client.service.ApprovalPolicyTypeService;
import com.vmware.vcac.core.approvals.rest.client.service.PolicyEvaluationService;
import com.vmware.vcac.platform.rest.client.RestClient;

public interface ApprovalServiceFactory {
    public ApprovalPolicyService getApprovalPolicyService(RestClient restClient);

    public PolicyEvaluationService getPolicyEvaluationService(RestClient restClient);

    public ApprovalPolicyTypeService getApprovalPolicyTypeService(RestClient restClient);

    public ApprovalInfoService getApprovalInfoService(RestClient restClient);
}
