package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A user or group identified by principalId. principalId and principalType are required in the
 * schema, and displayName is optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workItemPrincipal", propOrder = {
    "principalId",
    "principalType",
    "displayName"
})
@XmlRootElement(name = "workItemPrincipal")
public class WorkItemPrincipal implements Serializable, Serviceable {
    
	private static final long serialVersionUID = 1L;
    
	// required is not enforced without schema validation, so principalId can still be null after
	// reading XML.
	@XmlElement(required = true)
    protected String principalId;
    @XmlElement(required = true)
    protected WorkItemPrincipalType principalType;
    protected String displayName;

    /**
     * Gets the value of the principalId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrincipalId() {
        return principalId;
    }

    /**
     * Sets the value of the principalId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrincipalId(String value) {
        this.principalId = value;
    }

    /**
     * Gets the value of the principalType property.
     * 
     * @return
     *     possible object is
     *     {@link WorkItemPrincipalType }
     *     
     */
    public WorkItemPrincipalType getPrincipalType() {
        return principalType;
    }

    /**
     * Sets the value of the principalType property.
     * 
     * @param value
     *     allowed object is
     *     {@link WorkItemPrincipalType }
     *     
     */
    public void setPrincipalType(WorkItemPrincipalType value) {
        this.principalType = value;
    }

    /**
     * Gets the value of the displayName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of the displayName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisplayName(String value) {
        this.displayName = value;
    }

}
