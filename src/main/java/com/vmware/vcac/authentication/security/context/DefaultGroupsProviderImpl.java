/*
 * Membership provider that answers group, subtenant, membership and security-context queries by
 * calling CustomGroupsService. ContextConvertUtils converts SSO principal ids to platform ids on
 * the way in and back on the way out. Every tenant-based query asserts a non-null tenant and
 * principal collection. It then returns an empty list or null for a blank tenant or empty
 * collection, with no remote call. Security-context lookups run through RetriableOperation,
 * retrying on NoHttpResponseException, and the REST authorities stub is copied into the context
 * AuthoritiesContext. The optional authoritiesType, defaulting to PERMISSION, chooses which flags
 * the tenant-based security-context call sends.
 */
package com.vmware.vcac.authentication.security.context;

import com.vmware.vcac.authentication.context.AuthoritiesContext;
import com.vmware.vcac.authentication.context.Subtenant;
import com.vmware.vcac.authentication.http.context.CafeMembershipProvider;
import com.vmware.vcac.authentication.http.context.ContextConvertUtils;
import com.vmware.vcac.authentication.http.context.PrincipalSecurityContext;
import com.vmware.vcac.authentication.rest.client.service.CustomGroupsService;
import com.vmware.vcac.authentication.rest.stubs.UserSecurityContext;
import com.vmware.vcac.authorization.rest.stubs.ScopeAuthoritiesEntry;
import com.vmware.vcac.platform.rest.client.support.RetriableOperation;
import com.vmware.vcac.platform.rest.data.tenant.MembershipContext;
import com.vmware.vim.sso.PrincipalId;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import org.apache.commons.lang.StringUtils;
import org.apache.http.NoHttpResponseException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;

public class DefaultGroupsProviderImpl implements CafeMembershipProvider {

    private final CustomGroupsService customGroupsService;

    /**
     * Optional injection: if it is left null, getAuthoritiesType falls back to PERMISSION, and
     * setAuthoritiesType can override it.
     */
    @Autowired(required = false)
    private AuthoritiesType authoritiesType;

    public DefaultGroupsProviderImpl(CustomGroupsService customGroupsService) {
        this.customGroupsService = customGroupsService;
    }

    @Override
    public Collection<PrincipalId> findCustomGroups(String tenant, Collection<PrincipalId> principalIds) {
        // A null tenant or principal collection throws IllegalArgumentException, while blank or
        // empty input is treated as nothing to look up. For example, a tenant of "  " returns an
        // empty list without calling the service.
        Assert.notNull(tenant, "The tenant shouldn't be null!");
        Assert.notNull(principalIds, "The collections of principals shouldn't be null!");
        if (StringUtils.isBlank(tenant) || principalIds.isEmpty()) {
            return Collections.emptyList();
        }
        // The parent custom groups of the given principals come back as platform ids and are
        // converted to SSO ids for the caller.
        return ContextConvertUtils.toSsoPrincipalIds(customGroupsService.getParentCustomGroupsByPrincipalIds(tenant,
                ContextConvertUtils.toVcacPrincipalIds(principalIds)));
    }

    @Override
    public Collection<Subtenant> findSubtenants(String tenant, Collection<PrincipalId> principalIds) {
        Assert.notNull(tenant, "The tenant shouldn't be null!");
        Assert.notNull(principalIds, "The collections of principals shouldn't be null!");
        if (StringUtils.isBlank(tenant) || principalIds.isEmpty()) {
            return Collections.emptyList();
        }
        // Same pattern for subtenants, whose results are converted to context Subtenant objects.
        return ContextConvertUtils.toContextSubtenants(customGroupsService.getSubtenantsByPrincipalIds(tenant,
                ContextConvertUtils.toVcacPrincipalIds(principalIds)));
    }

    @Override
    public MembershipContext findPrincipalsMembership(String tenant, Collection<PrincipalId> principalIds,
            PrincipalId currentUserPrincipalId) {
        Assert.notNull(tenant, "The tenant shouldn't be null!");
        Assert.notNull(principalIds, "The collections of principals shouldn't be null!");
        // Unlike the collection finders, empty input yields null rather than an empty context, so
        // callers must check for null.
        if (StringUtils.isBlank(tenant) || principalIds.isEmpty()) {
            return null;
        }
        return customGroupsService.getMembershipByPrincipalIds(tenant,
                ContextConvertUtils.toVcacPrincipalIds(principalIds),
                ContextConvertUtils.toVcacPrincipalId(currentUserPrincipalId));
    }

