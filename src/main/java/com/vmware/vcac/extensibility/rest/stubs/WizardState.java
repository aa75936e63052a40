package com.vmware.vcac.extensibility.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * All four fields are plain child elements, written in propOrder sequence. None of them is
 * required in the schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wizardState", propOrder = {
    "goalId",
    "id",
    "tenantId",
    "userId"
})
@XmlRootElement(name = "wizardState")
public class WizardState implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    protected String goalId;
    // Used as the last path segment in WizardStateService, as "wizardstates/" + id. The id
    // "current" therefore maps to the same URL as getCurrentWizardState.
    protected String id;
    protected String tenantId;
    protected String userId;

    /**
     * Gets the value of the goalId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGoalId() {
        return goalId;
    }

    /**
     * Sets the value of the goalId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGoalId(String value) {
        this.goalId = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the tenantId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTenantId() {
        return tenantId;
    }

    /**
     * Sets the value of the tenantId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTenantId(String value) {
        this.tenantId = value;
    }

    /**
     * Gets the value of the userId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserId(String value) {
        this.userId = value;
    }

}
