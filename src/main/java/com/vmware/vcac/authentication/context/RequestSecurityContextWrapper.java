/*
 * Lets any object that carries a request hand out that request's security context.
 */
package com.vmware.vcac.authentication.context;

/**
 * An object that carries the security context of a request.
 */
public interface RequestSecurityContextWrapper {

    RequestSecurityContext getRequestSecurityContext();
}
