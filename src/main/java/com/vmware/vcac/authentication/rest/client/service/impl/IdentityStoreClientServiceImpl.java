/*
 * Reads, lists, creates, deletes and upserts identity stores under a tenant's directories
 * endpoint, putting the tenant and store key into two URL templates as path variables. Every
 * method goes through the REST client or RestTemplate of the AbstractService base, which receives
 * the RestClient from the constructor; the class keeps no state of its own.
 */
package com.vmware.vcac.authentication.rest.client.service.impl;

import com.vmware.vcac.authentication.rest.client.service.IdentityStoreClientService;
import com.vmware.vcac.authentication.rest.stubs.IdentityStore;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.Resources;

import java.net.URI;
import java.util.HashSet;
import java.util.Set;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class IdentityStoreClientServiceImpl extends AbstractService implements IdentityStoreClientService {

    private static final String IDENTITY_STORES_URL = "tenants/{tenantId}/directories";
    /**
     * Path of one store: tenantId fills the first placeholder and the store key the second, in
     * argument order.
     */
    private static final String IDENTITY_STORE_URL = IDENTITY_STORES_URL + "/{id}";

    public IdentityStoreClientServiceImpl(RestClient restClient) {
        super(restClient);
    }

    @Override
    public IdentityStore getIdentityStore(String tenantId, String identityStoreId) {
        return getRestClient().get(IDENTITY_STORE_URL, IdentityStore.class, tenantId, identityStoreId);
    }

    @Override
    public IdentityStore getIdentityStore(URI uri) {
        // The URI is sent as given, so no tenant or template placeholders are expanded.
        return getRestTemplate().getForObject(uri, IdentityStore.class);
    }

    @Override
    public Set<IdentityStore> getIdentityStores(String tenantId, Pageable pageable) {
        // The anonymous subclass keeps the generic Resources<IdentityStore> type at runtime so the
        // page body can be converted.
        ParameterizedTypeReference<Resources<IdentityStore>> responseType = new ParameterizedTypeReference<Resources<IdentityStore>>() {};
        Resources<IdentityStore> resources = get(IDENTITY_STORES_URL, pageable, responseType, tenantId);
        // Copying into a HashSet loses the order of the page.
        return new HashSet<IdentityStore>(resources.getContent());
    }

    @Override
    public URI createIdentityStore(String tenantId, IdentityStore identityStore) {
        return getRestClient().post(IDENTITY_STORES_URL, identityStore, tenantId);
    }

    @Override
    public void deleteIdentityStore(String tenantId, String identityStore) {
        getRestClient().delete(IDENTITY_STORE_URL, tenantId, identityStore);
    }

    @Override
    public void updateOrCreateIdentityStore(String tenantId, IdentityStore identityStore) {
        // The store's domain fills the {id} slot, so the domain is used as the store key in the
        // path.
        getRestClient().put(IDENTITY_STORE_URL, identityStore, tenantId, identityStore.getDomain());
    }

}