    @Override
    public PrincipalSecurityContext findPrincipalSecurityContext(String tenant, Collection<PrincipalId> principalIds,
            PrincipalId currentUserPrincipalId) {
        Assert.notNull(tenant, "The tenant shouldn't be null!");
        Assert.notNull(principalIds, "The collections of principals shouldn't be null!");
        if (StringUtils.isBlank(tenant) || principalIds.isEmpty()) {
            return null;
        }
        // The configured authorities type selects which flags the service call sends; see the
        // switch in loadUserSecurityContext.
        UserSecurityContext userSecurityContext = loadUserSecurityContext(tenant,
                ContextConvertUtils.toVcacPrincipalIds(principalIds),
                ContextConvertUtils.toVcacPrincipalId(currentUserPrincipalId),
                getAuthoritiesType());
        
        AuthoritiesContext authoritiesContext = extractAuthoritiesContext(userSecurityContext.getAuthoritiesContext());
        
        // This tenant-based variant builds the context without a SAML token; only the token
        // variant below passes one.
        return new PrincipalSecurityContext(userSecurityContext.getMembershipContext(), authoritiesContext);
    }

    @Override
    public PrincipalSecurityContext findPrincipalSecurityContext(String token) {
        // A null token throws, and a blank one returns null without a remote call.
        Assert.notNull(token, "The token shouldn't be null!");
        if (StringUtils.isBlank(token)) {
            return null;
        }
        UserSecurityContext userSecurityContext = loadUserSecurityContext(token);
        
        AuthoritiesContext authoritiesContext = extractAuthoritiesContext(userSecurityContext.getAuthoritiesContext());
        
        return new PrincipalSecurityContext(userSecurityContext.getMembershipContext(), authoritiesContext,
                userSecurityContext.getSamlToken());
    }

    private UserSecurityContext loadUserSecurityContext(final String token) {
        RetriableOperation<UserSecurityContext> retriableOperation = new RetriableOperation<UserSecurityContext>(
                new Callable<UserSecurityContext>() {

                    @Override
                    public UserSecurityContext call() {
                        return customGroupsService.getUserSecurityContext(token);
                    }
                });
        // Only NoHttpResponseException is treated as retriable; RetriableOperation decides how
        // many attempts are made.
        return retriableOperation.retryOnExpectedException(NoHttpResponseException.class).call();
    }

    private UserSecurityContext loadUserSecurityContext(final String tenant,
            final Collection<com.vmware.vcac.platform.rest.data.PrincipalId> principals,
            final com.vmware.vcac.platform.rest.data.PrincipalId currentUserPrincipalId, final AuthoritiesType type) {
        RetriableOperation<UserSecurityContext> retriableOperation = new RetriableOperation<UserSecurityContext>(
                new Callable<UserSecurityContext>() {

                    @Override
                    public UserSecurityContext call() {
                        // PERMISSION sends the flag pair false, true and ROLE sends true, false;
                        // any other constant returns null without calling the service.
                        switch (type) {
                        case PERMISSION:
                            return customGroupsService.getUserSecurityContext(tenant, principals, currentUserPrincipalId,
                                    false, true);
                        case ROLE:
                            return customGroupsService.getUserSecurityContext(tenant, principals, currentUserPrincipalId,
                                    true, false);
                        default:
                            return null;
                        }
                    }
                });

        return retriableOperation.retryOnExpectedException(NoHttpResponseException.class).call();
    }

    private AuthoritiesContext extractAuthoritiesContext(com.vmware.vcac.authorization.rest.stubs.AuthoritiesContext context) {
        // Authorities are copied into fresh HashSets, so the returned context shares no
        // collections with the REST stub, and duplicate authority strings collapse into one.
        Set<String> authorities = new HashSet<String>(context.getAuthorities());
        Map<String, Set<String>> scopeAuthorities = new HashMap<String, Set<String>>();
        // Each scope entry becomes one map key. If two entries share a scope, the later one
        // replaces the earlier, so (s1,[a]) then (s1,[b]) leaves s1 mapped to {b}.
        for(ScopeAuthoritiesEntry entry : context.getScopeAuthorities()) {
            scopeAuthorities.put(entry.getScope(), new HashSet<String>(entry.getAuthorities()));
        }
        return new AuthoritiesContext(authorities, scopeAuthorities);
    }
    
    /**
     * Resolved on each call, so a later setAuthoritiesType takes effect for the lookups that
     * follow.
     */
    private AuthoritiesType getAuthoritiesType() {
        if(this.authoritiesType == null) {
            return AuthoritiesType.PERMISSION;
        }
        return this.authoritiesType;
    }

    public void setAuthoritiesType(AuthoritiesType authoritiesType) {
        this.authoritiesType = authoritiesType;
    }
}
