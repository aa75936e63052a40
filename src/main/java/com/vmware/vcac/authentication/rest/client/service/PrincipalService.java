/*
 * Client-side wrapper over the tenant principal endpoints of a remote REST service, reading users,
 * a user's parent groups and validation results through the inherited AbstractService helpers. The
 * chain of getPrincipals overloads fills each omitted argument with null, MAX_USER_PAGE or false,
 * and ends in the six-argument form, which turns its filters into query parameters through
 * prepareParameterMap. The PrincipalSearchCriteria form builds the same map from one criteria
 * object and also passes its permission filter. Paged reads return a HashSet of one page's
 * content, while loadPrincipals issues its own PUT through the RestTemplate and returns a list.
 */
package com.vmware.vcac.authentication.rest.client.service;

import com.vmware.vcac.authentication.rest.client.service.support.PermissionFilter;
import com.vmware.vcac.authentication.rest.client.service.support.PrincipalSearchCriteria;
import com.vmware.vcac.authentication.rest.stubs.Group;
import com.vmware.vcac.authentication.rest.stubs.PrincipalValidationWrapper;
import com.vmware.vcac.authentication.rest.stubs.User;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.rest.data.Resources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;

public class PrincipalService extends AbstractService {

	/**
	 * Default paging for the overloads that take no Pageable: page index 1 with 100 entries per
	 * page, handed unchanged to each request.
	 */
	private static final Pageable MAX_USER_PAGE = new PageRequest(1, 100);
	
	/**
	 * The tenant argument fills {tenantName}; the same template serves both the paged principal
	 * listing and the PUT in loadPrincipals.
	 */
	public static final String PRINCIPAL_URL = "tenants/{tenantName}/principals/";
	public static final String PRINCIPAL_USER = "tenants/{tenantName}/principals/{userId}/";
	public static final String PRINCIPAL_GROUPS = "tenants/{tenantName}/principals/{userId}/groups";
	
	private static final String CRITERIA_REQUEST_PARAMETER = "criteria";
	private static final String DOMAIN_REQUEST_PARAMETER = "domain";
	private static final String PARENT_GROUP_REQUEST_PARAMETER = "parentGroup";	
	private static final String EXPAND_GROUPS_PARAMETER = "expandGroups";
	
	public PrincipalService(RestClient restClient) {
	    super(restClient);
	}	
	
	/**
	 * First link of the overload chain: no criteria, domain or parent group, MAX_USER_PAGE paging
	 * and no group expansion.
	 */
	public Set<User> getPrincipals(String tenantName) {
	    return getPrincipals(tenantName, (String)null);
	}
	
	/**
	 * The PrincipalId is rendered with asString to fill {userId}; the assertion stops a null id
	 * before any request, a check the String overload below does not make.
	 */
	public User getPrincipal(String tenantName, PrincipalId principalId) {
		Assert.notNull(principalId, "Principal Id cannot be null.");
		return get(PRINCIPAL_USER, User.class, tenantName, principalId.asString());
	}
	
	public User getPrincipal(String tenantName, String principalId) {
		return get(PRINCIPAL_USER, User.class, tenantName, principalId);
	}
	
	public Set<User> getPrincipals(String tenantName, String criteria) {
	    return getPrincipals(tenantName, criteria, null);
	}
	
	public Set<User> getPrincipals(String tenantName, String criteria, String domain) {
		return getPrincipals(tenantName, criteria, domain, null);
	}
	
	public Set<User> getPrincipals(String tenantName, String criteria, String domain, String parentGroup) {
	    return getPrincipals(tenantName, criteria, domain, parentGroup, MAX_USER_PAGE);
	}
	
	public Set<User> getPrincipals(String tenantName, String criteria, String domain, String parentGroup, Pageable pageable) {
	    return getPrincipals(tenantName, criteria, domain, parentGroup, pageable, false);
	}

	public Set<User> getPrincipals(String tenantName, String criteria, String domain, String parentGroup,
			Pageable pageable, boolean expandGroups) {
		
		// The anonymous subclass keeps the generic Resources<User> type at run time so the body
		// can be bound to it; a plain Class literal would lose the element type.
		ParameterizedTypeReference<Resources<User>> responseType = new ParameterizedTypeReference<Resources<User>>() {
		};

		Resources<User> resources = get(PRINCIPAL_URL, pageable, responseType,
				prepareParameterMap(criteria, domain, parentGroup,
						null, expandGroups),
				new Object[] { tenantName });

		// Copying into a HashSet drops the server's order and merges entries equal under
		// User.equals, so a page of 100 can yield fewer elements.
		return new HashSet<>(resources.getContent());
	}
	
	/**
	 * Finds all the principals for the tenant identified in the search criteria
	 * matching the specified criteria.
	 * 
	 * @param searchCriteria
	 *            the search criteria.
	 * @return the set of principals matching the criteria.
	 */
	public Set<User> getPrincipals(PrincipalSearchCriteria searchCriteria) {
		return getPrincipals(searchCriteria, MAX_USER_PAGE);
	}    
	
