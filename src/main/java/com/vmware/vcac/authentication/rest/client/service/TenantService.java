/*
 * Reads, lists, deletes and writes tenants through the inherited AbstractService helpers, using
 * one template for per-tenant calls and another for paged listing; getTenant(URI) instead follows
 * an absolute URI with the RestTemplate.
 */
package com.vmware.vcac.authentication.rest.client.service;

import com.vmware.vcac.authentication.rest.stubs.Tenant;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.Resources;

import java.net.URI;
import java.util.HashSet;
import java.util.Set;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class TenantService extends AbstractService {
	
	private static final String TENANTS_URL = "tenants/";
	private static final String TENANT_URL = "tenants/{tenantId}";
	
	public TenantService(RestClient restClient) {
	    super(restClient);
	}
	
	public Tenant getTenant(String tenant) {
	    return get(TENANT_URL, Tenant.class, tenant);
	}
	
	public Tenant getTenant(URI uri) {
	    return getRestTemplate().getForObject(uri, Tenant.class);
	}

	public Set<Tenant> getTenants(Pageable pageable) {
		ParameterizedTypeReference<Resources<Tenant>> responseType = new ParameterizedTypeReference<Resources<Tenant>>() {
		};
		
		Resources<Tenant> resources = get(TENANTS_URL, pageable, responseType);
		
		return new HashSet<>(resources.getContent());
	}
	
	public void deleteTenant(String tenant) {
	    delete(TENANT_URL, tenant);
	}
	
	/**
	 * One PUT serves both create and update; the tenant's URL name, not a separate id, fills
	 * {tenantId}, so tenant must be non-null before any request is made.
	 */
	public void updateOrCreateTenant(Tenant tenant) {
	    put(TENANT_URL, tenant, tenant.getUrlName());
	}
}
