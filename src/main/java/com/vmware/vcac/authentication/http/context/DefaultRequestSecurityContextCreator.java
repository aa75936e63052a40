/*
 * Builds the RequestSecurityContext for an authenticated SAML request, either computing it
 * directly or serving it from a soft-expiring cache keyed by subject, tenant and token groups.
 * createRequestSecurityContext does the lookup through the groups, membership and authorities
 * providers. When a cache hit is due for refresh, a RequestSecurityContextRefresher is handed to
 * the task executor, which recomputes and replaces the entry in the background while the caller
 * still gets the older value. The cache and executor are both optional: passing null for the cache
 * turns off caching, and passing null for the executor turns off background renewal.
 */
package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.context.AuthoritiesContext;
import com.vmware.vcac.authentication.context.PersonDetail;
import com.vmware.vcac.authentication.context.Principal;
import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.context.Subtenant;
import com.vmware.vcac.authentication.context.Tenant;
import com.vmware.vcac.platform.rest.data.tenant.MembershipContext;
import com.vmware.vcac.platform.security.scope.SoftExpirableCache;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.SchedulingTaskExecutor;
import org.springframework.security.core.Authentication;

public class DefaultRequestSecurityContextCreator implements RequestSecurityContextCreator {

    private static final Logger logger = LoggerFactory.getLogger(DefaultRequestSecurityContextCreator.class);

    private final CafeAuthoritiesProvider authoritiesProvider;
    private final CafeGroupsProvider groupsProvider;
    /**
     * Shared with the refresher tasks, which clean it up and write renewed entries into it from
     * executor threads.
     */
    private final SoftExpirableCache<RequestSecurityContext> requestSecurityContextCache;
    private final SchedulingTaskExecutor taskExecutor;

