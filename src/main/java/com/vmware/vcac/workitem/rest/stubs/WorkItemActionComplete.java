package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Names a work item and one of its actions through two attributes on the root element, with
 * formData as the only child element. Attributes are kept out of propOrder, which lists elements
 * only.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workItemActionComplete", propOrder = {
    "formData"
})
@XmlRootElement(name = "workItemActionComplete")
public class WorkItemActionComplete implements Serializable, Serviceable
{
    // Changing this value breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1L;
    
	// Optional. Null when the element is absent.
	protected LiteralMap formData;
    // Neither attribute is marked required, so either id can be null after reading XML.
    @XmlAttribute(name = "workItemId")
    protected String workItemId;
    @XmlAttribute(name = "workItemActionId")
    protected String workItemActionId;

    /**
     * Gets the value of the formData property.
     * 
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *     
     */
    public LiteralMap getFormData() {
        return formData;
    }

    /**
     * Sets the value of the formData property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *     
     */
    public void setFormData(LiteralMap value) {
        this.formData = value;
    }

    /**
     * Gets the value of the workItemId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkItemId() {
        return workItemId;
    }

    /**
     * Sets the value of the workItemId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkItemId(String value) {
        this.workItemId = value;
    }

    /**
     * Gets the value of the workItemActionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkItemActionId() {
        return workItemActionId;
    }

    /**
     * Sets the value of the workItemActionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkItemActionId(String value) {
        this.workItemActionId = value;
    }

}
