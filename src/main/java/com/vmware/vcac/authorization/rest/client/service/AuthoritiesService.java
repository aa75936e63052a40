/*
 * Posts a list of principals to the authorization service and reads back an AuthoritiesContext of
 * permission ids or role ids for one tenant. Both public methods check their arguments first, copy
 * the principals into an ArrayList, and hand off to the inherited postForObject. The tenant id is
 * passed as the value for the {tenantId} placeholder of the path. The class keeps no state of its
 * own; the REST client goes to the base class.
 */
package com.vmware.vcac.authorization.rest.client.service;

import com.vmware.vcac.authorization.rest.stubs.AuthoritiesContext;
import com.vmware.vcac.authorization.rest.stubs.PrincipalRef;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.Validate;

/**
 * {@link AuthoritiesService} resolves the authorities that some principals hold together in a
 * tenant, from the roles of their principal extensions.
 */
public class AuthoritiesService extends AuthorizationAbstractService {

    // Define paths
    private static final String AUTHORITIES = "tenants/{tenantId}/authorities";
    /**
     * Both sub-paths extend the tenant path. With tenant "t1", this one becomes
     * tenants/t1/authorities/permissions once {tenantId} is filled.
     */
    private static final String PERMISSION_AUTHORITIES = AUTHORITIES + "/permissions";
    private static final String ROLE_AUTHORITIES = AUTHORITIES + "/roles";

    /**
     * Constructs authorities service.
     * 
     * @param restClient
     *            The REST client.
     */
    public AuthoritiesService(RestClient restClient) {
        // The client is handed to the base class, which makes the inherited postForObject calls
        // below.
        super(restClient);
    }

    /**
     * Returns the ids of the permissions of the principals' roles, in the tenant and per scope.
     * 
     * @param tenant
     *            The tenant id. Must not be <code>null</code>.
     * @param principals
     *            The principals, such as a user and its groups. Must not be <code>null</code>.
     * @return The permission authorities.
     */
    public AuthoritiesContext getPrincipalsPermissionAuthorities(String tenant, Collection<PrincipalRef> principals) {
        // Validate.notNull throws IllegalArgumentException with this message on null, so a bad
        // argument fails before any request is sent.
        Validate.notNull(tenant, "Invalid tenant!");
        Validate.notNull(principals, "Invalid principals!");

        // Copying into a new ArrayList makes the body a List whatever Collection type the caller
        // passed. Later changes to the caller's collection cannot alter it. An empty collection
        // still posts an empty list.
        return postForObject(PERMISSION_AUTHORITIES, new ArrayList<PrincipalRef>(principals), AuthoritiesContext.class,
                tenant);
    }

    /**
     * Returns the ids of the principals' roles, in the tenant and per scope.
     * 
     * @param tenant
     *            The tenant id. Must not be <code>null</code>.
     * @param principals
     *            The principals, such as a user and its groups. Must not be <code>null</code>.
     * @return The role authorities.
     */
    public AuthoritiesContext getPrincipalsRoleAuthorities(String tenant, Collection<PrincipalRef> principals) {
        Validate.notNull(tenant, "Invalid tenant!");
        Validate.notNull(principals, "Invalid principals!");

        // The request has the same shape as the permission call; only the path differs.
        return postForObject(ROLE_AUTHORITIES, new ArrayList<PrincipalRef>(principals), AuthoritiesContext.class,
                tenant);
    }

}
