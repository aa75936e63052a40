package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.literals.MoneyTimeRate;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds a single element. A new element field must also go into propOrder, or building the JAXB
 * context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceCosts", propOrder = {
    "leaseRate"
})
public class ResourceCosts implements
        Serializable,
        Serviceable
{

    private static final long serialVersionUID = 1L;
    // May be null, and a null rate is left out of the XML.
    protected MoneyTimeRate leaseRate;

    /**
     * Gets the value of the leaseRate property.
     * 
     * @return
     *     possible object is
     *     {@link MoneyTimeRate }
     *     
     */
    public MoneyTimeRate getLeaseRate() {
        return leaseRate;
    }

    /**
     * Sets the value of the leaseRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link MoneyTimeRate }
     *     
     */
    public void setLeaseRate(MoneyTimeRate value) {
        this.leaseRate = value;
    }
}
