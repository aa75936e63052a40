/*
 * Resolves a user's authorities within a tenant. It turns SSO principal ids into REST principal
 * references, then fetches an authorities context from the authorization service with retry. It
 * copies that context's global and per-scope authority lists into the authentication-side context.
 * The kind of authority fetched, permissions or roles, comes from an optional setting that
 * defaults to permissions. A blank tenant, an empty principal list or a null service reply each
 * yield the empty context.
 */
package com.vmware.vcac.authorization.security.context;

import com.vmware.vcac.authentication.context.AuthoritiesContext;
import com.vmware.vcac.authentication.http.context.CafeAuthoritiesProvider;
import com.vmware.vcac.authorization.rest.client.service.AuthoritiesService;
import com.vmware.vcac.authorization.rest.stubs.PrincipalRef;
import com.vmware.vcac.authorization.rest.stubs.ScopeAuthoritiesEntry;
import com.vmware.vcac.platform.rest.client.support.RetriableOperation;
import com.vmware.vim.sso.PrincipalId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import org.apache.commons.lang.StringUtils;
import org.apache.http.NoHttpResponseException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;

public class DefaultAuthoritiesProviderImpl implements CafeAuthoritiesProvider {

    private final AuthoritiesService authoritiesService;

    /**
     * Optional injection: when no bean exists the field stays null until the setter assigns it,
     * and getAuthoritiesType then falls back to permissions.
     */
    @Autowired(required = false)
    private AuthoritiesType authoritiesType;

    public DefaultAuthoritiesProviderImpl(AuthoritiesService authoritiesService) {
        this.authoritiesService = authoritiesService;
    }

    public void setAuthoritiesType(AuthoritiesType authoritiesType) {
        this.authoritiesType = authoritiesType;
    }

    /**
     * Null means neither injection nor the setter supplied a type, so permission authorities are
     * requested by default.
     */
    private AuthoritiesType getAuthoritiesType() {
        if (authoritiesType == null) {
            return AuthoritiesType.PERMISSION;
        } else {
            return authoritiesType;
        }
    }

    @Override
    public AuthoritiesContext findUserAuthorites(String tenant, Collection<PrincipalId> principalIds) {
        // Spring's Assert rejects null arguments with an IllegalArgumentException, while blank or
        // empty values pass on to the check below.
        Assert.notNull(tenant, "The tenant shouldn't be null!");
        Assert.notNull(principalIds, "The collections of principals shouldn't be null!");

        // Just a safety check
        if (StringUtils.isBlank(tenant) || principalIds.isEmpty()) {
            // Empty tenant doesn't have any authority associated.
            return AuthoritiesContext.EMPTY_CONTEXT;
        }

        Collection<PrincipalRef> principalRefs = toPrincipalRefs(principalIds);
        com.vmware.vcac.authorization.rest.stubs.AuthoritiesContext authoritiesContext =
                getAuthoritiesContext(tenant, principalRefs, getAuthoritiesType());
        // The callable returns null for any type other than PERMISSION or ROLE, and that null
        // becomes the empty context here rather than failing on the loops below.
        if (authoritiesContext == null) {
            return AuthoritiesContext.EMPTY_CONTEXT;
        }

        // Copying into a HashSet collapses repeated names, so a reply listing a, a, b yields the
        // set a, b.
        Set<String> authorities = new HashSet<>(authoritiesContext.getAuthorities());
        Map<String, Set<String>> scopeAuthorites = new HashMap<>();
        for (ScopeAuthoritiesEntry entry : authoritiesContext.getScopeAuthorities()) {
            // When two entries carry the same scope, the later one replaces the earlier one in the
            // map.
            scopeAuthorites.put(entry.getScope(), new HashSet<>(entry.getAuthorities()));
        }
        return new AuthoritiesContext(authorities, scopeAuthorites);
    }

    /**
     * Produces one reference per id in iteration order, duplicates included, carrying only the
     * domain and the name.
     */
    private Collection<PrincipalRef> toPrincipalRefs(Collection<PrincipalId> principalIds) {
        List<PrincipalRef> principalRefs = new ArrayList<>(principalIds.size());

        for (PrincipalId principalId : principalIds) {
            PrincipalRef principalRef = new PrincipalRef();
            principalRef.setDomain(principalId.getDomain());
            principalRef.setName(principalId.getName());
            principalRefs.add(principalRef);
        }

        return principalRefs;
    }

    private com.vmware.vcac.authorization.rest.stubs.AuthoritiesContext getAuthoritiesContext(final String tenant,
            final Collection<PrincipalRef> principals, final AuthoritiesType type) {

        // The call is wrapped so that a NoHttpResponseException thrown by the service makes the
        // operation try again, while other exceptions are not marked for retry.
        RetriableOperation<com.vmware.vcac.authorization.rest.stubs.AuthoritiesContext> retriableOperation =
                new RetriableOperation<>(
                        new Callable<com.vmware.vcac.authorization.rest.stubs.AuthoritiesContext>() {
                            @Override
                            public com.vmware.vcac.authorization.rest.stubs.AuthoritiesContext call() {
                                // The captured type picks the service endpoint on every attempt,
                                // so a retry queries the same kind of authorities.
                                switch (type) {
                                case PERMISSION:
                                    return authoritiesService.getPrincipalsPermissionAuthorities(tenant, principals);
                                case ROLE:
                                    return authoritiesService.getPrincipalsRoleAuthorities(tenant, principals);
                                default:
                                    return null;
                                }
                            }
                        });
        // try to retry on this exception
        return retriableOperation
                .retryOnExpectedException(NoHttpResponseException.class).call();
    }

}
