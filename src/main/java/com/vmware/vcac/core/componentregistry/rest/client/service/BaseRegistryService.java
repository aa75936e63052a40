/*
 * Gives registry services cache helpers that all delegate to a ServiceEndpointCacheManager, found
 * from the REST client's root. Subclasses read with the get methods, fill with put and drop with
 * remove, and build end point keys with composedKey so that reads and writes agree on the key
 * format.
 */
package com.vmware.vcac.core.componentregistry.rest.client.service;

import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;

/**
 * Base of the registry's REST services. End points and services they read are cached in the
 * {@link ServiceEndpointCacheManager} of the registry's host, which all services of that registry
 * share.
 */
public abstract class BaseRegistryService extends AbstractService {

    private static final long serialVersionUID = 1L;

    protected BaseRegistryService(RestClient restClient) {
        super(restClient);
    }

    private ServiceEndpointCacheManager getCacheManager() {
        // Looked up on every call rather than stored, so the service holds no cache reference of
        // its own.
        return ServiceEndpointCacheManager.getInstance(getRestClient().appendToRoot(null));
    }

    protected EndPoint getEndPointFromCache(String key) {
        return getCacheManager().getEndPointFromCache(key);
    }

    protected void putEndPointInCache(String key, EndPoint endPoint) {
        getCacheManager().putEndPointInCache(key, endPoint);
    }

    protected EndPoint removeEndPointFromCache(String key) {
        return getCacheManager().removeEndPointFromCache(key);
    }

    protected ServiceInfo getServiceInfoFromCache(String key) {
        return getCacheManager().getServiceInfoFromCache(key);
    }

    protected void putServiceInfoInCache(String key, ServiceInfo serviceInfo) {
        getCacheManager().putServiceInfoInCache(key, serviceInfo);
    }

    protected void removeServiceInfoFromCache(String key) {
        getCacheManager().removeServiceInfoFromCache(key);
    }

    /**
     * Always build end point keys here, because a key made another way would miss entries put
     * under the manager's format.
     */
    protected String composedKey(String serviceId, String endPointTypeId) {
        return getCacheManager().composedKey(serviceId, endPointTypeId);
    }
}
