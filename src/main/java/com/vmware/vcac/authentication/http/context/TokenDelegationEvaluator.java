/*
 * Asks one question two ways: from a Spring Security authentication, or from the library's own
 * request security context, each for the same service type id.
 */
package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.context.RequestSecurityContext;

import org.springframework.security.core.Authentication;

/**
 * Tells whether a request comes from a service of a service type: made by that service's solution
 * user, or delegated to it.
 */
public interface TokenDelegationEvaluator {

    boolean isAccessedFrom(String serviceTypeId, Authentication authentication);

    boolean isAccessedFrom(String serviceTypeId, RequestSecurityContext securityContext);
}
