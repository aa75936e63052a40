/*
 * Declares the registry's service lifecycle: register returns an id, which unregister and
 * getService then take, and updateService sends a full ServiceInfo.
 */
package com.vmware.vcac.core.componentregistry.rest.client.service;

import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;

/**
 * Registers, updates, reads and unregisters services in the component registry.
 */
public interface Registry {

    /**
     * @return the id the registry gave the service
     */
    String register(ServiceInfo serviceInfo);

    void unregister(String serviceId);

    void updateService(ServiceInfo serviceInfo);

    ServiceInfo getService(String serviceId);
}
