package com.vmware.vcac.core.componentregistry.rest.client.service;

import com.vmware.vcac.componentregistry.rest.stubs.EndPointTypeSpec;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.springframework.data.domain.Pageable;

/**
 * Class for calling endPoint type specs related Registry REST API endpoints
 */
public class EndpointTypeSpecService extends BaseRegistryService {
    // Url Constants
    private static final String ENDPOINT_TYPE_SPEC_URL     = "endpoints/types/specs/";

    /**
     * No caching. Every call goes to the registry.
     */
    public EndpointTypeSpecService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Get endpoint type spec by id
     */
    public EndPointTypeSpec getEndpointTypeSpec(String typeSpecId) {
         return get(ENDPOINT_TYPE_SPEC_URL + typeSpecId, EndPointTypeSpec.class);
    }

    /**
     * Returns all paged and ordered endpoint type specs from Service Registry
     */
    public PagedResources<EndPointTypeSpec> getAll(Pageable pageable) {
        return this.get(ENDPOINT_TYPE_SPEC_URL, pageable, ReferenceTypes.ENDPOINT_TYPE_SPEC_REFERENCE);
    }

    /**
     * Create a new endpoint type spec
     */
    public String create(EndPointTypeSpec endPointType) {
        // The registry assigns the id, which is taken from the returned location URI relative to
        // the ENDPOINT_TYPE_SPEC_URL prefix.
        URI endPointTypeUri = post(ENDPOINT_TYPE_SPEC_URL, endPointType);
        return extractEntityId(endPointTypeUri.toString(), ENDPOINT_TYPE_SPEC_URL);
    }

    /**
     * Update endpoint type spec
     */
    public void update(EndPointTypeSpec endPointType) {
        // The spec must already carry its id, because the id names the resource path that is
        // replaced.
        put(ENDPOINT_TYPE_SPEC_URL + endPointType.getId(), endPointType);
    }

    /**
     * Remove endpoint type spec
     */
    public void deleteEndpointTypeSpec(String typeSpecId) {
        // The id is appended as is, e.g. "x1" gives "endpoints/types/specs/x1".
        delete(ENDPOINT_TYPE_SPEC_URL + typeSpecId);
    }    
}
