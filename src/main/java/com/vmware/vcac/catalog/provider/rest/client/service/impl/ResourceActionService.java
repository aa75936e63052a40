package com.vmware.vcac.catalog.provider.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.ProviderResourceAction;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.Resources;
import com.vmware.vcac.platform.util.Assert;

import java.util.Collection;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

/**
 * A client service for accessing the Catalog Service resource actions REST API.
 */
public class ResourceActionService extends AbstractService {
    private static final String COLLECTION_URL = "provider/resourceActions/";
    private static final String SPECIFIC_URL = "provider/resourceActions/{0}";

    /**
     * Built once and shared. The anonymous subclass captures the full generic type
     * PagedResources<ProviderResourceAction>, which a plain Class cannot express, so the reply can
     * be deserialized.
     */
    private static final ParameterizedTypeReference<PagedResources<ProviderResourceAction>> pageType =
            new ParameterizedTypeReference<PagedResources<ProviderResourceAction>>() {
            };

    public ResourceActionService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Create or update a resource action.
     *
     * @param action
     *            The action data to create. Must specify ID field for PUT operation.
     * @return The resulting action ID.
     */
    public String createOrUpdateResourceAction(ProviderResourceAction action) {
        Assert.notNull(action, "The action must not be null");

        String actionId = action.getId();
        // The id is required because the PUT addresses the action by it. The same id is returned
        // to the caller.
        Assert.notNull(actionId, "The action id cannot be null or empty.");

        put(SPECIFIC_URL, action, actionId);
        return actionId;
    }

    /**
     * Get a resource action by ID.
     *
     * @param actionId
     *            The ID of the action to retrieve.
     * @return The {@link ProviderResourceAction} object.
     */
    public ProviderResourceAction getResourceAction(String actionId) {
        Assert.notNull(actionId, "The action id cannot be null or empty.");
        return get(SPECIFIC_URL, ProviderResourceAction.class, actionId);
    }

    /**
     * Search for resource actions.
     *
     * @param pagingInfo
     *            The paging info for the search.
     * @return The search result as a collection of {@link ProviderResourceAction}
     */
    public Collection<ProviderResourceAction> findResourceActions(Pageable pagingInfo) {
        // The reply is read as a paged result, but only its content is returned; the paging
        // metadata is dropped.
        Resources<ProviderResourceAction> page = get(COLLECTION_URL, pagingInfo, pageType);
        return page.getContent();
    }

    /**
     * Delete a resource action by id.
     *
     * @param actionId
     *            The ID of the resource action to delete.
     */
    public void deleteResourceAction(String actionId) {
        Assert.notNull(actionId, "The action id cannot be null or empty.");
        delete(SPECIFIC_URL, actionId);
    }
}
