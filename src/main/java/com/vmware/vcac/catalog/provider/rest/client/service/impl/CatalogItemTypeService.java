package com.vmware.vcac.catalog.provider.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.CatalogItemType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;

import org.springframework.util.Assert;

/**
 * Client for catalog item types stored at provider/catalogItemTypes/{id}.
 */
public class CatalogItemTypeService extends AbstractService {
    /**
     * The trailing slash lets the id be appended by plain concatenation. For example, id "x" gives
     * "provider/catalogItemTypes/x".
     */
    private static final String CATALOG_ITEM_TYPE_URL = "provider/catalogItemTypes/";

    public CatalogItemTypeService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Creates or updates a Catalog Item Type via PUT operation.
     *
     * @param catalogItemType
     *            the catalog item type to be created or updated.
     */
    public void createOrUpdateCatalogItemType(CatalogItemType catalogItemType) {
        Assert.notNull(catalogItemType, "The Catalog Item Type must not be null.");
        Assert.hasText(catalogItemType.getId(), "A valid Id is required to create catalogItemType.");
        put(CATALOG_ITEM_TYPE_URL + catalogItemType.getId(), catalogItemType);
    }

    /**
     * Get a catalog item type referenced by the provided ID.
     *
     * @param id
     *            the catalog item type ID to query by
     * @return the {@link CatalogItemType} referenced by the ID
     */
    public CatalogItemType getCatalogItemType(String id) {
        // The id is appended without any check.
        return get(CATALOG_ITEM_TYPE_URL + id, CatalogItemType.class);
    }

}
