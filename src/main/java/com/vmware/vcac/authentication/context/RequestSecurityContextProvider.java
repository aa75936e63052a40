package com.vmware.vcac.authentication.context;

/**
 * Gives the security context of the request being served.
 *
 * @param <T>
 *            the type of the credentials the request was authenticated with
 */
public interface RequestSecurityContextProvider<T> {

    /**
     * @return the security context of the current request; null if it is not authenticated
     */
    RequestSecurityContext currentSecurityContext();

    /**
     * @return the credentials the current request was authenticated with; null if it is not
     *         authenticated
     */
    T getCredentials();

    /**
     * @return the full id of the current user
     */
    String getPrincipalId();

    /**
     * @return the name of the current tenant
     */
    String getTenantId();
}
