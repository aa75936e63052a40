/*
 * Admin client for catalog services and the catalog items inside a service. Creating a service
 * takes two requests: the POST returns a URI, the new id is extracted from it using the base path,
 * and a GET then loads the service as stored. The paged listings return the whole PagedResources,
 * so callers keep the paging metadata along with the items.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.CatalogItem;
import com.vmware.vcac.catalog.rest.stubs.Service;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.util.Assert;

public class ServiceAdminService extends AbstractService {

    private static final String SERVICE_ADMIN_SERVICE_URL = "services/";

    /**
     * {serviceId} in this template is filled by the argument passed to get.
     */
    private static final String SERVICE_ADMIN_SERVICE_CATALOG_ITEMS_URI = SERVICE_ADMIN_SERVICE_URL
            + "{serviceId}/catalogItems";

    public ServiceAdminService(RestClient restClient) {
        super(restClient);
    }

    public Service createService(Service service) {
        // The id is taken from the returned URI text with the base path as reference, then
        // getService makes a second request for the stored entity.
        URI uri = post(SERVICE_ADMIN_SERVICE_URL, service);
        String id = extractEntityId(uri.toString(), SERVICE_ADMIN_SERVICE_URL);
        return getService(id);
    }

    public void updateService(Service service) {
        // Spring's Assert.notNull throws IllegalArgumentException before any request if the
        // service or its id is null, so no request is made to services/null.
        Assert.notNull(service);
        Assert.notNull(service.getId());

        put(SERVICE_ADMIN_SERVICE_URL + service.getId(), service);

    }

    public Service getService(String serviceId) {
        return get(SERVICE_ADMIN_SERVICE_URL + serviceId, Service.class);
    }

    /**
     * Unlike the consumer listing, this returns the full PagedResources and keeps the paging
     * metadata.
     */
    public PagedResources<Service> getServices(Pageable pageable) {
        ParameterizedTypeReference<PagedResources<Service>> typeRef = new ParameterizedTypeReference<PagedResources<Service>>() {
        };
        PagedResources<Service> pagedResources = get(SERVICE_ADMIN_SERVICE_URL, pageable,
                typeRef);
        return pagedResources;
    }

    public PagedResources<CatalogItem> getCatalogItemsForService(String serviceId, Pageable pageable) {
        ParameterizedTypeReference<PagedResources<CatalogItem>> typeRef = new ParameterizedTypeReference<PagedResources<CatalogItem>>() {
        };
        // serviceId fills {serviceId}, and pageable selects which page of items is returned.
        PagedResources<CatalogItem> pagedResources = get(SERVICE_ADMIN_SERVICE_CATALOG_ITEMS_URI, pageable, typeRef, serviceId);
        return pagedResources;
    }
}
