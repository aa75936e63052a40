package com.vmware.vcac.authorization.rest.client.service;

import com.vmware.vcac.authorization.rest.stubs.Permission;
import com.vmware.vcac.authorization.rest.stubs.PrincipalExtension;
import com.vmware.vcac.authorization.rest.stubs.Role;
import com.vmware.vcac.authorization.rest.stubs.RoleType;
import com.vmware.vcac.authorization.rest.stubs.Scope;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;
import org.apache.commons.lang3.StringUtils;
import org.springframework.data.domain.Pageable;

/**
 * {@link PrincipalService} provides functionality for manipulating with
 * principals and their roles.
 */
public class PrincipalService extends AuthorizationAbstractService {

	// Define paths
	private static final String PRINCIPALS = "tenants/{tenantId}/principals";

	/**
	 * Every principal path is nested under tenants/{tenantId}, so every call needs the tenant
	 * first. Example: PRINCIPAL_SCOPE_ROLE expands to
	 * "tenants/{tenantId}/principals/{principalId}/scopes/{scopeId}/roles/{scopeRoleId}". Its four
	 * ids must be passed in exactly that order.
	 */
	private static final String PRINCIPAL = PRINCIPALS + "/{principalId}";

	private static final String PRINCIPAL_ROLES = PRINCIPAL + "/roles";
	private static final String PRINCIPAL_ROLE = PRINCIPAL_ROLES + "/{roleId}";

	private static final String PRINCIPAL_SCOPES = PRINCIPAL + "/scopes";
	private static final String PRINCIPAL_SCOPE = PRINCIPAL_SCOPES + "/{scopeId}";
	private static final String PRINCIPAL_SCOPE_ROLES = PRINCIPAL_SCOPE + "/roles";
	private static final String PRINCIPAL_SCOPE_ROLE = PRINCIPAL_SCOPE_ROLES + "/{scopeRoleId}";

	private static final String PRINCIPAL_PERMISSIONS = PRINCIPAL + "/permissions";

	/**
	 * Constructs principal service.
	 * 
	 * @param restClient
	 *            The REST client. Must not be <code>null</code>.
	 */
	public PrincipalService(RestClient restClient) {
		super(restClient);
	}

	/**
	 * Returns all principal extensions.
	 * 
	 * @param tenant
	 *            The tenant id the principals belong to.
	 * @param page
	 *            paging information
	 * @return A page of principal extensions that match the query or an empty
	 *         page if no such exist.
	 */
	public PagedResources<PrincipalExtension> getPrincipalExtensions(String tenant, Pageable page) {
		Validate.notNull(tenant, "Invalid tenant!");
		return get(PRINCIPALS, page, PAGED_PRINCIPAL_EXTENSIONS, tenant);
	}

	/**
	 * Deletes all principal extensions
	 * 
	 * @param tenant
	 *            The tenant id the principals belong to.
	 * @param page
	 *            paging information
	 */
	public void deletePrincipalExtensions(String tenant, Pageable page) {
		Validate.notNull(tenant, "Invalid tenant!");
		// Only the tenant is validated. The page is passed to delete unchanged, including null.
		delete(PRINCIPALS, page, tenant);
	}

	/**
	 * Package-private filter values for the containsRole query parameter. Only ANY is used in this
	 * class.
	 */
	enum ContainsRoleType {
		ANY, ANY_SYSTEM_ROLE, ANY_TENANT_ROLE
	};

	/**
	 * Returns all principal extensions having roles.
	 * 
	 * @param tenant
	 *            The tenant id the principals belong to.
	 * @param page
	 *            paging information
	 * @return A page of principal extensions that match the query or an empty
	 *         page if no such exist.
	 */
	public PagedResources<PrincipalExtension> getPrincipalExtensionsWithRoles(String tenant, Pageable page) {
		Validate.notNull(tenant, "Invalid tenant!");
		Map<String, Object> queryParameters = new HashMap<>();
		// This differs from getPrincipalExtensions only by the containsRole=ANY filter on the same
		// path.
		queryParameters.put("containsRole", ContainsRoleType.ANY);
		return get(PRINCIPALS, page, PAGED_PRINCIPAL_EXTENSIONS, queryParameters,
				tenant);
	}

