/*
 * Pairs the authorities granted across a tenant with those granted per scope, keyed by scope id.
 * The constructor wraps both collections in unmodifiable views, and the getters return those
 * views, so nothing can change them through this object.
 */
package com.vmware.vcac.authentication.context;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The authorities a principal holds within a tenant: those granted in the whole tenant and those
 * granted in each scope.
 */
public class AuthoritiesContext implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * No authorities at all.
     */
    public static final AuthoritiesContext EMPTY_CONTEXT = new AuthoritiesContext(Collections.<String> emptySet(),
            Collections.<String, Set<String>> emptyMap());

    private final Set<String> authorities;
    private final Map<String, Set<String>> scopeAuthorities;

    /**
     * @param authorities
     *            the authorities granted in the whole tenant
     * @param scopeAuthorities
     *            the authorities granted in each scope, by scope id
     */
    public AuthoritiesContext(Set<String> authorities, Map<String, Set<String>> scopeAuthorities) {
        // A null set or map makes the wrapping throw NullPointerException here, so both arguments
        // are required.
        this.authorities = Collections.unmodifiableSet(authorities);
        this.scopeAuthorities = Collections.unmodifiableMap(scopeAuthorities);
    }

    public Set<String> getAuthorities() {
        return authorities;
    }

    /**
     * @return the ids of the scopes in which some authority is granted
     */
    public Set<String> getScopes() {
        // Keys only: a scope mapped to an empty set is still listed.
        return scopeAuthorities.keySet();
    }

    /**
     * @return the authorities granted in the scope; empty for a scope without any
     */
    public Set<String> getAuthoritiesInScope(String scope) {
        // Example: with {"s1": {"read"}}, scope "s1" gives {"read"} and "s2" gives the empty set,
        // never null.
        Set<String> inScope = scopeAuthorities.get(scope);
        return inScope == null ? Collections.<String> emptySet() : inScope;
    }
}
