/*
 * Reads catalog services from the consumer API: a page of services, a single service by UUID, and
 * a service's icon bytes.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.Service;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.Resources;

import java.util.Collection;
import java.util.UUID;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class ConsumerServiceService extends AbstractService {

    private static final String CONSUMER_SERVICE_SERVICE_URL = "consumer/services/";

    public ConsumerServiceService(RestClient restClient) {
        super(restClient);
    }

    public Collection<Service> getServices(Pageable pageable) {
        // Decodes as PagedResources but is held as Resources, so only getContent is used and the
        // paging details are not returned.
        ParameterizedTypeReference<PagedResources<Service>> typeRef = new ParameterizedTypeReference<PagedResources<Service>>() {
        };
        Resources<Service> resources = get(CONSUMER_SERVICE_SERVICE_URL, pageable, typeRef);
        return resources.getContent();
    }

    public Service getServiceById(UUID serviceId) {
        // The UUID's string form is appended after the base path's trailing slash; a null
        // serviceId throws NullPointerException before any request is sent.
        return get(CONSUMER_SERVICE_SERVICE_URL + serviceId.toString(), Service.class);
    }

    public byte[] getServiceIcon(UUID serviceId) {
        // Same path with /icon added; only the body bytes come back, without status or headers.
        return get(CONSUMER_SERVICE_SERVICE_URL + serviceId.toString() + "/icon", byte[].class);
    }
}
