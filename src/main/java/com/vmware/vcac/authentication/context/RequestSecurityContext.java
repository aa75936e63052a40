/*
 * The tenant, user, authorities and solution flag are fixed at construction. Groups, subtenants,
 * delegation chain and enabled features are set later and start as empty collections; the person
 * detail starts as null. Authority questions are forwarded to the held AuthoritiesContext. The
 * copy constructor copies field references, so a setter on the copy leaves the original alone, but
 * both share the same collections until one is replaced.
 */
package com.vmware.vcac.authentication.context;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Who makes a request and what they may do: the tenant, the current user, its groups and
 * subtenants, its authorities, whether it is a solution user, and the principals the request was
 * delegated through.
 */
public class RequestSecurityContext implements Serializable {
    private static final long serialVersionUID = 1L;

    private final Tenant currentTenant;
    private final Principal currentUser;
    private final AuthoritiesContext authoritiesContext;
    private final boolean solution;
    /**
     * The defaults are shared empty immutable collections, so these getters return null only if a
     * setter was given null.
     */
    private List<Principal> groups = Collections.emptyList();
    private Collection<Subtenant> subtenants = Collections.emptyList();
    /**
     * The one settable field with no default, so callers must allow for null.
     */
    private PersonDetail personDetail;
    private List<Principal> delegationChain = Collections.emptyList();
    private Set<String> enabledFeatures = Collections.emptySet();

    public RequestSecurityContext(Tenant currentTenant, Principal currentUser, AuthoritiesContext authoritiesContext,
            boolean solution) {
        this.currentTenant = currentTenant;
        this.currentUser = currentUser;
        this.authoritiesContext = authoritiesContext;
        this.solution = solution;
    }

    /**
     * A copy, whose own settings do not change the original.
     */
    public RequestSecurityContext(RequestSecurityContext other) {
        // Chains to the main constructor for the final fields, then takes the other context's
        // settable references as they are.
        this(other.currentTenant, other.currentUser, other.authoritiesContext, other.solution);
        this.groups = other.groups;
        this.subtenants = other.subtenants;
        this.personDetail = other.personDetail;
        this.delegationChain = other.delegationChain;
        this.enabledFeatures = other.enabledFeatures;
    }

    public Tenant getCurrentTenant() {
        return currentTenant;
    }

    public Principal getCurrentUser() {
        return currentUser;
    }

    public boolean isSolution() {
        return solution;
    }

    /**
     * @return the authorities granted in the whole tenant
     */
    public Set<String> getAuthorities() {
        // This and the two scope methods below throw NullPointerException when the context was
        // built with a null AuthoritiesContext.
        return authoritiesContext.getAuthorities();
    }

    /**
     * @return the ids of the scopes in which some authority is granted
     */
    public Set<String> getScopes() {
        return authoritiesContext.getScopes();
    }

    public Set<String> getAuthoritiesInScope(String scope) {
        return authoritiesContext.getAuthoritiesInScope(scope);
    }

    public List<Principal> getGroups() {
        return groups;
    }

    public void setGroups(List<Principal> groups) {
        this.groups = groups;
    }

    public Collection<Subtenant> getSubtenants() {
        return subtenants;
    }

    public void setSubtenants(Collection<Subtenant> subtenants) {
        this.subtenants = subtenants;
    }

    public PersonDetail getPersonDetail() {
        return personDetail;
    }

    public void setPersonDetail(PersonDetail personDetail) {
        this.personDetail = personDetail;
    }

    /**
     * @return the principals the request was delegated through, the last one last
     */
    public List<Principal> getDelegationChain() {
        return delegationChain;
    }

    public void setDelegationChain(List<Principal> delegationChain) {
        this.delegationChain = delegationChain;
    }

    /**
     * @return whether the request was delegated through the principal, given by its full id or by
     *         its name within its domain
     */
    public boolean isDelegatedTo(String principal) {
        // Walks the chain in order and stops at the first match; an empty chain gives false.
        for (Principal delegate : delegationChain) {
            // Example: a delegate "svc" in domain "d" matches both "svc@d" and "svc". A null
            // argument matches nothing, since equals(null) is false.
            if (delegate.getName().equals(principal) || delegate.getLocalName().equals(principal)) {
                return true;
            }
        }
        return false;
    }

    public Set<String> getEnabledFeatures() {
        return enabledFeatures;
    }

    public void setEnabledFeatures(Set<String> enabledFeatures) {
        this.enabledFeatures = enabledFeatures;
    }
}
