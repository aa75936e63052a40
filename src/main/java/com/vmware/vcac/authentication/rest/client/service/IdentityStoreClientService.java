/*
 * Declares the client operations on a tenant's identity stores: read one by tenant and id, or by
 * the URI that creation returns; list a page; create; delete; and store by domain.
 */
package com.vmware.vcac.authentication.rest.client.service;

import com.vmware.vcac.authentication.rest.stubs.IdentityStore;

import java.net.URI;
import java.util.Set;

import org.springframework.data.domain.Pageable;

/**
 * Reads and administers the identity stores (directories) of a tenant.
 */
public interface IdentityStoreClientService {

	IdentityStore getIdentityStore(String tenantId, String identityStoreId);

	/**
	 * @param uri
	 *            the absolute URI of the identity store, as {@link #createIdentityStore} returns it
	 */
	IdentityStore getIdentityStore(URI uri);

	/**
	 * Pageable selects the page. The result is a Set, so the type itself keeps no order among the
	 * stores returned.
	 */
	Set<IdentityStore> getIdentityStores(String tenantId, Pageable pageable);

	/**
	 * @return the absolute URI of the new identity store
	 */
	URI createIdentityStore(String tenantId, IdentityStore identityStore);

	void deleteIdentityStore(String tenantId, String identityStore);

	/**
	 * Stores the identity store under its domain, replacing the one stored there.
	 */
	void updateOrCreateIdentityStore(String tenantId, IdentityStore identityStore);
}
