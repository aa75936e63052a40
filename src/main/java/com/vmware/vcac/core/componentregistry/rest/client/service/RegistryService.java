/*
 * Wraps the registry's services/ resource: registering, updating and removing services, and
 * reading services and their endpoints through the inherited REST helpers. Most writes evict the
 * matching entry from the inherited service-info or endpoint cache before calling the server.
 * Single-item reads check that cache first and fill it after a fetch. Every registration or update
 * path first passes the ServiceInfo to logServiceInfo, which only logs and never rejects input.
 */
package com.vmware.vcac.core.componentregistry.rest.client.service;

import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceRegistration;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Pageable;
import org.springframework.util.Assert;

/**
 * Class for registering / un-registering services from Service Registry. It exposes primarily Rest
 * API of Service registry for services. But also provides methods for getting information from
 * that registry
 */
public class RegistryService extends BaseRegistryService implements Registry {
    /**
     * Static so that logServiceInfo can use it without an instance, and protected so subclasses
     * log under this class.
     */
    protected static final Logger logger                 = LoggerFactory.getLogger(RegistryService.class);

    // Url Constants
    private static final String   SERVICE_URL            = "services/";
    /**
     * Appended after a service id and a slash to reach that service's endpoints, so service abc
     * gives services/abc/endpoints/.
     */
    private static final String   END_POINT_URL          = "endpoints/";

    public RegistryService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Register service into Service Registry
     */
    @Override
    public String register(ServiceInfo serviceInfo) {
        logServiceInfo(serviceInfo);
        // The eviction key is the service type id, not the service id that getService(String)
        // stores entries under.
        removeServiceInfoFromCache(serviceInfo.getServiceTypeId());
        URI serviceUri = post(SERVICE_URL, serviceInfo);
        String serviceId = serviceUri.toString();
        // The URI returned by post is reduced to an id by extractEntityId relative to SERVICE_URL.
        serviceId = extractEntityId(serviceId, SERVICE_URL);
        return serviceId;
    }

    /**
     * Register service into Service Registry.
     */
    public String register(ServiceRegistration serviceInfo) {
        // A null registration fails fast with IllegalArgumentException. The nested ServiceInfo may
        // still be null, which logServiceInfo tolerates and the check below skips.
        Assert.notNull(serviceInfo, "'serviceRegistration' should not be null");
        logServiceInfo(serviceInfo.getServiceInfo());
        if (serviceInfo.getServiceInfo() != null) {
            removeServiceInfoFromCache(serviceInfo.getServiceInfo().getServiceTypeId());
        }
        URI serviceUri = post(SERVICE_URL + "registration/", serviceInfo);
        String serviceId = serviceUri.toString();
        // The id is extracted relative to services/registration/ because that is the path that was
        // posted to.
        serviceId = extractEntityId(serviceId, SERVICE_URL + "registration/");
        return serviceId;
    }

    /**
     * Removes the service from the Service Registry.
     *
     * @param serviceId A <code>notNull</code> and <code>non-empty</code> service ID.
     */
    @Override
    public void unregister(String serviceId) {
        // Rejects null, empty or whitespace-only ids before anything is evicted or deleted.
        Assert.hasText(serviceId, "'serviceId' may not be null or emtpy.");
        removeServiceInfoFromCache(serviceId);
        delete(SERVICE_URL + serviceId);
    }

    /**
     * Update a registered service. Replaces with provided service information.
     *
     * @param serviceInfo new service information to replace with
     */
    @Override
    public void updateService(ServiceInfo serviceInfo) {
        logServiceInfo(serviceInfo);
        // Evicts under getId(), the same key getService(String) caches under, so a later read
        // fetches the updated service.
        removeServiceInfoFromCache(serviceInfo.getId());
        put(SERVICE_URL + serviceInfo.getId(), serviceInfo);
    }

    /**
     * Registers service into Service Registry and loads service information for provided service
     */
    public ServiceInfo registerAndLoadService(ServiceInfo serviceInfo) {
        logServiceInfo(serviceInfo);
        // No cache entry is evicted here. getService(URI) looks up the id extracted from the new
        // URI and fetches only on a miss.
        URI serviceUri = post(SERVICE_URL, serviceInfo);
        return getService(serviceUri);
    }

    /**
     * Get all services from Service Registry
     */
    public PagedResources<ServiceInfo> getAllServices(Pageable pageable) {
        return this.get(SERVICE_URL, pageable, ReferenceTypes.SERVICE_INFO_REFERENCE);
    }

