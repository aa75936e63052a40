/*
 * Extends the groups lookup with calls that return membership and authorities together, so one
 * call can replace separate group, subtenant and authority lookups.
 */
package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.platform.rest.data.tenant.MembershipContext;
import com.vmware.vim.sso.PrincipalId;

import java.util.Collection;

public interface CafeMembershipProvider extends CafeGroupsProvider {
    public MembershipContext findPrincipalsMembership(String tenantName, Collection<PrincipalId> groups, PrincipalId user);
    /**
     * DefaultRequestSecurityContextCreator calls this overload with the token's groups plus the
     * user, and treats a null result as "no context loaded".
     */
    public PrincipalSecurityContext findPrincipalSecurityContext(String tenantIdParameter, Collection<PrincipalId> principalList, PrincipalId currentUser);
    public PrincipalSecurityContext findPrincipalSecurityContext(String tenantName);

    public enum AuthoritiesType {
        PERMISSION,
        ROLE
    }
}
