/*
 * Static converters between the platform REST data types and the authentication context and SSO
 * types. Principal ids are rebuilt from name and domain in both directions, and subtenants are
 * rebuilt together with their roles.
 */
package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.context.Subtenant;
import com.vmware.vcac.authentication.context.SubtenantRole;
import com.vmware.vim.sso.PrincipalId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class ContextConvertUtils {

    /**
     * The private constructor keeps this holder of static methods from being instantiated.
     */
    private ContextConvertUtils() {
    }

    public static Collection<Subtenant> toContextSubtenants(Collection<com.vmware.vcac.platform.rest.data.tenant.Subtenant> in) {
        // A null input yields an empty list, while the principal converters below have no null
        // check and fail on a null collection.
        if (null == in) {
            return Collections.emptyList();
        }

        Collection<Subtenant> out = new ArrayList<Subtenant>(in.size());
        for (com.vmware.vcac.platform.rest.data.tenant.Subtenant s : in) {

            // Roles go into a HashSet, so roles equal under SubtenantRole.equals are kept once for
            // each subtenant.
            Set<SubtenantRole> outRole = new HashSet<SubtenantRole>();
            for (com.vmware.vcac.platform.rest.data.tenant.SubtenantRole r : s
                    .getSubtenantRoles()) {
                outRole.add(new SubtenantRole(r.getId(), r.getName()));
            }

            out.add(new Subtenant(s.getId(), s.getName(), outRole));
        }
        return out;
    }

    /**
     * Keeps the input's iteration order and size, converting each id through toVcacPrincipalId.
     */
    public static Collection<com.vmware.vcac.platform.rest.data.PrincipalId> toVcacPrincipalIds(Collection<PrincipalId> in) {
        Collection<com.vmware.vcac.platform.rest.data.PrincipalId> out = new ArrayList<com.vmware.vcac.platform.rest.data.PrincipalId>(in.size());
        for (PrincipalId id : in) {
            out.add(toVcacPrincipalId(id));
        }
        return out;
    }

    public static com.vmware.vcac.platform.rest.data.PrincipalId toVcacPrincipalId(PrincipalId id) {
        return new com.vmware.vcac.platform.rest.data.PrincipalId(id.getName(), id.getDomain());
    }

    /**
     * Reverse of toVcacPrincipalIds: each REST id becomes an SSO PrincipalId with the same name
     * and domain, in the same order.
     */
    public static Collection<PrincipalId> toSsoPrincipalIds(Collection<com.vmware.vcac.platform.rest.data.PrincipalId> in) {
        Collection<PrincipalId> out = new ArrayList<PrincipalId>(in.size());
        for (com.vmware.vcac.platform.rest.data.PrincipalId id : in) {
            out.add(toSsoPrincipalId(id));
        }
        return out;
    }

    public static PrincipalId toSsoPrincipalId(com.vmware.vcac.platform.rest.data.PrincipalId id) {
        return new PrincipalId(id.getName(), id.getDomain());
    }
}
