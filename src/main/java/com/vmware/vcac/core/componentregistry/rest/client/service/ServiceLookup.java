/*
 * Wraps the registry's REST resources under "services/types" as typed calls. Each call builds a
 * relative path from the given ids and passes it to the inherited get helpers, with a paging
 * request and a reference type or with a plain class. Only the default-service lookup uses a
 * cache: it reads by service type id first, then fetches and stores the result on a miss, so later
 * calls for the same type skip the request.
 */
package com.vmware.vcac.core.componentregistry.rest.client.service;

import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.componentregistry.rest.stubs.EndPointType;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.util.Collection;

import org.springframework.data.domain.Pageable;

public class ServiceLookup extends BaseRegistryService {
   private static final String SERVICE_TYPES_URL = "services/types";
   private static final String ENDPOINT_TYPES_URL = "endpoints/types";

   public ServiceLookup(RestClient restClient) {
      super(restClient);
   }

   //use only for unpaged lists
   public Collection<ServiceType> getAllServiceTypes(Pageable pageable) {
      // Only the content of the returned page is kept; the paging metadata is dropped, so anything
      // past the requested page is lost.
      return get(SERVICE_TYPES_URL, pageable, ReferenceTypes.SERVICE_TYPE_REFERENCE).getContent();
   }
      
   public PagedResources<ServiceInfo>  getAllServicesPerServiceType(Pageable pageable,
      String serviceTypeId) {
      return get(SERVICE_TYPES_URL + "/" + serviceTypeId, pageable, ReferenceTypes.SERVICE_INFO_REFERENCE);
   }

   /**
    * Gets the default service information for the given service type id, using the local cache when possible.
    * @param serviceTypeId
    * @return the ServiceInfo requested
    */
   public ServiceInfo getDefaultServiceForServiceType(String serviceTypeId) {
      // check local cache for already fetched values.
      ServiceInfo serviceInfo = getServiceInfoFromCache(serviceTypeId);
      // On a hit, the cached value is returned without contacting the registry.
      if (serviceInfo == null) {
         //did not find the service in cache, gets it from repository.
         serviceInfo = get(SERVICE_TYPES_URL + "/" + serviceTypeId + "/default", ServiceInfo.class);
         // Stored under the service type id, the same key read above, so the next call for this
         // type is served from the cache.
         putServiceInfoInCache(serviceTypeId, serviceInfo);
      }
      return serviceInfo;
   }

   public PagedResources<EndPoint> getAllEndPointsForServiceType(Pageable pageable,
      String serviceTypeId) {
      return get(SERVICE_TYPES_URL + "/" + serviceTypeId  + "/endpoints", pageable, ReferenceTypes.ENDPOINT_REFERENCE);
   }
   
   //use only for unpaged lists
   public Collection<EndPointType> getAllEndPointTypesForServiceType(Pageable pageable,
      String serviceTypeId) {
      return get(SERVICE_TYPES_URL + "/" + serviceTypeId  + "/" + ENDPOINT_TYPES_URL, pageable,
         ReferenceTypes.ENDPOINT_TYPE_REFERENCE).getContent();
   } 

   public PagedResources<EndPoint> getAllEndPointInstancesForServiceTypeAndEndPointType(
      Pageable pageable,
      String serviceTypeId, String endpointTypeId) {
      // Appends the endpoint type id after "/endpoints/", narrowing the whole-service-type
      // endpoint listing to one endpoint type.
      return get(SERVICE_TYPES_URL + "/" + serviceTypeId  + "/endpoints/" + endpointTypeId,
         pageable, ReferenceTypes.ENDPOINT_REFERENCE);
   }
   
   
}
