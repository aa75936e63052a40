/*
 * Reads resource types from the consumer API, either one page of the list or a single type by id.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.ResourceType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.Resources;

import java.util.Collection;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class ConsumerResourceTypeService extends AbstractService {

    private static final String CONSUMER_RESOURCE_TYPES_URL = "consumer/resourceTypes/";

    public ConsumerResourceTypeService(RestClient restClient) {
        super(restClient);
    }

    public Collection<ResourceType> getResourceTypesList(Pageable pageable) {

        // Built per call; the anonymous subclass keeps Resources<ResourceType> for decoding, and
        // only the page content is returned.
        ParameterizedTypeReference<Resources<ResourceType>> typeRef = new ParameterizedTypeReference<Resources<ResourceType>>() {
        };
        Resources<ResourceType> resources = get(CONSUMER_RESOURCE_TYPES_URL, pageable, typeRef);
        return resources.getContent();
    }

    public ResourceType getResourceType(String id) {
        // The id is appended as text after the trailing slash rather than passed as a template
        // variable, so id "abc" gives consumer/resourceTypes/abc.
        return get(CONSUMER_RESOURCE_TYPES_URL + id, ResourceType.class);
    }
}