	/**
	 * Returns all principal extensions having specific role.
	 * 
	 * @param tenant
	 *            The tenant id the principals belong to.
	 * @param role
	 *            role to match
	 * @param page
	 *            paging information
	 * @return A page of principal extensions that match the query or an empty
	 *         page if no such exist.
	 */
	public PagedResources<PrincipalExtension> getPrincipalExtensionsWithRole(String tenant, String role,
			Pageable page) {
		Validate.notNull(tenant, "Invalid tenant!");
		Map<String, Object> queryParameters = new HashMap<>();
		// A null or blank role omits the filter. The call then returns the same as
		// getPrincipalExtensions.
		if (StringUtils.isNotBlank(role)) {
			queryParameters.put("hasRole", role);
		}
		return get(PRINCIPALS, page, PAGED_PRINCIPAL_EXTENSIONS, queryParameters,
				tenant);
	}

	/**
	 * Returns a principal extension with the given id or throws an exception if
	 * such does not exist.
	 * 
	 * @param tenant
	 *            The tenant id. Must not be <code>null</code>.
	 * @param principalId
	 *            The principal id. Must not be <code>null</code>.
	 * @return The principal extension.
	 * @throws RestServiceException
	 *             if a principal does not exist.
	 */
	public PrincipalExtension getPrincipalExtension(String tenant, String principalId) {
		Validate.notNull(tenant, "Invalid tenant!");
		Validate.notNull(principalId, "Invalid principalId!");

		// tenant and principalId fill the two PRINCIPAL placeholders in that order.
		return get(PRINCIPAL, PrincipalExtension.class, tenant, principalId);
	}

	/**
	 * Returns a principal extension at the given uri or throws an exception if
	 * such does not exist.
	 * 
	 * @param uri
	 *            The principal uri. Must not be <code>null</code>.
	 * @return The principal extension.
	 * @throws RestServiceException
	 *             if a principal does not exist.
	 */
	public PrincipalExtension getPrincipalExtension(URI uri) {
		Validate.notNull(uri, "Invalid uri!");

		// An absolute URI skips the tenant path template, so no tenant is validated here.
		return getRestTemplate().getForObject(uri, PrincipalExtension.class);
	}

	/**
	 * Creates or updates principal extension.
	 * 
	 * @param tenant
	 *            The tenant id the principal belongs to.
	 * @param principal
	 *            The principal.
	 */
	public void createOrUpdatePrincipalExtension(String tenant, PrincipalExtension principal) {
		// The tenant is passed separately from the principal object. AuthorizationConfigurer
		// supplies principal.getTenant().
		Validate.notNull(tenant, "Invalid tenant!");
		Validate.notNull(principal, "Invalid principal!");
		Validate.notNull(principal.getId(), "Invalid principal.id!");

		// The id is required because it becomes the {principalId} segment. The same PUT creates or
		// updates.
		put(PRINCIPAL, principal, tenant, principal.getId());
	}

	/**
	 * Deletes principal extension
	 * 
	 * @param tenant
	 *            The tenant id the principal belongs to. Must not be
	 *            <code>null</code>.
	 * @param principalId
	 *            The principal id. Must not be <code>null</code>.
	 */
	public void deletePrincipalExtension(String tenant, String principalId) {
		Validate.notNull(tenant, "Invalid tenant!");
		Validate.notNull(principalId, "Invalid principalId!");

		delete(PRINCIPAL, tenant, principalId);
	}

	/**
	 * Returns all roles assigned to a given principal using paging.
	 * 
	 * @param tenant
	 *            The tenant id. Must not be <code>null</code>.
	 * @param principalId
	 *            The principal id. Must not be <code>null</code>.
	 * @param type
	 *            The role type.
	 * @param scopeType
	 *            The lookup for the scope type
	 * @param scopeId
	 *            The scope id.
	 * @param page
	 *            The page to fetch.
	 * @return All roles for the given principal.
	 */
	public PagedResources<Role> getRoles(String tenant, String principalId, RoleType type, String scopeType,
			String scopeId, Pageable page) {
		Validate.notNull(tenant, "Invalid tenant!");
		Validate.notNull(principalId, "Invalid principalId!");

		Map<String, Object> queryParameters = new HashMap<>();
		// Every filter is optional and omitted when null or blank. scopeType is trimmed but
		// scopeId is sent as given, so padded scope ids keep their spaces.
		if (type != null) {
			queryParameters.put("type", type);
		}
		if (StringUtils.isNotBlank(scopeType)) {
			queryParameters.put("scopeType", scopeType.trim());
		}
		if (StringUtils.isNotBlank(scopeId)) {
			queryParameters.put("scopeId", scopeId);
		}

		// The query parameters go before the path ids, which fill tenantId and principalId in that
		// order.
		return get(PRINCIPAL_ROLES, page, PAGED_ROLES, queryParameters, tenant, principalId);
	}

