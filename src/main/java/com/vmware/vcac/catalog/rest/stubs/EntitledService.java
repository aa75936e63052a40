package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for entitledService complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entitledService", propOrder = { "active", "approvalPolicyId",
        "serviceRef" })
public class EntitledService implements Serializable, Serviceable {
    // No @XmlRootElement, so this type is marshalled only nested or wrapped in a JAXBElement. The
    // serialization id is fixed at 1.
    private static final long serialVersionUID = 1L;
    // Primitive, so an absent active element reads as false.
    protected boolean active;
    protected String approvalPolicyId;
    protected LabelledReference serviceRef;

    /**
     * Gets the value of the active property.
     * 
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Sets the value of the active property.
     * 
     */
    public void setActive(boolean value) {
        this.active = value;
    }

    /**
     * Gets the value of the approvalPolicyId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApprovalPolicyId() {
        return approvalPolicyId;
    }

    /**
     * Sets the value of the approvalPolicyId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApprovalPolicyId(String value) {
        this.approvalPolicyId = value;
    }

    /**
     * Gets the value of the serviceRef property.
     * 
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *     
     */
    public LabelledReference getServiceRef() {
        // Returns null when no serviceRef element was present.
        return serviceRef;
    }

    /**
     * Sets the value of the serviceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *     
     */
    public void setServiceRef(LabelledReference value) {
        this.serviceRef = value;
    }

}
