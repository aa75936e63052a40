/*
 * Maps role extension REST resources to typed calls: paged listing, lookup by id or by absolute
 * URI, create-or-update, and reading, adding or removing the permissions assigned to an extension.
 * Each method first rejects null arguments with Validate.notNull, which throws
 * IllegalArgumentException before any request is made. It then passes a relative path template and
 * its placeholder values to the get, put or delete helpers inherited from
 * AuthorizationAbstractService.
 */
package com.vmware.vcac.authorization.rest.client.service;

import com.vmware.vcac.authorization.rest.stubs.Permission;
import com.vmware.vcac.authorization.rest.stubs.RoleExtension;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;
import java.util.Collection;

import org.apache.commons.lang.Validate;
import org.springframework.data.domain.Pageable;

public class RoleExtensionService extends AuthorizationAbstractService {

    /**
     * Placeholder values are passed as trailing call arguments, so each call must give the ids in
     * the order they appear in these templates.
     */
    private static final String ROLE_EXTENSIONS = "roles/extensions";
    private static final String ROLE_EXTENSION = "roles/extensions/{extensionId}";
    private static final String ROLE_EXTENSION_ASSIGNED_PERMISSIONS = "roles/extensions/{extensionId}/permissions/assigned";
    private static final String ROLE_EXTENSION_ASSIGNED_PERMISSION = "roles/extensions/{extensionId}/permissions/assigned/{permissionId}";

    public RoleExtensionService(RestClient restClient) {
        super(restClient);
    }

    // GET /roles/extensions
    public PagedResources<RoleExtension> getRoleExtensions(Pageable page) {
        return get(ROLE_EXTENSIONS, page, PAGED_ROLE_EXTENSIONS);
    }

    // GET /roles/extensions/{extensionId}
    public RoleExtension getRoleExtension(String extensionId) {
        // Only null is rejected; an empty or blank id is still sent to the server.
        Validate.notNull(extensionId, "Invalid roleExtensionId!");
        return get(ROLE_EXTENSION, RoleExtension.class, extensionId);
    }

    // GET {extensionId}
    public RoleExtension getRoleExtension(URI extensionId) {
        Validate.notNull(extensionId, "Invalid uri!");
        // Uses the given URI as is, for example a link from an earlier response, so no path
        // template is expanded.
        return getRestTemplate().getForObject(extensionId, RoleExtension.class);
    }

    // PUT /roles/extensions/{extensionId}
    public void createOrUpdateRoleExtension(RoleExtension roleExtension) {
        Validate.notNull(roleExtension, "Invalid roleExtension!");
        // The path id is taken from the object itself, so the path and the body name the same
        // extension.
        Validate.notNull(roleExtension.getId(), "Invalid roleExtension.id!");
        put(ROLE_EXTENSION, roleExtension, roleExtension.getId());
    }
    
    public Collection<Permission> getPermissions(String extensionId) {
        Validate.notNull(extensionId, "Invalid roleExtensionId!");
        // Makes a single MAX_PAGE request and returns only its content, dropping the paging data;
        // no later pages are fetched.
        return get(ROLE_EXTENSION_ASSIGNED_PERMISSIONS, MAX_PAGE, ALL_PERMISSIONS, extensionId).getContent();
    }

    // PUT /roles/extensions/{extensionId}/permissions/assigned/{permissionId}
    public void addPermission(String extensionId, String permissionId) {
        Validate.notNull(extensionId, "Invalid roleExtensionId!");
        Validate.notNull(permissionId, "Invalid permissionId!");
        // The body is null, so the extension id and permission id in the path alone identify the
        // assignment.
        put(ROLE_EXTENSION_ASSIGNED_PERMISSION, null, extensionId, permissionId);
    }

    // DELETE /roles/extensions/{extensionId}/permissions/assigned/{permissionId}
    public void removePermission(String extensionId, String permissionId) {
        Validate.notNull(extensionId, "Invalid roleExtensionId!");
        Validate.notNull(permissionId, "Invalid permissionId!");
        delete(ROLE_EXTENSION_ASSIGNED_PERMISSION, extensionId, permissionId);
    }   
}
