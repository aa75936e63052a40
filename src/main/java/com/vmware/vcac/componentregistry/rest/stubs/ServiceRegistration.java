/*
 * Wraps a single ServiceInfo as the body of a registration request; field access binds the one
 * field, and JAXB by default omits it when it is null.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A registration request for a service.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceRegistration", propOrder = { "serviceInfo" })
@XmlRootElement(name = "serviceRegistration")
public class ServiceRegistration implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    protected ServiceInfo serviceInfo;

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(ServiceInfo value) {
        // Stores the reference, so later changes to that ServiceInfo show in this registration.
        this.serviceInfo = value;
    }
}
