package com.vmware.vcac.catalog.provider.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.ResourceOperation;
import com.vmware.vcac.catalog.rest.stubs.ResourceType;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.Resource;
import com.vmware.vcac.platform.rest.data.Resources;
import com.vmware.vcac.platform.util.Assert;

import java.util.Collection;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

/**
 * Client for resource types, their applicable operations and their resource counts, all under
 * provider/resourceTypes.
 */
public class ResourceTypeService extends AbstractService {
    private static final String RESOURCE_TYPES_COLLECTION_URL = "provider/resourceTypes/";
    private static final String RESOURCE_TYPES_SPECIFIC_URL = "provider/resourceTypes/{0}";
    private static final String RESOURCE_OPERATIONS_COLLECTION_URL = "provider/resourceTypes/{0}/operations/";
    private static final String RESOURCE_COUNT_BYTYPE = "provider/resourceTypes/{0}/resourceCount/";

    public ResourceTypeService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Create or update a resource type.
     *
     * @param resourceType the resource type object to be created or updated
     */
    public void createOrUpdateResourceType(ResourceType resourceType) {
        Assert.notNull(resourceType, "Resource Type must not be null.");
        Assert.hasText(resourceType.getId(), "A valid Id is required to create resource type.");
        // The id fills {0} of the specific URL. For example, id "t" gives
        // "provider/resourceTypes/t".
        put(RESOURCE_TYPES_SPECIFIC_URL, resourceType, resourceType.getId());
    }

    /**
     * Get a provider-specific resource type.
     *
     * @param resourceTypeId the unique ID for the resource type
     * @return the {@link ResourceType} object
     */
    public ResourceType getResourceType(String resourceTypeId) {
        Assert.hasText(resourceTypeId, "A valid Id is required to create resource type.");
        return get(RESOURCE_TYPES_SPECIFIC_URL, ResourceType.class, resourceTypeId);
    }

    /**
     * Get applicable resource operations for this resource type.
     *
     * @param resourceTypeId the Id of the resource type to find resource operations for
     * @param pageable       paging information
     * @return a collection of {@link ResourceOperation} corresponding to the given resource type ID
     */
    public Collection<ResourceOperation> findApplicableResourceOperations(String resourceTypeId, Pageable pageable) {
        Assert.hasText(resourceTypeId, "A non-empty resource type id is required.");
        // The typed reference keeps the generic element type for deserialization. Unlike the other
        // lookups, the reply here is read as plain Resources rather than PagedResources.
        ParameterizedTypeReference<Resources<ResourceOperation>> responseType =
                new ParameterizedTypeReference<Resources<ResourceOperation>>() {
                };
        // resourceTypeId fills {0}, and the paging info is passed along with the request.
        Resources<ResourceOperation> page = get(RESOURCE_OPERATIONS_COLLECTION_URL, pageable, responseType,
                resourceTypeId);
        return page.getContent();
    }

    /**
     * Delete a resource type by ID.
     *
     * @param resourceTypeId the unique ID of the resource type
     */
    public void deleteResourceType(String resourceTypeId) {
        Assert.hasText(resourceTypeId, "A non-empty resource type id is required.");
        delete(RESOURCE_TYPES_SPECIFIC_URL, resourceTypeId);
    }

    /**
     * Get the resource count by type.
     *
     * @param resourceTypeId the unique Id of the resource type we want to get the count for
     * @return the resource count
     */
    public long getResourceCount(String resourceTypeId) {
        Assert.hasText(resourceTypeId, "A non-empty resource type id is required.");
        ParameterizedTypeReference<Resource<IntegerLiteral>> RESOURCE_COUNT_TYPE_REFERENCE =
                new ParameterizedTypeReference<Resource<IntegerLiteral>>() {
                };

        // The count needs no paging. The cast on null selects the get overload that takes a
        // Pageable and a type reference. The reply wraps an IntegerLiteral whose value is widened
        // to long.
        return get(RESOURCE_COUNT_BYTYPE, (Pageable) null, RESOURCE_COUNT_TYPE_REFERENCE, resourceTypeId)
                .getContent().getValue();
    }
}