	/**
	 * Returns all role permissions assigned to a given principal using paging.
	 * 
	 * @param tenant
	 *            The tenant id. Must not be <code>null</code>.
	 * @param principalId
	 *            The principal id. Must not be <code>null</code>.
	 * @param roleType
	 *            The role type.
	 * @param scopeType
	 *            The scope type.
	 * @param scopeId
	 *            The scope id.
	 * @param page
	 *            The page to fetch.
	 * @return All role permissions for the given principal.
	 */
	public PagedResources<Permission> getPermissions(String tenant, String principalId, RoleType roleType,
			String scopeType, String scopeId, Pageable page) {
		Validate.notNull(tenant, "Invalid tenant!");
		Validate.notNull(principalId, "Invalid principalId!");

		Map<String, Object> queryParameters = new HashMap<>();
		if (roleType != null) {
			// Here the role type is sent under "roleType", while getRoles uses "type". The keys
			// are not interchangeable.
			queryParameters.put("roleType", roleType);
		}
		if (StringUtils.isNotBlank(scopeType)) {
			queryParameters.put("scopeType", scopeType.trim());
		}
		if (StringUtils.isNotBlank(scopeId)) {
			queryParameters.put("scopeId", scopeId);
		}

		return get(PRINCIPAL_PERMISSIONS, page, PAGED_PERMISSIONS, queryParameters, tenant,
				principalId);
	}

	/**
	 * Returns all scopes assigned to a given principal using paging.
	 * 
	 * @param tenant
	 *            The tenant id. Must not be <code>null</code>.
	 * @param principalId
	 *            The principal id. Must not be <code>null</code>.
	 * @param page
	 *            The page to fetch.
	 * @return All scopes for the given principal or empty if no scopes are set
	 *         to the principal.
	 */
	public PagedResources<Scope> getScopes(String tenant, String principalId, Pageable page) {
		Validate.notNull(tenant, "Invalid tenant!");
		Validate.notNull(principalId, "Invalid principalId!");

		return get(PRINCIPAL_SCOPES, page, PAGED_SCOPES, tenant, principalId);
	}

	/**
	 * Returns scope assigned to a given principal. It has all roles assigned.
	 * 
	 * @param tenant
	 *            The tenant id. Must not be <code>null</code>.
	 * @param principalId
	 *            The principal id. Must not be <code>null</code>.
	 * @param scopeId
	 *            The scope id. Must not be <code>null</code>.
	 * @return The scope.
	 * @throws RestServiceException
	 *             if the scope is not found.
	 */
	public Scope getScope(String tenant, String principalId, String scopeId) {
		Validate.notNull(tenant, "Invalid tenant!");
		Validate.notNull(principalId, "Invalid principalId!");
		Validate.notNull(scopeId, "Invalid scopeId!");

		// The three ids fill the PRINCIPAL_SCOPE placeholders in order: tenant, principal, scope.
		return get(PRINCIPAL_SCOPE, Scope.class, tenant, principalId, scopeId);
	}

	/**
	 * Adds a role to the principal.
	 * 
	 * @param tenant
	 *            The tenant id. Must not be <code>null</code>.
	 * @param principalId
	 *            The principal id. Must not be <code>null</code>.
	 * @param roleId
	 *            The role id to add to the principal. Must not be
	 *            <code>null</code>.
	 */
	public void addRole(String tenant, String principalId, String roleId) {
		Validate.notNull(tenant, "Invalid tenant!");
		Validate.notNull(principalId, "Invalid principalId!");
		Validate.notNull(roleId, "Invalid roleId!");

		// The body is null. The role assignment is expressed by the URL alone.
		put(PRINCIPAL_ROLE, null, tenant, principalId, roleId);
	}

	/**
	 * Removes a role from the principal.
	 * 
	 * @param tenant
	 *            The tenant id. Must not be <code>null</code>.
	 * @param principalId
	 *            The principal id. Must not be <code>null</code>.
	 * @param roleId
	 *            The role id to remove from the principal. Must not be
	 *            <code>null</code>.
	 */
	public void removeRole(String tenant, String principalId, String roleId) {
		Validate.notNull(tenant, "Invalid tenant!");
		Validate.notNull(principalId, "Invalid principalId!");
		Validate.notNull(roleId, "Invalid roleId!");

		// Same path as addRole; only the HTTP method differs.
		delete(PRINCIPAL_ROLE, tenant, principalId, roleId);
	}

