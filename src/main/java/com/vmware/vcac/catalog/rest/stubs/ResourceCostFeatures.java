package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Two flags sent as XML attributes, not elements, so there is no propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceCostFeatures")
public class ResourceCostFeatures
    implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;
    /**
     * Being primitive, neither flag can be null. An absent attribute reads as false unless schema
     * validation rejects it, and both are always written.
     */
    @XmlAttribute(name = "lease", required = true)
    protected boolean lease;
    @XmlAttribute(name = "leaseCost", required = true)
    protected boolean leaseCost;

    /**
     * Gets the value of the lease property.
     * 
     */
    public boolean isLease() {
        return lease;
    }

    /**
     * Sets the value of the lease property.
     * 
     */
    public void setLease(boolean value) {
        this.lease = value;
    }

    /**
     * Gets the value of the leaseCost property.
     * 
     */
    public boolean isLeaseCost() {
        return leaseCost;
    }

    /**
     * Sets the value of the leaseCost property.
     * 
     */
    public void setLeaseCost(boolean value) {
        this.leaseCost = value;
    }
}
