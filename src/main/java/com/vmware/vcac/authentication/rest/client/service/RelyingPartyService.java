/*
 * Registers a relying party for a tenant by sending it with PUT to the tenant's relyingparty
 * endpoint, the tenant argument filling the {tenantId} variable.
 */
package com.vmware.vcac.authentication.rest.client.service;

import com.vmware.vcac.authentication.rest.stubs.RelyingParty;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;

public class RelyingPartyService extends AbstractService {

	private static final String RELYING_PARTY_URL = "tenants/{tenantId}/relyingparty";
	
	public RelyingPartyService(RestClient rootRestClient) {
	    super(rootRestClient);
	}
	
	public void register(String tenant, RelyingParty relyingParty) {
	    put(RELYING_PARTY_URL, relyingParty, tenant);
	}
}
