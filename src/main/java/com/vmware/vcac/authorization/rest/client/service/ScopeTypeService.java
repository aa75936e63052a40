/*
 * Maps scope type REST resources to typed calls: paged listing (all or assignable), lookup by id
 * or by absolute URI, create-or-update, and reading, adding or removing the admin permissions of a
 * type. Each method null-checks its ids with Validate.notNull, which throws
 * IllegalArgumentException before any request is made. It then passes a relative path template and
 * its placeholder values to the get, put or delete helpers inherited from
 * AuthorizationAbstractService.
 */
package com.vmware.vcac.authorization.rest.client.service;

import com.vmware.vcac.authorization.rest.stubs.Permission;
import com.vmware.vcac.authorization.rest.stubs.ScopeType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;
import java.util.Collection;

import org.apache.commons.lang.Validate;
import org.springframework.data.domain.Pageable;

public class ScopeTypeService extends AuthorizationAbstractService {

    private static final String SCOPE_TYPES = "scopes/types";
    private static final String SCOPE_TYPES_ASSIGNABLE = "scopes/types/assignable";
    /**
     * The placeholder is named typeId while callers pass scopeTypeId; values are passed as
     * trailing arguments, not by name.
     */
    private static final String SCOPE_TYPE = "scopes/types/{typeId}";
    private static final String SCOPE_TYPE_ADMIN_PERMISSIONS = "scopes/types/{typeId}/permissions/admin";
    private static final String SCOPE_TYPE_ADMIN_PERMISSION = "scopes/types/{typeId}/permissions/admin/{adminPermissionId}";

    public ScopeTypeService(RestClient restClient) {
        super(restClient);
    }

    // GET /scopes/types
    public PagedResources<ScopeType> getScopeTypes(Pageable page) {
        return get(SCOPE_TYPES, page, PAGED_SCOPE_TYPES);
    }

    // GET /scopes/types/assignable
    public PagedResources<ScopeType> getScopeTypesAssignable(Pageable page) {
        return get(SCOPE_TYPES_ASSIGNABLE, page, PAGED_SCOPE_TYPES);
    }

    // GET /scopes/types/{typeId}
    public ScopeType getScopeType(String scopeTypeId) {
        Validate.notNull(scopeTypeId, "Invalid scopeTypeId!");
        return get(SCOPE_TYPE, ScopeType.class, scopeTypeId);
    }

    // GET {scopeTypeId}
    public ScopeType getScopeType(URI scopeTypeId) {
        Validate.notNull(scopeTypeId, "Invalid uri!");
        // Fetches the given URI directly, so no path template is expanded.
        return getRestTemplate().getForObject(scopeTypeId, ScopeType.class);
    }

    // PUT /scopes/types/{typeId}
    public void createOrUpdateScopeType(ScopeType scopeType) {
        Validate.notNull(scopeType, "Invalid type!");
        Validate.notNull(scopeType.getId(), "Invalid type.id!");
        // The id is read from the type itself, so the path and the body name the same scope type.
        put(SCOPE_TYPE, scopeType, scopeType.getId());
    }

    // GET /scopes/types/{typeId}/permissions/admin
    public Collection<Permission> getAdminPermissions(String scopeTypeId) {
        Validate.notNull(scopeTypeId, "Invalid scopeTypeId!");
        // Makes one MAX_PAGE request and returns only its content; later pages are not fetched.
        return get(SCOPE_TYPE_ADMIN_PERMISSIONS, MAX_PAGE, ALL_PERMISSIONS, scopeTypeId).getContent();
    }

    // PUT /scopes/types/{typeId}/permissions/admin/{adminPermissionId}
    public void addAdminPermission(String scopeTypeId, String adminPermissionId) {
        Validate.notNull(scopeTypeId, "Invalid scopeTypeId!");
        Validate.notNull(adminPermissionId, "Invalid adminPermissionId!");
        // The body is null, so the type id and admin permission id in the path alone identify the
        // assignment.
        put(SCOPE_TYPE_ADMIN_PERMISSION, null, scopeTypeId, adminPermissionId);
    }

    // DELETE /scopes/types/{typeId}/permissions/admin/{adminPermissionId}
    public void removeAdminPermission(String scopeTypeId, String adminPermissionId) {
        Validate.notNull(scopeTypeId, "Invalid scopeTypeId!");
        Validate.notNull(adminPermissionId, "Invalid adminPermissionId!");
        delete(SCOPE_TYPE_ADMIN_PERMISSION, scopeTypeId, adminPermissionId);
    }
}
