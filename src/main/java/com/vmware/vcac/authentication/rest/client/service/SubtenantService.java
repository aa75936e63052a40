/*
 * Client-side wrapper over the subtenant endpoints of a remote REST service, covering create,
 * read, update and delete of subtenants, role assignment on a subtenant, and lookups joining
 * principals, subtenants and roles. Each call goes through the inherited AbstractService helpers
 * with a URL template and the trailing arguments as its variables, except getSubtenant(URI), which
 * follows an absolute URI with the RestTemplate. createSubtenant depends on that method: it posts,
 * then reads the new subtenant back from the returned location. List reads return a HashSet of one
 * page's content, so the server's order is lost.
 */
package com.vmware.vcac.authentication.rest.client.service;

import com.vmware.vcac.authentication.rest.stubs.PrincipalData;
import com.vmware.vcac.authentication.rest.stubs.Subtenant;
import com.vmware.vcac.authentication.rest.stubs.SubtenantRole;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.rest.data.Resources;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.util.Assert;

public class SubtenantService extends AbstractService {
	
	private static final String ROLE_PARAMETER = "role";
	private static final String CRITERIA_PARAMETER = "criteria";
	
	// Subtenants service
	private static final String SUBTENANTS_URL = "tenants/{tenantId}/subtenants/";
	private static final String SUBTENANT_URL  = "tenants/{tenantId}/subtenants/{subtenantId}/";
	
	// Subtenant role assignment service
	private static final String SUBTENANT_ROLES_URL = "tenants/{tenantId}/subtenants/{id}/roles/";
	/**
	 * These role templates name the subtenant {id} where SUBTENANT_URL names it {subtenantId}; the
	 * methods below pass the subtenant id second in every case.
	 */
	private static final String SUBTENANT_ROLE_URL = "tenants/{tenantId}/subtenants/{id}/roles/{scopeRoleRef}";
	private static final String SUBTENANT_ROLE_PRINCIPALS_URL = "tenants/{tenantId}/subtenants/{id}/roles/{scopeRoleRef}/principals/";
	private static final String SUBTENANT_ROLE_PRINCIPAL_URL = "tenants/{tenantId}/subtenants/{id}/roles/{scopeRoleRef}/principals/{principalId}";
	
	// Subtenant principal role service
	private static final String SUBTENANTS_BY_PRINCIPAL = "tenants/{tenantName}/principals/{userId}/subtenants/";
	/**
	 * SUBTENANTS_BY_PRINCIPAL sits under the principals path and serves findSubtenantsByPrincipal
	 * and getSubtenantsByUserAndRole; PRINCIPALS_BY_SUBTENANT is shared by the two principal
	 * lookups, which differ only in their query parameters.
	 */
	private static final String PRINCIPALS_BY_SUBTENANT = "tenants/{tenantId}/subtenants/{subtenantId}/principals/";
	private static final String ROLES_BY_PRINCIPAL = "tenants/{tenantId}/subtenants/{subtenantId}/principals/{principalId}/roles";

	public SubtenantService(RestClient restClient) {
	    super(restClient);
	}
	
	/**
	 * Takes an absolute URI, such as the location returned by the POST in createSubtenant, and
	 * bypasses the URL templates entirely.
	 */
	public Subtenant getSubtenant(URI uri) {
	    return getRestTemplate().getForObject(uri, Subtenant.class);
	}
	
	public Subtenant getSubtenant(String tenantId, String subtenantId) {
	    return get(SUBTENANT_URL, Subtenant.class, tenantId, subtenantId);
	}
	
	/**
	 * The response is typed as PagedResources but only its content is kept; the paging metadata is
	 * dropped when copied into the set.
	 */
	public Set<Subtenant> getSubtenants(String tenantId, Pageable pageable) {
		ParameterizedTypeReference<PagedResources<Subtenant>> responseType = new ParameterizedTypeReference<PagedResources<Subtenant>>() {
		};
		
		Resources<Subtenant> resources = get(SUBTENANTS_URL, pageable, responseType, tenantId);
		return new HashSet<>(resources.getContent());
	}
	