	/**
	 * Sets specific roles to the principal removing all other roles.
	 * 
	 * @param tenant
	 *            The tenant id. Must not be <code>null</code>.
	 * @param principalId
	 *            The principal id. Must not be <code>null</code>.
	 * @param roles
	 *            roles to set. Must not be <code>null</code>.
	 */
	public void setRoles(String tenant, String principalId, Set<String> roles) {
		Validate.notNull(tenant, "Invalid tenant!");
		Validate.notNull(principalId, "Invalid principalId!");
		Validate.notNull(roles, "Invalid roleId!");

		// The set is copied into an ArrayList, so the caller's set is untouched. The body lists
		// the roles in the set's iteration order. An empty set is valid and sends an empty list in
		// one PUT to the collection path.
		put(PRINCIPAL_ROLES, new ArrayList<String>(roles), tenant, principalId);
	}

	/**
	 * Adds a scope role.
	 * 
	 * @param tenant
	 *            The tenant id. Must not be <code>null</code>.
	 * @param principalId
	 *            The principal id. Must not be <code>null</code>.
	 * @param scopeId
	 *            The scope id. Must not be <code>null</code>.
	 * @param scopeRoleId
	 *            The scope role id. Must not be <code>null</code>.
	 */
	public void addScopeRole(String tenant, String principalId, String scopeId, String scopeRoleId) {
		Validate.notNull(tenant, "Invalid tenant!");
		Validate.notNull(principalId, "Invalid principalId!");
		Validate.notNull(scopeId, "Invalid scopeId!");
		Validate.notNull(scopeRoleId, "Invalid scopeRoleId!");

		// The body is null. All four ids are path segments, so a scope role is always tied to one
		// principal within one scope.
		put(PRINCIPAL_SCOPE_ROLE, null, tenant, principalId, scopeId, scopeRoleId);
	}

	/**
	 * Removes a scope role.
	 * 
	 * @param tenant
	 *            The tenant id. Must not be <code>null</code>.
	 * @param principalId
	 *            The principal id. Must not be <code>null</code>.
	 * @param scopeId
	 *            The scope id. Must not be <code>null</code>.
	 * @param scopeRoleId
	 *            The scope role id. Must not be <code>null</code>.
	 */
	public void removeScopeRole(String tenant, String principalId, String scopeId, String scopeRoleId) {
		Validate.notNull(tenant, "Invalid tenant!");
		Validate.notNull(principalId, "Invalid principalId!");
		Validate.notNull(scopeId, "Invalid scopeId!");
		Validate.notNull(scopeRoleId, "Invalid scopeRoleId!");

		delete(PRINCIPAL_SCOPE_ROLE, tenant, principalId, scopeId, scopeRoleId);
	}

	/**
	 * Sets scope roles and removes all other scope roles.
	 * 
	 * @param tenant
	 *            The tenant id. Must not be <code>null</code>.
	 * @param principalId
	 *            The principal id. Must not be <code>null</code>.
	 * @param scopeId
	 *            The scope id. Must not be <code>null</code>.
	 * @param scopeRoles
	 *            The scope roles to set. Must not be <code>null</code>.
	 */
	public void setScopeRoles(String tenant, String principalId, String scopeId, Set<String> scopeRoles) {
		Validate.notNull(tenant, "Invalid tenant!");
		Validate.notNull(principalId, "Invalid principalId!");
		Validate.notNull(scopeId, "Invalid scopeId!");
		Validate.notNull(scopeRoles, "Invalid scopeRoles!");

		// One PUT with the whole list to the scope's roles collection. An empty set sends an empty
		// list.
		put(PRINCIPAL_SCOPE_ROLES, new ArrayList<String>(scopeRoles), tenant, principalId, scopeId);
	}

	/**
	 * Add scope roles.
	 * 
	 * @param tenant
	 *            The tenant id. Must not be <code>null</code>.
	 * @param principalId
	 *            The principal id. Must not be <code>null</code>.
	 * @param scopeId
	 *            The scope id. Must not be <code>null</code>.
	 * @param scopeRoles
	 *            The scope roles to add. Must not be <code>null</code>.
	 */
	public void addScopeRoles(String tenant, String principalId, String scopeId, Set<String> scopeRoles) {
		Validate.notNull(tenant, "Invalid tenant!");
		Validate.notNull(principalId, "Invalid principalId!");
		Validate.notNull(scopeId, "Invalid scopeId!");
		Validate.notNull(scopeRoles, "Invalid scopeRoles!");

		// Same path and body shape as setScopeRoles. Only the method differs: POST here, PUT
		// there.
		post(PRINCIPAL_SCOPE_ROLES, new ArrayList<String>(scopeRoles), tenant, principalId, scopeId);
	}
}
