package com.vmware.vcac.core.componentregistry.rest.client.service;

import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.componentregistry.rest.stubs.EndPointType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;
import java.util.Collection;

import org.springframework.data.domain.Pageable;

/**
 * Class for calling endPoint related Registry REST API endpoints
 */
public class EndpointService extends BaseRegistryService {
    // Url Constants
    private static final String ENDPOINT_URL                       = "endpoints/";
    public static final String  ENDPOINT_TYPE_URL                  = "endpoints/types";
    public static final String  SSO_ENDPOINT_TYPE_URL              = "endpoints/types/sso";
    public static final String  IDENTITY_TOKEN_ENDPOINT_TYPE_URL   = "endpoints/types/identity/token";

    public EndpointService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Deletes service endPoint from Service Registry
     */
    public void removeEndPoint(String endPointId) {
        // The cache entry is evicted before the delete so a later getEndPoint refetches instead of
        // returning the removed endpoint. Eviction happens even if the delete then fails.
        removeEndPointFromCache(endPointId);
        delete(ENDPOINT_URL + endPointId);
    }

    /**
     * Updates endpoint for given Id.
     */
    public void updateEndPoint(EndPoint endPoint) {
        // The entry is evicted under the endpoint id, the same key getEndPoint(String) caches
        // under.
        removeEndPointFromCache(endPoint.getId());
        put(ENDPOINT_URL + endPoint.getId(), endPoint);
    }

    /**
     * Returns all paged and ordered endpoints from Service Registry
     */
    public PagedResources<EndPoint> getAllEndPoints(Pageable pageable) {
        return this.get(ENDPOINT_URL, pageable, ReferenceTypes.ENDPOINT_REFERENCE);
    }

    /**
     * Get endpoint by Id
     */
    public EndPoint getEndPoint(String endPointId) {
        // A null from the cache means a miss. The fetched endpoint is then stored under the same
        // id, so only the first call reaches the registry.
        EndPoint endPoint = getEndPointFromCache(endPointId);
        if (endPoint == null) {
            endPoint = get(ENDPOINT_URL + endPointId, EndPoint.class);
            putEndPointInCache(endPointId, endPoint);
        }
        return endPoint;
    }

    /**
     * Get endpoint by URI
     */
    public EndPoint getEndPoint(URI endPointUri) {
        // The cache key is whatever extractEntityId derives from the URI against the ENDPOINT_URL
        // prefix. The entry is shared with getEndPoint(String) only when that matches the plain
        // id.
        String extractEndPointId = extractEntityId(endPointUri.toString(), ENDPOINT_URL);
        EndPoint endPoint = getEndPointFromCache(extractEndPointId);
        if (endPoint == null){
            // The full URI is fetched through the rest template rather than built from the
            // relative path.
            endPoint = getRestTemplate().getForObject(endPointUri, EndPoint.class);
            putEndPointInCache(extractEndPointId, endPoint);
        }
        return endPoint;
    }

    /**
     * Returns Paged and ordered list of Endpoint types registered in Service Registry
     */
    public Collection<EndPointType> getAllEndpointTypes(Pageable pageable) {
        // Only the requested page's content is returned and the paging metadata is dropped, so
        // callers see at most one page.
        return this.get(ENDPOINT_TYPE_URL, pageable, ReferenceTypes.ENDPOINT_TYPE_REFERENCE)
                   .getContent();
    }

    /**
     * Returns Paged and ordered list of Endpoints registered in Service Registry
     */
    public PagedResources<EndPoint> getAllEndPointsForEndPointType(Pageable pageable,
                                                                   String endPointTypeId) {
        return this.get(ENDPOINT_TYPE_URL + "/" + endPointTypeId, pageable,
                        ReferenceTypes.ENDPOINT_REFERENCE);
    }

    /**
     * Returns Default endpoint for endpoint Type id
     */
    public EndPoint getDefaultEndPointForEndPointType(String endPointTypeId) {
        // The default endpoint is cached under the bare type id, in the same cache as endpoints
        // looked up by id.
        EndPoint endPoint = getEndPointFromCache(endPointTypeId);
        if (endPoint == null) {
            endPoint = this.get(ENDPOINT_TYPE_URL + "/" + endPointTypeId + "/default",
                                EndPoint.class);
            putEndPointInCache(endPointTypeId, endPoint);
        }
        return endPoint;
    }

    /**
     * Returns Default endpoint for SSO
     */
    public EndPoint getSsoEndPoint() {
        // The cache key is the URL string itself, e.g. "endpoints/types/sso".
        EndPoint endPoint = getEndPointFromCache(SSO_ENDPOINT_TYPE_URL);
        if (endPoint == null) {
            endPoint = this.get(SSO_ENDPOINT_TYPE_URL, EndPoint.class);
            putEndPointInCache(SSO_ENDPOINT_TYPE_URL, endPoint);
        }
        return endPoint;
    }

    /**
     * Returns Default endpoint for Identity Token Service default endpoint
     */
    public EndPoint getIdentityTokenServiceEndPoint() {
        EndPoint endPoint = getEndPointFromCache(IDENTITY_TOKEN_ENDPOINT_TYPE_URL);
        if (endPoint == null) {
            endPoint = this.get(IDENTITY_TOKEN_ENDPOINT_TYPE_URL, EndPoint.class);
            putEndPointInCache(IDENTITY_TOKEN_ENDPOINT_TYPE_URL, endPoint);
        }
        return endPoint;
    }
}