	public void deleteSubtenant(String tenantId, String subtenantId) {
	    delete(SUBTENANT_URL, tenantId, subtenantId);
	}
	
	/**
	 * The subtenant's own id fills {subtenantId}, so it must be set on the object; the tenant
	 * comes from the separate argument.
	 */
	public void updateSubtenant(String tenantId, Subtenant subtenant) {
		Assert.notNull(subtenant, "Subtenant cannot be null.");
		put(SUBTENANT_URL, subtenant, tenantId, subtenant.getId());
	}
	
	public Subtenant createSubtenant(String tenantId, Subtenant subtenant) {
		Assert.notNull(subtenant, "Subtenant cannot be null.");
		// Two round trips: the POST yields the new resource's URI, and the follow-up GET returns
		// the subtenant as the server stored it, including any id the server assigned.
		URI subtenantUri = post(SUBTENANTS_URL, subtenant, tenantId);
		return getSubtenant(subtenantUri);
	}
	
	// Subtenant role assignment methods
	
	public Set<SubtenantRole> getSubtenantRoles(String tenantId, String subtenantId, Pageable pageable) {
		
		ParameterizedTypeReference<Resources<SubtenantRole>> responseType = new ParameterizedTypeReference<Resources<SubtenantRole>>() {
		};
		
		Resources<SubtenantRole> resources = get(SUBTENANT_ROLES_URL, pageable, responseType, tenantId, subtenantId);
		
		return new HashSet<>(resources.getContent());
	}
	
	public Set<PrincipalData> getSubtenantRolePrincipals(String tenantId, String subtenantId, String roleRef, Pageable pageable) {

		ParameterizedTypeReference<PagedResources<PrincipalData>> responseType = new ParameterizedTypeReference<PagedResources<PrincipalData>>() {
		};

		PagedResources<PrincipalData> resources = get(SUBTENANT_ROLE_PRINCIPALS_URL, pageable, responseType, tenantId, subtenantId, roleRef);
		
		return new HashSet<>(resources.getContent());
	}
	
	/**
	 * Assert.notEmpty rejects an empty list, so at least one role is needed; the URI the POST
	 * produced is returned unchanged.
	 */
	public URI addRoles(String tenantId, String subtenantId, List<SubtenantRole> subtenantRoles) {
		Assert.notNull(subtenantRoles, "Subtenant roles cannot be null.");
		Assert.notEmpty(subtenantRoles, "Subtenant roles cannot be empty.");
		URI post = post(SUBTENANT_ROLES_URL, subtenantRoles, tenantId, subtenantId);
		return post;
	}
	
	/**
	 * Same contract as addRoles: at least one principal id, posted under the given role of the
	 * subtenant, with the POST's URI returned as is.
	 */
	public URI addPrincipals(String tenantId, String subtenantId, String roleRef, List<PrincipalId> principals) {
		Assert.notNull(principals, "Principal ids cannot be null.");
		Assert.notEmpty(principals, "Principal ids cannot be empty.");
		URI post = post(SUBTENANT_ROLE_PRINCIPALS_URL, principals, tenantId, subtenantId, roleRef);
		return post;
	}
	
	/**
	 * roleRef fills {scopeRoleRef}, removing that whole role assignment from the subtenant rather
	 * than a single principal.
	 */
	public void deleteSubtenantRole(String tenantId, String subtenantId, String roleRef) {
	    delete(SUBTENANT_ROLE_URL, tenantId, subtenantId, roleRef);
	}
	
	public void deleteSubtenantRolePrincipal(String tenantId, String subtenantId, String roleRef, String principalId) {
	    delete(SUBTENANT_ROLE_PRINCIPAL_URL, tenantId, subtenantId, roleRef, principalId);
	}
	
	// Subtenant principal role methods
	
