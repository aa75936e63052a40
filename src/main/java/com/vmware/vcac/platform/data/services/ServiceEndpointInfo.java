/*
 * Getters only; nothing here builds the combined service type id from the product and type ids, so
 * implementers supply each value.
 */
package com.vmware.vcac.platform.data.services;

/**
 * What identifies a service in the service registry: its name, product id, type id, the service
 * type id made of those two, and the type id of its default end point.
 */
public interface ServiceEndpointInfo {

   String getServiceName();

   String getProductId();

   String getTypeId();

   String getServiceTypeId();

   String getDefaultEndPointTypeId();
}
