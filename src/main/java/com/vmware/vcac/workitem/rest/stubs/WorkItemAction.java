package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One action offered by a work item. All five fields are optional elements, written in propOrder
 * order, so any of them may be null after reading XML. A new element field must also be added to
 * propOrder, or JAXB context creation fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workItemAction", propOrder = {
    "id",
    "name",
    "stateName",
    "icon",
    "stateNameId"
})
@XmlRootElement(name = "workItemAction")
public class WorkItemAction implements Serializable, Serviceable
{
    // Changing this value breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1L;
    
	protected String id;
    protected String name;
    protected String stateName;
    protected WorkItemActionIcon icon;
    // Set independently of stateName. Nothing here keeps the two consistent.
    protected String stateNameId;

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
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the stateName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStateName() {
        return stateName;
    }

    /**
     * Sets the value of the stateName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStateName(String value) {
        this.stateName = value;
    }

    /**
     * Gets the value of the icon property.
     * 
     * @return
     *     possible object is
     *     {@link WorkItemActionIcon }
     *     
     */
    public WorkItemActionIcon getIcon() {
        return icon;
    }

    /**
     * Sets the value of the icon property.
     * 
     * @param value
     *     allowed object is
     *     {@link WorkItemActionIcon }
     *     
     */
    public void setIcon(WorkItemActionIcon value) {
        this.icon = value;
    }

    /**
     * Gets the value of the stateNameId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStateNameId() {
        return stateNameId;
    }

    /**
     * Sets the value of the stateNameId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStateNameId(String value) {
        this.stateNameId = value;
    }

}