	/**
	 * Finds all the principals for the tenant identified in the search criteria
	 * matching the specified criteria.
	 * 
	 * @param searchCriteria
	 *            the search criteria.
	 * @return the set of principals matching the criteria.
	 */
	public Set<User> getPrincipals(PrincipalSearchCriteria searchCriteria, Pageable pageable) {

		Assert.notNull(searchCriteria, "Search criteria cannot be null.");
		
		ParameterizedTypeReference<Resources<User>> responseType = new ParameterizedTypeReference<Resources<User>>() {
		};
		
		// The parent group is sent as its principal id string; if either the group or its id is
		// null, groupId stays null and is handed on as such.
		String groupId = null;
		if (searchCriteria.getParentGroup() != null
				&& searchCriteria.getParentGroup().getPrincipalId() != null) {
			groupId = searchCriteria.getParentGroup().getPrincipalId().asString();
		}
		
		// Unlike the string overloads, this path forwards the criteria's PermissionFilter, which
		// the six-argument getPrincipals always passes as null.
		Map<String, ?> parameterMap = prepareParameterMap(
				searchCriteria.getCriteria(), searchCriteria.getDomain(),
				groupId, searchCriteria.getPermissionFilter(), searchCriteria.isExpandGroups());
		
		Resources<User> resources = get(PRINCIPAL_URL, pageable, responseType, parameterMap,
				new Object[] { searchCriteria.getTenantName() });

		return new HashSet<>(resources.getContent());
	}	
								
	/**
	 * Retrieves parent groups for the provided user.
	 * @param user cannot be <code>null</code>
	 * @return user's parent groups.
	 */
	public Set<Group> getUserParentGroups(String tenantName, User user, Pageable pageable) {
	    Assert.notNull(user, "User cannot be null.");
	    
	    // A user whose principal id is null passes this assertion but fails the one in the
	    // overload it delegates to.
	    return getUserParentGroups(tenantName, user.getPrincipalId(), pageable);
	}
	
	/**
	 * Retrieves parent groups for the provided principal id.
	 * @param principalId cannot be <code>null</code>
	 * @return parent groups.
	 */	
	public Set<Group> getUserParentGroups(String tenantName, PrincipalId principalId, Pageable pageable) {
		Assert.notNull(principalId, "Principal id cannot be null.");
		
		ParameterizedTypeReference<Resources<Group>> responseType = new ParameterizedTypeReference<Resources<Group>>() {
		};
		
		Resources<Group> resources = get(PRINCIPAL_GROUPS, pageable,
				responseType, tenantName, principalId.asString());
		
		return new HashSet<>(resources.getContent());
	}
	
	/**
	 * Resolves many principal ids in one call; an empty list returns an empty result without
	 * contacting the server.
	 */
	public List<PrincipalValidationWrapper> loadPrincipals(String tenantId, List<PrincipalId> principalIds) {
		Assert.notNull(tenantId, "tenant cannot be null.");
        Assert.notNull(principalIds, "PrincipalIds cannot be null.");

        if (principalIds.isEmpty()) {
                      return Collections.emptyList();
        }

        ParameterizedTypeReference<Resources<PrincipalValidationWrapper>> responseType =
                                          new ParameterizedTypeReference<Resources<PrincipalValidationWrapper>>() {
                                          };

        // The template is made absolute against the client's root here because the RestTemplate is
        // called directly rather than through the inherited get helpers.
        String uri = getRestClient().appendToRootAsString(PRINCIPAL_URL);

        // PUT with the id list as the request body; tenantId is the only URI variable and is
        // expanded into {tenantName} of PRINCIPAL_URL.
        ResponseEntity<Resources<PrincipalValidationWrapper>> response =
                          this.getRestTemplate().exchange(uri, HttpMethod.PUT,
                                                                                       new HttpEntity<>(principalIds), responseType, tenantId);

        Resources<PrincipalValidationWrapper> resources = response.getBody();

        // A response with no body becomes an empty list instead of failing on getContent.
        if (null == resources) {
             return Collections.emptyList();
        }

        // A list rather than a set, so entries keep the server's order and duplicates are not
        // merged.
        return new ArrayList<>(resources.getContent());
	}
	
	/**
	 * Builds the query parameters shared by both principal searches, keyed by request parameter
	 * name, with every value passed through putParameterIfProvided.
	 */
	private Map<String, ?> prepareParameterMap(String criteria,
			String domain, String parentGroup, PermissionFilter permissionFilter, boolean expandGroups) {
		Map<String, Object> parameterMap = new HashMap<String, Object>(3);
		putParameterIfProvided(parameterMap, CRITERIA_REQUEST_PARAMETER,
				criteria);
		putParameterIfProvided(parameterMap, DOMAIN_REQUEST_PARAMETER,
				domain);
		putParameterIfProvided(parameterMap, PARENT_GROUP_REQUEST_PARAMETER,
				parentGroup);
		// The permission filter key is written as a literal rather than one of the constants
		// above.
		putParameterIfProvided(parameterMap, "permissionFiltered",
				permissionFilter);
		
		// The flag is added only when true, so a false value sends no expandGroups entry at all
		// rather than an explicit false.
		if (expandGroups) {
		    putParameterIfProvided(parameterMap, EXPAND_GROUPS_PARAMETER,
		            expandGroups);
		}
		
		return parameterMap;
	}
	
}
