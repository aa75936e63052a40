/*
 * Holds one registry service record as a JAXB-bound bean. Because access is by field, the five
 * fields are what is read and written, in the propOrder sequence, while the getters serve Java
 * callers. The service type is a nested ServiceType, and the end points are a list created lazily
 * and handed out live.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A service registered in the component registry: its name, the solution user that owns it, its
 * type and its end points.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceInfo", propOrder = { "id", "name", "ownerId", "serviceType", "endPoints" })
@XmlRootElement(name = "serviceInfo")
public class ServiceInfo implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    // ServiceSpecFactory never sets it; the id the registry assigns comes back from
    // Registry.register.
    protected String id;
    protected String name;
    protected String ownerId;
    protected ServiceType serviceType;
    protected List<EndPoint> endPoints;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    /**
     * @return the name of the solution user that owns the service
     */
    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String value) {
        this.ownerId = value;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceType value) {
        this.serviceType = value;
    }

    /**
     * @return the service type id of the service type, or null when it has none
     */
    public String getServiceTypeId() {
        // Derived rather than stored, so field-bound XML never carries it; a service with no type
        // yields null instead of throwing.
        return serviceType == null ? null : serviceType.getServiceTypeId();
    }

    /**
     * @return the live list, created on first use
     */
    public List<EndPoint> getEndPoints() {
        // There is no setter, so callers fill the list by adding to what this returns, while XML
        // binding writes the field directly.
        if (endPoints == null) {
            endPoints = new ArrayList<EndPoint>();
        }
        return endPoints;
    }
}
