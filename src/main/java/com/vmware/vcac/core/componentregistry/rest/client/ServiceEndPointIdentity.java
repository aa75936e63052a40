/*
 * Pairs a service registration id with an end point type id as an immutable value. Neither is
 * checked, so either may be null, and equality is Object identity because neither equals nor
 * hashCode is overridden.
 */
package com.vmware.vcac.core.componentregistry.rest.client;

/**
 * Names an end point of a registered service: the service's registration id and the end point's
 * type id.
 */
public class ServiceEndPointIdentity {

   private final String serviceRegistrationId;
   private final String endPointTypeId;

   public ServiceEndPointIdentity(String serviceRegistrationId, String endPointTypeId) {
      this.serviceRegistrationId = serviceRegistrationId;
      this.endPointTypeId = endPointTypeId;
   }

   public String getServiceRegistrationId() {
      return serviceRegistrationId;
   }

   public String getEndPointTypeId() {
      return endPointTypeId;
   }
}
