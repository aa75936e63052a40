/*
 * Maps tenant-scoped scope REST resources to typed calls: listing and bulk deletion under a
 * tenant, lookup by id or by absolute URI, create-or-update, single deletion, and a paged query
 * for the principals in a scope. Every templated path starts with the tenant, so each of those
 * calls needs a non-null tenantId, plus the scope id where the path has one. These values are
 * checked with Validate.notNull before any request is made.
 */
package com.vmware.vcac.authorization.rest.client.service;

import com.vmware.vcac.authorization.rest.stubs.PrincipalRef;
import com.vmware.vcac.authorization.rest.stubs.Scope;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.springframework.data.domain.Pageable;

public class ScopeService extends AuthorizationAbstractService {

    private static final String SCOPES = "tenants/{tenantId}/scopes";
    private static final String SCOPE = "tenants/{tenantId}/scopes/{scopeId}";
    private static final String SCOPE_PRINCIPALS = "tenants/{tenantId}/scopes/{scopeId}/principals";

    public ScopeService(RestClient restClient) {
        super(restClient);
    }

    // GET /tenants/{tenantId}/scopes
    public PagedResources<Scope> getScopes(String tenantId, Pageable page) {
        Validate.notNull(tenantId, "Invalid tenant!");
        return get(SCOPES, page, PAGED_SCOPES, tenantId);
    }

    // DELETE /tenants/{tenantId}/scopes
    public void deleteScopes(String tenantId, Pageable page) {
        Validate.notNull(tenantId, "Invalid tenant!");
        // Unlike the other deletes, this one passes a Pageable to the inherited delete helper
        // along with the tenant id.
        delete(SCOPES, page, tenantId);
    }

    // GET /tenants/{tenantId}/scopes/{scopeId}
    public Scope getScope(String tenantId, String scopeId) {
        Validate.notNull(tenantId, "Invalid tenant!");
        Validate.notNull(scopeId, "Invalid scopeId!");
        return get(SCOPE, Scope.class, tenantId, scopeId);
    }

    // GET {scopeId}
    public Scope getScope(URI scopeId) {
        Validate.notNull(scopeId, "Invalid uri!");
        // Uses the URI as given, so no tenant is involved and no template is expanded.
        return getRestTemplate().getForObject(scopeId, Scope.class);
    }

    // PUT /tenants/{tenantId}/scopes/{scopeId}
    public void createOrUpdateScope(String tenantId, Scope scope) {
        Validate.notNull(tenantId, "Invalid tenant!");
        Validate.notNull(scope, "Invalid scope!");
        Validate.notNull(scope.getId(), "Invalid scope.id!");
        // tenantId and the scope's own id fill the two placeholders in order, so the path and the
        // body name the same scope.
        put(SCOPE, scope, tenantId, scope.getId());
    }

    // DELETE /tenants/{tenantId}/scopes/{scopeId}
    public void deleteScope(String tenantId, String scopeId) {
        Validate.notNull(tenantId, "Invalid tenant!");
        Validate.notNull(scopeId, "Invalid scopeId!");
        delete(SCOPE, tenantId, scopeId);
    }

    // GET /tenants/{tenantId}/scopes/{scopeId}/principals?roleId={roleId}&permissionId={permissionId}
    public PagedResources<PrincipalRef> getPrincipals(String tenantId, String scopeId, String roleId, String permissionId, Pageable page) {
        Validate.notNull(tenantId, "Invalid tenant!");
        Validate.notNull(scopeId, "Invalid scopeId!");
        
        // Blank filters are left out and the others are trimmed. For example, roleId " admin "
        // with a null permissionId sends only roleId=admin, and if both are blank no filter
        // parameters are sent.
        Map<String, Object> queryParameters = new HashMap<>();
        if (StringUtils.isNotBlank(roleId)) {
            queryParameters.put("roleId", roleId.trim());
        }
        if (StringUtils.isNotBlank(permissionId)) {
            queryParameters.put("permissionId", permissionId.trim());
        }
        return get(SCOPE_PRINCIPALS, page, PAGED_PRINCIPAL_REFS, queryParameters, tenantId, scopeId);
    }
}
