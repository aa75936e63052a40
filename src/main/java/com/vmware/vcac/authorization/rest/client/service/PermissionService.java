package com.vmware.vcac.authorization.rest.client.service;

import com.vmware.vcac.authorization.rest.stubs.Permission;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;
import java.util.Collection;

import org.apache.commons.lang.Validate;
import org.springframework.data.domain.Pageable;

/**
 * {@link PermissionService} provides functionality for manipulating with
 * permissions.
 */
public class PermissionService extends AuthorizationAbstractService {

	// Define paths
	private static final String PERMISSIONS = "permissions";
	/**
	 * The paths are relative to the client root. Trailing call arguments fill the placeholders in
	 * order. Example: PERMISSION_ADMIN_PERMISSION is
	 * "permissions/{permissionId}/permissions/admin/{adminPermissionId}" and takes permissionId,
	 * then adminPermissionId.
	 */
	private static final String PERMISSION = PERMISSIONS + "/{permissionId}";
	private static final String PERMISSION_ADMIN_PERMISSIONS = PERMISSION + "/permissions/admin";
	private static final String PERMISSION_ADMIN_PERMISSION = PERMISSION_ADMIN_PERMISSIONS + "/{adminPermissionId}";

	/**
	 * Constructs permission service.
	 * 
	 * @param restClient
	 *            The REST client.
	 */
	public PermissionService(RestClient restClient) {
		super(restClient);
	}

	/**
	 * Returns all permissions using paging. The response represents a page of
	 * permissions.
	 * 
	 * @param page
	 *            The page to fetch.
	 * @return All permissions.
	 */
	public PagedResources<Permission> getPermissions(Pageable page) {
		return get(PERMISSIONS, page, PAGED_PERMISSIONS);
	}

	/**
	 * Returns a permission with the given id or throws an exception if such
	 * does not exist.
	 * 
	 * @param permissionId
	 *            The permission id. Must not be <code>null</code>.
	 * @return Permission.
	 * @throws RestServiceException
	 *             if a permission does not exist.
	 */
	public Permission getPermission(String permissionId) {
		Validate.notNull(permissionId, "Invalid permissionId!");

		return get(PERMISSION, Permission.class, permissionId);
	}

	/**
	 * Returns a permission at the given uri or throws an exception if such does
	 * not exist.
	 * 
	 * @param uri
	 *            The permission uri. Must not be <code>null</code>.
	 * @return Permission.
	 * @throws RestServiceException
	 *             if a permission does not exist.
	 */
	public Permission getPermission(URI uri) {
		Validate.notNull(uri, "Invalid uri!");

		// An absolute URI skips the path templates and goes straight to the REST template.
		return getRestTemplate().getForObject(uri, Permission.class);
	}

	/**
	 * Creates or updates permission.
	 * 
	 * @param permission
	 *            The permission.
	 */
	public void createOrUpdatePermission(Permission permission) {
		Validate.notNull(permission, "Invalid permission!");
		Validate.notNull(permission.getId(), "Invalid permission.id!");

		// The id is required because it becomes the {permissionId} segment. The same PUT serves
		// both create and update, so the caller need not check for existence first.
		put(PERMISSION, permission, permission.getId());
	}

	/**
	 * Returns admin permissions.
	 * 
	 * @param permissionId
	 *            The id of the permission. Must not be <code>null</code>.
	 * @return Collection of permissions.
	 */
	public Collection<Permission> getAdminPermissions(String permissionId) {
		Validate.notNull(permissionId, "Invalid permissionId!");

		// Uses MAX_PAGE with the unpaged ALL_PERMISSIONS type. Only the content is returned, so
		// any paging metadata is dropped.
		return get(PERMISSION_ADMIN_PERMISSIONS, MAX_PAGE, ALL_PERMISSIONS, permissionId).getContent();
	}

	/**
	 * Adds an admin permission.
	 * 
	 * @param permissionId
	 *            The id of the permission. Must not be <code>null</code>.
	 * 
	 * @param adminPermissionId
	 *            The id of the admin permission. Must not be <code>null</code>.
	 */
	public void addAdminPermission(String permissionId, String adminPermissionId) {
		Validate.notNull(permissionId, "Invalid permissionId!");
		Validate.notNull(adminPermissionId, "Invalid adminPermissionId!");

		// The body is null. The association is carried entirely by the two ids in the URL.
		put(PERMISSION_ADMIN_PERMISSION, null, permissionId, adminPermissionId);
	}

	/**
	 * Removes an admin permission.
	 * 
	 * @param permissionId
	 *            The id of the permission. Must not be <code>null</code>.
	 * @param adminPermissionId
	 *            The id of the admin permission. Must not be <code>null</code>.
	 */
	public void removeAdminPermissionFromPermission(String permissionId, String adminPermissionId) {
		Validate.notNull(permissionId, "Invalid permissionId!");
		Validate.notNull(adminPermissionId, "Invalid adminPermissionId!");

		delete(PERMISSION_ADMIN_PERMISSION, permissionId, adminPermissionId);
	}

}
