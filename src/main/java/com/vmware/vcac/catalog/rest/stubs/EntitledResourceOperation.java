package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for entitledResourceOperation complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entitledResourceOperation", propOrder = { "active",
        "approvalPolicyId", "externalId", "resourceOperationRef",
        "resourceOperationType", "targetResourceTypeRef" })
public class EntitledResourceOperation implements Serializable, Serviceable {

	// No @XmlRootElement, so this type is marshalled only nested or wrapped in a JAXBElement.
	// Element order follows propOrder.
	private static final long serialVersionUID = 1L;
	
	// Primitive, so an absent active element reads as false.
	protected boolean active;
    protected String approvalPolicyId;
    protected String externalId;
    protected LabelledReference resourceOperationRef;
    // Held alongside resourceOperationRef; nothing in this class keeps the enum and the reference
    // consistent.
    protected ResourceOperationType resourceOperationType;
    // May be null; no target resource type is required here.
    protected LabelledReference targetResourceTypeRef;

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
     * Gets the value of the externalId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExternalId() {
        // Returns null when no externalId element was present.
        return externalId;
    }

    /**
     * Sets the value of the externalId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExternalId(String value) {
        this.externalId = value;
    }

    /**
     * Gets the value of the resourceOperationRef property.
     * 
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *     
     */
    public LabelledReference getResourceOperationRef() {
        return resourceOperationRef;
    }

    /**
     * Sets the value of the resourceOperationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *     
     */
    public void setResourceOperationRef(LabelledReference value) {
        this.resourceOperationRef = value;
    }

    /**
     * Gets the value of the resourceOperationType property.
     * 
     * @return
     *     possible object is
     *     {@link ResourceOperationType }
     *     
     */
    public ResourceOperationType getResourceOperationType() {
        // Returns null when the element was absent.
        return resourceOperationType;
    }

    /**
     * Sets the value of the resourceOperationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceOperationType }
     *     
     */
    public void setResourceOperationType(ResourceOperationType value) {
        this.resourceOperationType = value;
    }

    /**
     * Gets the value of the targetResourceTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *     
     */
    public LabelledReference getTargetResourceTypeRef() {
        return targetResourceTypeRef;
    }

    /**
     * Sets the value of the targetResourceTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *     
     */
    public void setTargetResourceTypeRef(LabelledReference value) {
        this.targetResourceTypeRef = value;
    }

}
