/*
 * Contract for widening a user's principals with extra groups known to the application and for
 * listing the subtenants those principals belong to.
 */
package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.context.Subtenant;
import com.vmware.vim.sso.PrincipalId;

import java.util.Collection;

public interface CafeGroupsProvider {
    public Collection<PrincipalId> findCustomGroups(String tenant, Collection<PrincipalId> groups);

    public Collection<Subtenant> findSubtenants(String tenant,
            Collection<PrincipalId> groups);
}
