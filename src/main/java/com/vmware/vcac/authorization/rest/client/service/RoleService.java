/*
 * Maps role REST resources to typed calls: paged role lists (all or assignable), lookup by id or
 * by absolute URI, create-or-update, read-only permission and extension collections for a role,
 * and adding or removing an assigned permission. Arguments are null-checked with Validate.notNull,
 * which throws IllegalArgumentException before any request is made. Each call then hands a
 * relative path template and its placeholder values to the get, put or delete helpers inherited
 * from AuthorizationAbstractService. Of the permission lists, only the assigned one has write
 * methods here.
 */
package com.vmware.vcac.authorization.rest.client.service;

import com.vmware.vcac.authorization.rest.stubs.Permission;
import com.vmware.vcac.authorization.rest.stubs.Role;
import com.vmware.vcac.authorization.rest.stubs.RoleExtension;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;
import java.util.Collection;

import org.apache.commons.lang.Validate;
import org.springframework.data.domain.Pageable;

public class RoleService extends AuthorizationAbstractService {

    private static final String ROLES = "roles";
    private static final String ROLE = "roles/{roleId}";
    private static final String ROLES_ASSIGNABLE = "roles/assignable";
    private static final String ROLE_PERMISSIONS = "roles/{roleId}/permissions";
    private static final String ROLE_ASSIGNED_PERMISSIONS = "roles/{roleId}/permissions/assigned";
    private static final String ROLE_ASSIGNED_PERMISSION = "roles/{roleId}/permissions/assigned/{permissionId}";
    private static final String ROLE_ADMIN_PERMISSIONS = "roles/{roleId}/permissions/admin";
    private static final String ROLE_EXTENSIONS = "roles/{roleId}/extensions";

    public RoleService(RestClient restClient) {
        super(restClient);
    }

    // GET /roles
    public PagedResources<Role> getRoles(Pageable page) {
        // Returns the paged wrapper unchanged, so the caller fetches further pages by passing
        // another Pageable.
        return get(ROLES, page, PAGED_ROLES);
    }

    // GET /roles/assignable
    public PagedResources<Role> getRolesAssignable(Pageable page) {
        return get(ROLES_ASSIGNABLE, page, PAGED_ROLES);
    }

    // GET /roles/{roleId}
    public Role getRole(String roleId) {
        // Only null is rejected; an empty id is still sent.
        Validate.notNull(roleId, "Invalid roleId!");
        return get(ROLE, Role.class, roleId);
    }

    // GET {roleId}
    public Role getRole(URI roleId) {
        Validate.notNull(roleId, "Invalid uri!");
        // Fetches the given URI directly, so no path template is expanded.
        return getRestTemplate().getForObject(roleId, Role.class);
    }

    // PUT /roles/{roleId}
    public void createOrUpdateRole(Role role) {
        Validate.notNull(role, "Invalid role!");
        Validate.notNull(role.getId(), "Invalid role.id!");
        // The id comes from the role itself, so the path and the body always name the same role.
        put(ROLE, role, role.getId());
    }

    // GET /roles/{roleId}/permissions
    public Collection<Permission> getPermissions(String roleId) {
        Validate.notNull(roleId, "Invalid roleId!");
        // This getter and the next three each make one MAX_PAGE request and return only the page
        // content. No request is made for later pages.
        return get(ROLE_PERMISSIONS, MAX_PAGE, ALL_PERMISSIONS, roleId).getContent();
    }

    // GET /roles/{roleId}/permissions/assigned
    public Collection<Permission> getAssignedPermissions(String roleId) {
        Validate.notNull(roleId, "Invalid roleId!");
        return get(ROLE_ASSIGNED_PERMISSIONS, MAX_PAGE, ALL_PERMISSIONS, roleId).getContent();
    }

    // GET /roles/{roleId}/permissions/admin
    public Collection<Permission> getAdminPermissions(String roleId) {
        Validate.notNull(roleId, "Invalid roleId!");
        return get(ROLE_ADMIN_PERMISSIONS, MAX_PAGE, ALL_PERMISSIONS, roleId).getContent();
    }

    // GET /roles/{roleId}/extensions
    public Collection<RoleExtension> getRoleExtensions(String roleId) {
        Validate.notNull(roleId, "Invalid roleId!");
        return get(ROLE_EXTENSIONS, MAX_PAGE, ALL_ROLE_EXTENSIONS, roleId).getContent();
    }

    // PUT /roles/{roleId}/permissions/assigned/{permissionId}
    public void addPermission(String roleId, String permissionId) {
        Validate.notNull(roleId, "Invalid roleId!");
        Validate.notNull(permissionId, "Invalid permissionId!");
        // The body is null; roleId and permissionId fill the path placeholders in that order and
        // alone identify the assignment.
        put(ROLE_ASSIGNED_PERMISSION, null, roleId, permissionId);
    }

    // DELETE /roles/{roleId}/permissions/assigned/{permissionId}
    public void removePermission(String roleId, String permissionId) {
        Validate.notNull(roleId, "Invalid roleId!");
        Validate.notNull(permissionId, "Invalid permissionId!");
        delete(ROLE_ASSIGNED_PERMISSION, roleId, permissionId);
    }
}
