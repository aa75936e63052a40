package com.vmware.vcac.catalog.provider.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.Service;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.Resources;
import com.vmware.vcac.platform.util.Assert;

import java.net.URI;
import java.util.Collection;
import java.util.UUID;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

/**
 * Client for catalog services under the "services" collection.
 */
public class ServiceService extends AbstractService {
    private static final String PROVIDER_URL = "services";

    public ServiceService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Creates a Service via POST operation.
     *
     * @param service
     *            the service to be created.
     * @return the URI of the created service
     */
    public URI createService(Service service) {
        // POSTs to the collection itself. The returned URI locates the created service.
        return post(PROVIDER_URL, service);
    }

    /**
     * Creates or updates a Service via PUT operation.
     *
     * @param service
     *            the service to be created or updated.
     */
    public void createOrUpdateService(Service service) {
        // The service must be non-null and carry its id, which is appended after a slash. For
        // example, id "s1" gives "services/s1".
        put(PROVIDER_URL + "/" + service.getId(), service);
    }

    /**
     * Gets a page of services.
     *
     * @param pageable pagination parameters
     * @return the collection of services found
     */
    public Collection<Service> getServices(Pageable pageable) {
        ParameterizedTypeReference<PagedResources<Service>> responseType =
                new ParameterizedTypeReference<PagedResources<Service>>() {};
        // The reply is read as a paged result, but only its content is returned; the paging
        // metadata is dropped.
        Resources<Service> resources = get(PROVIDER_URL, pageable, responseType);
        return resources.getContent();
    }

    /**
     * Get a service referenced by the provided ID.
     *
     * @param serviceId the service ID to query by
     * @return the {@link Service} referenced by the ID
     */
    public Service getService(UUID serviceId) {
        Assert.notNull(serviceId, "The serviceId cannot be null.");
        // The UUID's string form becomes the last path segment, e.g.
        // "services/123e4567-e89b-12d3-a456-426614174000".
        return get(PROVIDER_URL + "/" + serviceId, Service.class);
    }

}
