/*
 * Contract for looking up the permissions and roles a set of principals holds in a tenant,
 * returned as an AuthoritiesContext.
 */
package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.context.AuthoritiesContext;
import com.vmware.vim.sso.PrincipalId;

import java.util.Collection;

public interface CafeAuthoritiesProvider {
    public AuthoritiesContext findUserAuthorites(String tenant, Collection<PrincipalId> groups);

    public enum AuthoritiesType {
        PERMISSION,
        ROLE
    }
}
