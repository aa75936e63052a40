/*
 * Reads, lists, writes and deletes endpoint type extensions under endpoints/types/extensions/
 * through the inherited REST helpers. Each method builds its path by appending an id to that one
 * prefix. None of these methods read or evict the inherited caches.
 */
package com.vmware.vcac.core.componentregistry.rest.client.service;

import com.vmware.vcac.componentregistry.rest.stubs.EndPointTypeExtension;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import org.springframework.data.domain.Pageable;

public class EndpointTypeExtensionService extends BaseRegistryService {

    private static final String ENDPOINT_TYPE_EXTENSION_URL = "endpoints/types/extensions/";

    public EndpointTypeExtensionService(RestClient restClient) {
        super(restClient);
    }

    public EndPointTypeExtension getEndPointTypeExtension(String endPointTypeExtensionId) {
        return get(ENDPOINT_TYPE_EXTENSION_URL + endPointTypeExtensionId,
                   EndPointTypeExtension.class);
    }

    /**
     * Lists with the bare prefix and leaves paging and ordering to pageable.
     */
    public PagedResources<EndPointTypeExtension> getAll(Pageable pageable){
        return this.get(ENDPOINT_TYPE_EXTENSION_URL, pageable, ReferenceTypes.ENDPOINT_TYPE_EXTENSION_REFERENCE);                
    }
    
    /**
     * The path id comes from the extension itself, so it must be set beforehand. A null id makes
     * the path end in the text null, because of Java string concatenation.
     */
    public void createOrUpdate(EndPointTypeExtension endPointTypeExtension) {
        put(ENDPOINT_TYPE_EXTENSION_URL + endPointTypeExtension.getId(), endPointTypeExtension);
    }

    public void deleteEndPointTypeExtension(String endPointTypeExtensionId) {
        delete(ENDPOINT_TYPE_EXTENSION_URL + endPointTypeExtensionId);
    }
}
