/*
 * Implements the approval service factory by constructing a new service object around the given
 * RestClient on every call. Nothing is cached, so two calls with the same client return distinct
 * objects that share that client; the class keeps no state of its own and cannot be subclassed.
 */
package com.vmware.vcac.core.approvals.rest.client.factory;

import com.vmware.vcac.core.approvals.rest.client.service.ApprovalInfoService;
import com.vmware.vcac.core.approvals.rest.client.service.ApprovalPolicyService;
import com.vmware.vcac.core.approvals.rest.client.service.ApprovalPolicyTypeService;
import com.vmware.vcac.core.approvals.rest.client.service.PolicyEvaluationService;
import com.vmware.vcac.core.approvals.rest.client.service.impl.ApprovalInfoServiceImpl;
import com.vmware.vcac.core.approvals.rest.client.service.impl.ApprovalPolicyServiceImpl;
import com.vmware.vcac.core.approvals.rest.client.service.impl.ApprovalPolicyTypeServiceImpl;
import com.vmware.vcac.core.approvals.rest.client.service.impl.PolicyEvaluationServiceImpl;
import com.vmware.vcac.platform.rest.client.RestClient;

public final class ApprovalServiceFactoryImpl implements ApprovalServiceFactory {

    @Override
    public ApprovalPolicyService getApprovalPolicyService(RestClient restClient) {
        // Each getter follows this pattern; the returned service sends every request through the
        // client passed here.
        return new ApprovalPolicyServiceImpl(restClient);
    }

    @Override
    public PolicyEvaluationService getPolicyEvaluationService(RestClient restClient) {
        return new PolicyEvaluationServiceImpl(restClient);
    }

    @Override
    public ApprovalPolicyTypeService getApprovalPolicyTypeService(RestClient restClient) {
        return new ApprovalPolicyTypeServiceImpl(restClient);
    }

    @Override
    public ApprovalInfoService getApprovalInfoService(RestClient restClient) {
        return new ApprovalInfoServiceImpl(restClient);
    }
}