    /**
     * Returns service
     */
    @Override
    public ServiceInfo getService(String serviceId) {
        // On a cache miss it fetches services/{serviceId} and stores the result under that same
        // id.
        ServiceInfo serviceInfo = getServiceInfoFromCache(serviceId);
        if (serviceInfo == null) {
            serviceInfo = get(SERVICE_URL + serviceId, ServiceInfo.class);
            putServiceInfoInCache(serviceId, serviceInfo);
        }
        return serviceInfo;
    }

    /**
     * returns service
     */
    public ServiceInfo getService(URI serviceUri) {
        String extractedServiceId = extractEntityId(serviceUri.toString(), SERVICE_URL);
        ServiceInfo serviceInfo = getServiceInfoFromCache(extractedServiceId);
        if (serviceInfo == null) {
            // Fetches the absolute URI through the RestTemplate instead of building a path, but
            // caches under the extracted id, so this method and getService(String) share entries
            // when the ids match.
            serviceInfo = getRestTemplate().getForObject(serviceUri, ServiceInfo.class);
            putServiceInfoInCache(extractedServiceId, serviceInfo);
        }
        return serviceInfo;
    }

    /**
     * Returns All EndPoints for provided serviceId service
     */
    public PagedResources<EndPoint> getAllEndPointsForService(String serviceId, Pageable pageable) {
        // Not cached. Service abc gives services/abc/endpoints/, with paging taken from pageable.
        return this.get(SERVICE_URL + serviceId + "/" + END_POINT_URL,
                        pageable, ReferenceTypes.ENDPOINT_REFERENCE);
    }

    /**
     * Returns endpoint for provided service and endPoint type ids
     */
    public EndPoint getEndPoint(String serviceId, String endpointTypeId) {
        // Cached under composedKey of both ids, which is the same key that
        // createEndPointForService evicts.
        String key = composedKey(serviceId, endpointTypeId);
        EndPoint endPoint = getEndPointFromCache(key);
        if (endPoint == null) {
            // Service abc with type http fetches services/abc/endpoints/http.
            endPoint = get(SERVICE_URL + serviceId + "/" + END_POINT_URL + endpointTypeId,
                           EndPoint.class);
            putEndPointInCache(key, endPoint);
        }
        return endPoint;
    }

    /**
     * Adds or replaces endpoint for endpoint type and serviceId
     */
    public URI createEndPointForService(String serviceId, String endpointTypeId,
                                        EndPoint endPoint) {
        // Evicting first makes getEndPoint with the same pair refetch rather than return the
        // replaced endpoint.
        removeEndPointFromCache(composedKey(serviceId,endpointTypeId));
        URI endPointUri = post(SERVICE_URL + serviceId + "/" +
                END_POINT_URL + endpointTypeId, endPoint);
        return endPointUri;
    }

    /**
     * Diagnostic only: each invalid case logs at error or warn level and returns without throwing,
     * so the caller's request is still sent.
     */
    public static void logServiceInfo(ServiceInfo serviceInfo) {

        if (serviceInfo == null) {
            logger.error("IllegalStateError: serviceInfo must not be null during service registration.");
            return;
        }

        // This check comes before the info line because that line dereferences getServiceType()
        // for the product and type ids.
        if (serviceInfo.getServiceType() == null) {
            logger.error("IllegalStateError: serviceInfo must have a serviceType defined.");
            return;
        }

        logger.info("serviceInfo:[name: {}, solutionUser: {}, productId: {}, typeId: {}]", serviceInfo.getName(), serviceInfo.getOwnerId(),
                serviceInfo.getServiceType().getProductId(), serviceInfo.getServiceType().getTypeId());

        // An empty endpoint list ends logging with a warning.
        if(serviceInfo.getEndPoints().isEmpty()) {
            logger.warn("ServiceInfo should have defined at least one endPoint.");
            return;
        }

        for (EndPoint endPoint : serviceInfo.getEndPoints()) {
            // An endpoint without a type is reported and skipped, and the loop goes on with the
            // remaining endpoints.
            if (endPoint.getEndPointType() == null) {
                logger.error("IllegalStateError: service endPoint should have a serviceType defined.");
                continue;
            }
            logger.info("endPoint:[endPointType: {}, endPointUrl: {}, endPointProtocol: {}]", endPoint.getEndPointType().getTypeId(), endPoint.getUrl(), endPoint.getEndPointType().getProtocol());
        }
    }
}
