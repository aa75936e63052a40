package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.CsResourceType;
import com.vmware.vcac.designer.rest.stubs.FormScenario;
import com.vmware.vcac.designer.rest.stubs.InventoryType;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.Resource;
import com.vmware.vcac.platform.util.Assert;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

public class CsResourceTypeService extends AdvancedDesignerAbstractService {

    private static final String RESOURCE_TYPES = "tenants/{tenantId}/types/";

    private static final String RESOURCE_TYPE = "tenants/{tenantId}/types/{resourceTypeId}/";

    private static final String RESOURCE_TYPE_RESOURCES = "tenants/{tenantId}/types/{resourceTypeId}/resourceCount/";

    private static final String TYPE_CONFIGURATION = "external";

    private static final String RESOURCE_TYPE_FORM = "tenants/{tenantId}/types/detailsForm/";

    public CsResourceTypeService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Generate the resource type details form based on the provided inventory type.
     * 
     * @param tenantId tenant identifier.
     * @param inventoryType the inventory type for which to generate the resource details form.
     * @return the generated form scenario.
     */
    public FormScenario generateCsResourceTypeDetailsForm(String tenantId, InventoryType inventoryType) {
        // The String form is needed here because RestTemplate expands {tenantId} only when the URL
        // is a String, not a URI.
        String uri = getRestClient().appendToRootAsString(RESOURCE_TYPE_FORM);

        // PUT sends the inventory type and returns the generated form in the same response.
        ResponseEntity<FormScenario> response = getRestTemplate().exchange(uri, HttpMethod.PUT,
                new HttpEntity<>(inventoryType), FormScenario.class, tenantId);

        return response.getBody();
    }

    /**
     * Get resource types defined for the given tenant.
     * @param tenantId tenant identifier.
     * @return the found resource types if any.
     */
    public PagedResources<CsResourceType> getResourceTypes(String tenantId, Pageable page) {
        return get(RESOURCE_TYPES, page, PAGED_RESOURCE_TYPES,  tenantId);
    }

    /**
     * Get resource mappings defined for the given tenant.
     * @param tenantId tenant identifier.
     * @return the found resource mappings if any.
     */
    public PagedResources<CsResourceType> getResourceMappings(String tenantId, Pageable page) {
        // The only difference from getResourceTypes is the external=true query on the same types
        // URL.
        Map<String, Boolean> queryProps = new HashMap<>();
        queryProps.put(TYPE_CONFIGURATION, true);
        
        // tenantId is passed in an explicit array so it stays a URI variable and is kept apart
        // from the query map.
        return get(RESOURCE_TYPES, page, PAGED_RESOURCE_TYPES,  queryProps, new Object[]{tenantId});
    }

    /**
     * Get resource type.
     * @param tenantId tenant identifier.
     * @param resourceTypeId resource type identifier.
     * @return the found resource type.
     */
    public CsResourceType getResourceType(String tenantId, String resourceTypeId) {
        return get(RESOURCE_TYPE, CsResourceType.class, tenantId, resourceTypeId);
    }

    /**
     * Retrieve a resource type based on the given URI.
     * @param uri the resource type URI.
     * @return the found resource type.
     */
    public CsResourceType getResourceType(URI uri) {
        return getRestTemplate().getForObject(uri, CsResourceType.class);
    }

    /**
     * Add a new resource type to the given tenant.
     * @param tenantId tenant identifier.
     * @param csResourceType resource type to add.
     */
    public URI createResourceType(String tenantId, CsResourceType csResourceType) {
        return post(RESOURCE_TYPES, csResourceType, tenantId);
    }

    /**
     * Remove a resource type.
     * @param tenantId tenant identifier.
     * @param resourceTypeId resource type identifier to delete.
     */
    public void deleteResourceType(String tenantId, String resourceTypeId) {
        delete(RESOURCE_TYPE, tenantId, resourceTypeId);
    }

    /**
     * Returns the number of resources based on the given type.
     * @param tenantId tenant identifier.
     * @param resourceTypeId type identifier.
     * @return the number of resources for the provided type.
     */
    public long getResourceCount(String tenantId, String resourceTypeId) {
        // A null or blank type id fails here. tenantId is not checked.
        Assert.hasText(resourceTypeId, "A non-empty resource type id is required.");

        // This local anonymous subclass keeps Resource<IntegerLiteral> at runtime, and it is
        // rebuilt on every call.
        final ParameterizedTypeReference<Resource<IntegerLiteral>> RESOURCE_COUNT_TYPE_REFERENCE =
            new ParameterizedTypeReference<Resource<IntegerLiteral>>() {};

        // The Pageable cast selects the paging overload with a null page. The IntegerLiteral's
        // value is returned as a long.
        return get(RESOURCE_TYPE_RESOURCES, (Pageable)null, RESOURCE_COUNT_TYPE_REFERENCE, tenantId, resourceTypeId).getContent().getValue();
    }
}
