/*
 * Reads service status from the registry through the inherited get helper. It offers two paged
 * listings, one over the status root and one over its "current" branch, plus one current status
 * fetched by service id.
 */
package com.vmware.vcac.core.componentregistry.rest.client.service;

import com.vmware.vcac.componentregistry.rest.stubs.ServiceStatus;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import org.springframework.data.domain.Pageable;

public class StatusService extends AbstractService {
   public static final String STATUS_URL = "services/status/";
   
   public static final String CURENT_STATUS_URL = "services/status/current/";

   public StatusService(RestClient restClient) {
      super(restClient);
   }

   public PagedResources<ServiceStatus> getListOfServicesStatuses(Pageable pageable) {
      return get(STATUS_URL, pageable, ReferenceTypes.SERVICE_STATUS_REFERENCE);
   }

   public PagedResources<ServiceStatus> getCurrentServicesStatuses(Pageable pageable) {
      return get(CURENT_STATUS_URL, pageable, ReferenceTypes.SERVICE_STATUS_REFERENCE);
   }
   
   /**
    * The service id goes straight after the path's trailing slash, giving
    * "services/status/current/" followed by the id.
    */
   public ServiceStatus getCurrentStatus(String serviceId) {
      return get(CURENT_STATUS_URL + serviceId, ServiceStatus.class);
   }
}
