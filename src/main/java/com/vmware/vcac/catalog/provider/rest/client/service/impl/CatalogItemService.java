package com.vmware.vcac.catalog.provider.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.ProviderCatalogItem;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;

/**
 * Client for provider-scoped catalog items. Every call targets
 * provider/providers/{providerId}/catalogItems/{itemId}.
 */
public class CatalogItemService extends AbstractService {
    /**
     * {0} takes the provider id and {1} takes the item id. Calls therefore pass providerId first,
     * even in methods whose first parameter is the item id.
     */
    private static final String CATALOGITEM_URL = "provider/providers/{0}/catalogItems/{1}";

    public CatalogItemService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Creates or updates a CatalogItem via PUT operation.
     * @param providerId the providerId of the provider creating the catalog item.
     * @param catalogItem the catalog item to create or update.
     */
    public void createOrUpdateCatalogItem(String providerId, ProviderCatalogItem catalogItem) {
        // providerId only has to be non-null, while the item id must contain text because it forms
        // the last path segment.
        Assert.notNull(providerId, "The providerId must not be empty");
        Assert.notNull(catalogItem, "The catalogItem must not be null");
        Assert.hasText(catalogItem.getId(), "The catalogItem id must not be empty");
        put(CATALOGITEM_URL, catalogItem, providerId, catalogItem.getId());
    }

    /**
     * Get a provider-specific catalog item.
     *
     * @param id
     *            the id of the catalog item.
     * @param providerId
     *            The id of the provider, which the catalog item belongs to.
     * @return a corresponding {@link ProviderCatalogItem} object.
     */
    public ProviderCatalogItem getCatalogItem(String id, String providerId) {
        Assert.notNull(providerId, "The providerId cannot be null.");
        Assert.hasText(id, "The provider's catalog item ID must be defined.");
        return get(CATALOGITEM_URL, ProviderCatalogItem.class, providerId, id);
    }

    /**
     * Delete a catalog item.
     *
     * @param id
     *           the id of the catalog item to delete
     * @param providerId
     *            The id of the provider, which the catalog item belongs to.
     */
    public void deleteCatalogItem(String id, String providerId) {
        // No argument checks are made here; both ids go straight into the template.
        delete(CATALOGITEM_URL, providerId, id);
    }
}
