package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for entitledCatalogItem complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entitledCatalogItem", propOrder = { "active",
        "approvalPolicyId", "catalogItemRef" })
public class EntitledCatalogItem implements Serializable, Serviceable {

	// Without @XmlRootElement, instances cannot be marshalled as a document on their own. They
	// appear only nested inside another element or wrapped in a JAXBElement.
	private static final long serialVersionUID = 1L;

	// active is primitive. A missing element reads as false, the same as an explicitly inactive
	// entry.
	protected boolean active;
    protected String approvalPolicyId;
    protected LabelledReference catalogItemRef;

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
     * Gets the value of the catalogItemRef property.
     * 
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *     
     */
    public LabelledReference getCatalogItemRef() {
        // Returns null when no catalogItemRef element was present.
        return catalogItemRef;
    }

    /**
     * Sets the value of the catalogItemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *     
     */
    public void setCatalogItemRef(LabelledReference value) {
        this.catalogItemRef = value;
    }

}
