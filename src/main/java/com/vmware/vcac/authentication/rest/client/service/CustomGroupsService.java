/*
 * Calls a tenant's membership endpoints over REST. The custom-group and subtenant queries post the
 * principal ids and unwrap the Resources answer in postForResources. The membership and
 * security-context queries post a MembershipContext built by membershipRequest and read back one
 * object. In every tenant call, the tenant argument fills {tenantId}. The token variant posts only
 * the token, to a path with no tenant. Null tenants or id collections are rejected before any
 * request is sent.
 */
package com.vmware.vcac.authentication.rest.client.service;

import com.vmware.vcac.authentication.rest.stubs.UserSecurityContext;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.rest.data.Resources;
import com.vmware.vcac.platform.rest.data.tenant.MembershipContext;
import com.vmware.vcac.platform.rest.data.tenant.Subtenant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.util.Assert;

/**
 * Holds the REST calls that resolve what some principals of a tenant (a user and its groups) are
 * members of: the custom groups that contain them, the subtenants in which they hold roles, and the
 * security context of a user, with its authorities.
 */
public class CustomGroupsService extends AbstractService {


	/**
	 * The paths are relative templates, and the others extend this one: the custom-groups path
	 * reads tenants/{tenantId}/membership/customgroups, and the single tenant variable passed with
	 * each call fills {tenantId}.
	 */
	private static final String MEMBERSHIP_URL = "tenants/{tenantId}/membership";
	private static final String CUSTOM_GROUPS_URL = MEMBERSHIP_URL + "/customgroups";
	private static final String SUBTENANTS_URL = MEMBERSHIP_URL + "/subtenants";
	private static final String SECURITY_CONTEXT_URL = MEMBERSHIP_URL + "/securitycontext";
	/**
	 * This path has no tenant variable, so the token call passes no URL variables.
	 */
	private static final String TOKEN_SECURITY_CONTEXT_URL = "securitycontext";

	/**
	 * Query parameter names; their boolean values choose which authorities the returned security
	 * context includes.
	 */
	private static final String ROLE_AUTHORITIES_PARAMETER = "roleAuthorities";
	private static final String PERMISSION_AUTHORITIES_PARAMETER = "permissionAuthorities";

	public CustomGroupsService(RestClient restClient) {
		super(restClient);
	}

	/**
	 * Returns the custom groups that contain any of the principals, directly or through other
	 * custom groups.
	 */
	public Collection<PrincipalId> getParentCustomGroupsByPrincipalIds(String tenant, Collection<PrincipalId> principalIds) {
		Assert.notNull(tenant, "Tenant cannot be null.");
		Assert.notNull(principalIds, "Principal ids cannot be null.");
		return postForResources(CUSTOM_GROUPS_URL, principalIds, new ParameterizedTypeReference<Resources<PrincipalId>>() {
		}, tenant);
	}

	/**
	 * Returns the subtenants in which any of the principals holds a role, each with the roles they
	 * hold in it.
	 */
	public Collection<Subtenant> getSubtenantsByPrincipalIds(String tenant, Collection<PrincipalId> principalIds) {
		Assert.notNull(tenant, "Tenant cannot be null.");
		Assert.notNull(principalIds, "Principal ids cannot be null.");
		return postForResources(SUBTENANTS_URL, principalIds, new ParameterizedTypeReference<Resources<Subtenant>>() {
		}, tenant);
	}

	/**
	 * Returns the membership of the principals: the principals with the custom groups that contain
	 * them, and the subtenants in which these hold roles.
	 */
	public MembershipContext getMembershipByPrincipalIds(String tenant, Collection<PrincipalId> principalIds,
			PrincipalId currentUserPrincipalId) {
		// Both null checks run in membershipRequest before the post. currentUserPrincipalId is
		// passed on without a check.
		return postForObject(MEMBERSHIP_URL, membershipRequest(tenant, principalIds, currentUserPrincipalId),
				MembershipContext.class, tenant);
	}

	/**
	 * Returns the membership of the principals, as {@link #getMembershipByPrincipalIds} does, with
	 * the authorities they hold together.
	 * 
	 * @param roleAuthorities
	 *            whether the authorities include the ids of their roles
	 * @param permissionAuthorities
	 *            whether the authorities include the ids of the permissions of their roles
	 */
	public UserSecurityContext getUserSecurityContext(String tenant, Collection<PrincipalId> principalIds,
			PrincipalId currentUserPrincipalId, boolean roleAuthorities, boolean permissionAuthorities) {
		// The map holds both flags under their parameter names. With true and false, the request
		// asks for role ids but not permission ids.
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put(ROLE_AUTHORITIES_PARAMETER, roleAuthorities);
		parameters.put(PERMISSION_AUTHORITIES_PARAMETER, permissionAuthorities);
		return postForObject(appendQueryParameters(SECURITY_CONTEXT_URL, parameters),
				membershipRequest(tenant, principalIds, currentUserPrincipalId), UserSecurityContext.class, tenant);
	}

	/**
	 * Returns the security context of the user whom the token names, in the user's tenant, with
	 * the permission authorities of the user and its groups. The token is sent as the body.
	 */
	public UserSecurityContext getUserSecurityContext(String token) {
		// hasText refuses null, empty and whitespace-only tokens before any request is made.
		Assert.hasText(token, "Token cannot be empty.");
		return postForObject(TOKEN_SECURITY_CONTEXT_URL, token, UserSecurityContext.class);
	}

	private MembershipContext membershipRequest(String tenant, Collection<PrincipalId> principalIds,
			PrincipalId currentUserPrincipalId) {
		Assert.notNull(tenant, "Tenant cannot be null.");
		Assert.notNull(principalIds, "Principal ids cannot be null.");
		// The request carries the tenant, the current user and the principals. The same shape
		// serves both the membership call and the security-context call.
		MembershipContext request = new MembershipContext();
		request.setTenant(tenant);
		request.setCurrentUserPrincipal(currentUserPrincipalId);
		request.appendPrincipals(principalIds);
		return request;
	}

	/**
	 * Posts the principal ids and returns the content of the collection answered.
	 */
	private <T> List<T> postForResources(String urlTemplate, Collection<PrincipalId> principalIds,
			ParameterizedTypeReference<Resources<T>> responseType, Object... urlVariables) {
		// The template stays unexpanded in uri; exchange fills {tenantId} from urlVariables.
		String uri = getRestClient().appendToRootAsString(urlTemplate);
		// The ids are copied into an ArrayList to match the List body type declared for the
		// entity. The anonymous ParameterizedTypeReference subclasses keep the element type of
		// Resources available at runtime, so the content is read as PrincipalId or Subtenant.
		Resources<T> resources = getRestTemplate().exchange(uri, HttpMethod.POST,
				new HttpEntity<List<PrincipalId>>(new ArrayList<PrincipalId>(principalIds)), responseType, urlVariables)
				.getBody();
		// An empty response body yields an empty list. In both cases the caller gets a new
		// ArrayList that it may modify.
		return resources == null ? new ArrayList<T>() : new ArrayList<T>(resources.getContent());
	}
}
