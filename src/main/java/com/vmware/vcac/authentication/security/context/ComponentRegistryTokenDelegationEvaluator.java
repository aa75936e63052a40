/*
 * Decides whether a request reached this service through a service of a given type. It fetches
 * every registered service of that type and checks each owner id against the caller's security
 * context. A match is found when the context is delegated to the owner, or when the caller is a
 * solution user whose local name equals the owner id. The service list for each type is cached in
 * a ServiceEndpointCacheManager obtained from the lookup client's root, so the registry is queried
 * only when the cache has no entry.
 */
package com.vmware.vcac.authentication.security.context;

import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.http.context.TokenDelegationEvaluator;
import com.vmware.vcac.authentication.http.spring.SamlAuthorizedToken;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.core.componentregistry.rest.client.SolutionRestClientManager;
import com.vmware.vcac.core.componentregistry.rest.client.service.ServiceEndpointCacheManager;
import com.vmware.vcac.core.componentregistry.rest.client.service.ServiceLookup;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.util.ObjectUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.Authentication;

/**
 * TokenDelegationEvaluator implementation that retrieves information about all
 * services with the same service type via Service Registry to determine whether
 * SAML Token is delegated
 */
public class ComponentRegistryTokenDelegationEvaluator implements TokenDelegationEvaluator {

    private static final Logger logger = LoggerFactory.getLogger(ComponentRegistryTokenDelegationEvaluator.class);

    private final SolutionRestClientManager solutionRestClientManager;

    public ComponentRegistryTokenDelegationEvaluator(SolutionRestClientManager solutionRestClientManager) {
        this.solutionRestClientManager = solutionRestClientManager;
    }

    @Override
    public boolean isAccessedFrom(String serviceTypeId, Authentication authentication) {
        // Only SAML-authorized tokens carry a request security context, so any other
        // authentication yields false.
        if (authentication instanceof SamlAuthorizedToken) {
            RequestSecurityContext securityContext = ((SamlAuthorizedToken) authentication).getRequestSecurityContext();
            return isAccessedFrom(serviceTypeId, securityContext);
        } else {
            return false;
        }
    }

    @Override
    public boolean isAccessedFrom(String serviceTypeId, RequestSecurityContext securityContext) {
        ServiceLookup serviceLookup = solutionRestClientManager.getServiceLookup();

        PagedResources<ServiceInfo> pagedResources = null;
        ServiceEndpointCacheManager cacheManager = ServiceEndpointCacheManager
                .getInstance(serviceLookup.getRestClient().appendToRoot(null));
        // The cache is checked first; null here means there is no cached entry for this type.
        pagedResources = cacheManager.getServiceInfoPagedResources(serviceTypeId);

        if (pagedResources == null) {
            // On a miss the registry is asked for up to RestClient.MAX_PAGE services and the
            // result is cached. Any failure is logged and swallowed, which leaves pagedResources
            // null, so the method returns false and the next call tries again.
            try {
                pagedResources = serviceLookup.getAllServicesPerServiceType(RestClient.MAX_PAGE, serviceTypeId);
                cacheManager.putServiceInfoPagedResources(serviceTypeId, pagedResources);
            } catch (Exception e) {
                logger.error("Unable to retrieve service info for [" + serviceTypeId + "]", e);
            }
        }

        if (pagedResources != null) {
            // The first owner matching either rule returns true.
            for (ServiceInfo serviceInfo : pagedResources) {
                String serviceUserId = serviceInfo.getOwnerId();
                if (securityContext.isDelegatedTo(serviceUserId)) {
                    return true;
                }
                // The caller is the service's own solution user
                if (securityContext.isSolution()
                        && ObjectUtil.equalObjects(securityContext.getCurrentUser().getLocalName(), serviceUserId)) {
                    return true;
                }
            }
        }

        return false;
    }

}