	public Set<Subtenant> findSubtenantsByPrincipal(String tenantId, PrincipalId principalId, Pageable pageable) {
		
		// Asserted before use because the id is rendered with asString into the {userId} segment.
		Assert.notNull(principalId, "Principal id cannot be null");
		
		ParameterizedTypeReference<PagedResources<Subtenant>> responseType = new ParameterizedTypeReference<PagedResources<Subtenant>>() {
		};
		
		Resources<Subtenant> resources = get(SUBTENANTS_BY_PRINCIPAL, pageable, responseType, tenantId, principalId.asString());
		
		return new HashSet<>(resources.getContent());
	}
	
	public Set<Subtenant> getSubtenantsByUserAndRole(String tenantId, PrincipalId principalId, String roleRef, Pageable pageable) {
		
		Assert.notNull(principalId, "Principal id cannot be null.");
		
		ParameterizedTypeReference<Resources<Subtenant>> responseType = new ParameterizedTypeReference<Resources<Subtenant>>() {
		};
		
		// Collections.singletonMap gives an immutable one-entry map and accepts a null roleRef, so
		// the role key is always in this map, unlike the maps built with putParameterIfProvided
		// below.
		Map<String, String> queryParamaters = Collections.singletonMap(ROLE_PARAMETER, roleRef);

		Resources<Subtenant> resources = get(SUBTENANTS_BY_PRINCIPAL, pageable, responseType,
				queryParamaters, tenantId, principalId.asString());
		return new HashSet<>(resources.getContent());
	}
	
	public Set<PrincipalData> getPrincipalsBySubtenantAndRole(String tenantId, String subtenantId, String criteria, String role, Pageable pageable) {
		
		ParameterizedTypeReference<Resources<PrincipalData>> responseType = new ParameterizedTypeReference<Resources<PrincipalData>>() {
		};
		

		// Starts empty; criteria and role are added only through putParameterIfProvided, against
		// the same endpoint getPrincipalsBySubtenant uses with criteria alone.
		Map<String, Object> queryParamaters = new HashMap<String, Object>();
		putParameterIfProvided(queryParamaters, CRITERIA_PARAMETER, criteria);
		putParameterIfProvided(queryParamaters, ROLE_PARAMETER, role);

		Resources<PrincipalData> resources = get(PRINCIPALS_BY_SUBTENANT, pageable, responseType,
				queryParamaters, tenantId, subtenantId);
		return new HashSet<>(resources.getContent());
	}
	
	/**
	 * Same request as getPrincipalsBySubtenantAndRole without the role parameter.
	 */
	public Set<PrincipalData> getPrincipalsBySubtenant(String tenantId, String subtenantId, String criteria, Pageable pageable) {
		ParameterizedTypeReference<Resources<PrincipalData>> responseType = new ParameterizedTypeReference<Resources<PrincipalData>>() {
		};

		Map<String, Object> queryParamaters = new HashMap<String, Object>();
		putParameterIfProvided(queryParamaters, CRITERIA_PARAMETER, criteria);

		Resources<PrincipalData> resources = get(PRINCIPALS_BY_SUBTENANT, pageable, responseType,
				queryParamaters, tenantId, subtenantId);
		return new HashSet<>(resources.getContent());
	}
	
	public Set<SubtenantRole> getSubtenantRolesByPrincipal(String tenantId, String subtenantId, PrincipalId principalId, Pageable pageable) {
		
		// All three ids are asserted because each fills a segment of ROLES_BY_PRINCIPAL; the
		// principal id is sent in its asString form.
		Assert.notNull(tenantId, "Tenant id cannot be null.");
		Assert.notNull(subtenantId, "Subtenant id cannot be null.");
		Assert.notNull(principalId, "Principal id cannot be null.");				
		
		ParameterizedTypeReference<Resources<SubtenantRole>> responseType = new ParameterizedTypeReference<Resources<SubtenantRole>>() {
		};
		
		Resources<SubtenantRole> resources = get(ROLES_BY_PRINCIPAL, 
				pageable, responseType, tenantId, subtenantId, principalId.asString());
		
		return new HashSet<>(resources.getContent());
	}
}