    public DefaultRequestSecurityContextCreator(CafeAuthoritiesProvider authoritiesProvider,
            CafeGroupsProvider groupsProvider,
            SoftExpirableCache<RequestSecurityContext> requestSecurityContextCache,
            SchedulingTaskExecutor taskExecutor) {
        this.authoritiesProvider = authoritiesProvider;
        this.groupsProvider = groupsProvider;
        this.requestSecurityContextCache = requestSecurityContextCache;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public RequestSecurityContext buildSecurityContext(Authentication authentication, SamlToken samlToken, String tenant) {

        RequestSecurityContext securityContext = null;

        // Solution tokens, and every token when no cache is configured, get a freshly built
        // context that is never stored.
        if (requestSecurityContextCache == null || samlToken.isSolution()) {
            logger.trace("Creating not cacheable authorization context for [{}].", samlToken.getSubject());
            securityContext = createRequestSecurityContext(authentication, samlToken, tenant);
        } else {
            final String key = generateKey(samlToken, tenant);
            final SoftExpirableCache.ExpirableValueWrapper<RequestSecurityContext> expirableValueWrapper = requestSecurityContextCache
                    .get(key);

            // A missing wrapper and a wrapper whose value is null are both treated as a miss; the
            // assignment inside the condition keeps the cached value for the hit branch.
            if (expirableValueWrapper == null || (securityContext = expirableValueWrapper.get()) == null) {
                logger.trace("Requesting new authorization context for [{}] ...", key);
                // No context information cached
                securityContext = createRequestSecurityContext(authentication, samlToken, tenant);
                requestSecurityContextCache.put(key, securityContext);
                logger.trace("Authorization context created and cached for [{}]", key);
            } else {
                if (taskExecutor != null) {
                    // Only when this call reports that a refresh is due is a renewal submitted, so
                    // one hit schedules the background rebuild rather than every concurrent hit.
                    if (expirableValueWrapper.updateLastRefreshedTimeIfForRefresh()) {
                        logger.trace("Starting authorization context background renewal for [{}].", key);
                        final RequestSecurityContextRefresher refresher = new RequestSecurityContextRefresher(key,
                                authentication, samlToken, tenant, this);
                        taskExecutor.submit(refresher);
                    }
                }
            }
            // The caller receives a new RequestSecurityContext built from the cached one, so the
            // delegation chain set below goes on that new object and not on the cache entry.
            securityContext = new RequestSecurityContext(securityContext);
        }
        // The delegation chain is taken from the current token on every call, cached or not,
        // because it is not part of the cache key.
        addDelegationChain(samlToken, securityContext);
        return securityContext;
    }

    /**
     * Solution tokens skip every provider call: they keep the empty authorities, no subtenants,
     * and exactly the groups listed in the token.
     */
    private RequestSecurityContext createRequestSecurityContext(Authentication authentication, SamlToken samlToken, String tenant) {
        AuthoritiesContext authorizationContext = AuthoritiesContext.EMPTY_CONTEXT;
        Collection<Subtenant> subtenants = Collections.emptyList();

        PrincipalId user = samlToken.getSubject();
        Collection<PrincipalId> ssoGroups = samlToken.getGroupList();
        // Copied so that adding custom groups later never changes the token's own group list.
        Collection<PrincipalId> allGroups = new ArrayList<PrincipalId>(ssoGroups);
        if (!samlToken.isSolution()) {
            // principals is the token's groups plus the user, for example [g1@d, g2@d, u@d];
            // allGroups stays without the user in the fallback branches.
            Collection<PrincipalId> principals = toCollection(ssoGroups, user);
            if (groupsProvider instanceof CafeMembershipProvider) {
                PrincipalSecurityContext principalSecurityContext =
                        ((CafeMembershipProvider) groupsProvider).findPrincipalSecurityContext(tenant,
                                principals, user);

                // A null result falls back to the authorities provider only, leaving subtenants
                // empty and the user and groups as given by the token.
                if (null != principalSecurityContext) {
                    MembershipContext membershipContext = principalSecurityContext.getMembershipContext();
                    if (null != membershipContext) {
                        com.vmware.vcac.platform.rest.data.PrincipalId currentUserPrincipal = membershipContext.getCurrentUserPrincipal();
                        // The membership context replaces the user, subtenants and groups only
                        // when it names a current user; otherwise the token's values stay, but the
                        // authorities below still come from this result.
                        if (currentUserPrincipal != null) {
                            subtenants = ContextConvertUtils.toContextSubtenants(membershipContext.getSubtenants());
                            user = ContextConvertUtils.toSsoPrincipalId(currentUserPrincipal);
                            // take the principals from the membership context
                            principals = ContextConvertUtils.toSsoPrincipalIds(membershipContext.getPrincipals());
                            allGroups = principals;
                        }
                    }
                    authorizationContext = principalSecurityContext.getAuthoritiesContext();
                } else {
                    logger.warn("No principal context for user [" + user + "] loaded");

                    authorizationContext = authoritiesProvider.findUserAuthorites(
                            tenant,
                            principals);
                }
            } else {
                // Custom groups are added to both lists before the subtenant and authority
                // lookups, so both lookups see the enlarged principal set.
                Collection<PrincipalId> customGroups = groupsProvider.findCustomGroups(
                        tenant,
                        principals);
                allGroups.addAll(customGroups);
                principals.addAll(customGroups);
                subtenants = groupsProvider.findSubtenants(tenant, principals);

                authorizationContext = authoritiesProvider.findUserAuthorites(
                        tenant,
                        principals);
            }
        }

        RequestSecurityContext securityContext = new RequestSecurityContext(new Tenant(tenant),
                toPrincipal(user), authorizationContext, samlToken.isSolution());
        securityContext.setGroups(toPrincipals(allGroups));
        securityContext.setSubtenants(subtenants);

        securityContext.setPersonDetail(createPersonDetail(authentication));
        return securityContext;
    }

    private void addDelegationChain(SamlToken samlToken, RequestSecurityContext securityContext) {
        final List<Principal> delegationList = new ArrayList<Principal>();
        List<SamlToken.TokenDelegate> delegationChain = samlToken.getDelegationChain();
        for (SamlToken.TokenDelegate tokenDelegate : delegationChain) {
            delegationList.add(toPrincipal(tokenDelegate.getSubject()));
        }

        securityContext.setDelegationChain(delegationList);
    }

    private List<Principal> toPrincipals(Collection<PrincipalId> principalIds) {
        final List<Principal> principals = new ArrayList<Principal>(principalIds.size());
        for (PrincipalId principalId : principalIds) {
            principals.add(toPrincipal(principalId));
        }
        return principals;
    }

    private Principal toPrincipal(PrincipalId principalId) {
        return new Principal(principalId.getName(), principalId.getDomain());
    }

    /**
     * Returns null, leaving the person detail unset, when the authentication object does not carry
     * person details.
     */
    private PersonDetail createPersonDetail(Authentication authentication) {
        if (authentication instanceof HasPersonDetails) {
            return ((HasPersonDetails) authentication).getPersonDetails();
        } else {
            return null;
        }
    }

    /**
     * Returns a new list so that the caller can append custom groups without touching the token's
     * group list.
     */
    private Collection<PrincipalId> toCollection(Collection<PrincipalId> principals, PrincipalId principal) {
        Collection<PrincipalId> all = new ArrayList<PrincipalId>(principals);
        all.add(principal);

        return all;
    }

    /**
     * Key is "subject/tenant-groups", for example "u@d/t1-[g1@d, g2@d]". The groups are sorted, so
     * group order in the token does not change the key.
     */
    private String generateKey(SamlToken samlToken, String tenant) {
        final StringBuilder sb = new StringBuilder();
        final PrincipalId principal = samlToken.getSubject();

        sb.append(principal.toString());
        sb.append("/");
        sb.append(tenant);
        sb.append("-");

        // The TreeSet also drops duplicate group names, and the key holds only what the token
        // lists, so a change in custom groups or authorities shows up only after the entry is
        // refreshed or rebuilt.
        final TreeSet<String> sortedGroups = new TreeSet<String>();
        for (PrincipalId principalId : samlToken.getGroupList()) {
            sortedGroups.add(principalId.toString());
        }

        sb.append(sortedGroups);

        return sb.toString();
    }

    /**
     * Holds the authentication, token and tenant of the request that found the entry due for
     * refresh, and rebuilds the context from them on an executor thread.
     */
    private static class RequestSecurityContextRefresher implements Runnable {
        private final String key;
        private final Authentication authentication;
        private final SamlToken samlToken;
        private final String tenant;
        private final DefaultRequestSecurityContextCreator creator;

        private RequestSecurityContextRefresher(String key, Authentication authentication, SamlToken samlToken,
                String tenant, DefaultRequestSecurityContextCreator creator) {
            this.key = key;
            this.authentication = authentication;
            this.samlToken = samlToken;
            this.tenant = tenant;
            this.creator = creator;
        }

        @Override
        public void run() {
            logger.trace("Authorization context check for expired entities and cleanup triggered by [{}].", key);
            // Expired entries are purged first, then the entry for this key is overwritten with
            // the rebuilt context.
            creator.requestSecurityContextCache.cleanUpExpired();
            RequestSecurityContext securityContext = creator.createRequestSecurityContext(authentication, samlToken, tenant);
            creator.requestSecurityContextCache.put(key, securityContext);
            logger.trace("Authorization context background renewal completed. The cache value for [{}] is renewed.", key);
        }

    }
}
