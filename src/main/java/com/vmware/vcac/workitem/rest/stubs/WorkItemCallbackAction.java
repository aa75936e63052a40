package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * All seven fields are optional elements, written in propOrder order, so each may be null after
 * reading XML. Ids are plain strings, with no format check made here. A new element field must
 * also be added to propOrder, or JAXB context creation fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workItemCallbackAction", propOrder = {
    "completeActionId",
    "targetId",
    "workItemId",
    "workItemTypeId",
    "assignee",
    "completedDate",
    "formData"
})
@XmlRootElement(name = "workItemCallbackAction")
public class WorkItemCallbackAction implements Serializable, Serviceable
{
    // Changing this value breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1L;
    
	protected String completeActionId;
    protected String targetId;
    protected String workItemId;
    protected String workItemTypeId;
    // A single string, unlike the list of typed principals on WorkItem. It carries no user or
    // group type.
    protected String assignee;
    // Written as xsd:dateTime. The getter returns the stored Date itself, not a copy.
    @XmlSchemaType(name = "dateTime")
    protected Date completedDate;
    // Null when the element is absent.
    protected LiteralMap formData;

    /**
     * Gets the value of the completeActionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCompleteActionId() {
        return completeActionId;
    }

    /**
     * Sets the value of the completeActionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCompleteActionId(String value) {
        this.completeActionId = value;
    }

    /**
     * Gets the value of the targetId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTargetId() {
        return targetId;
    }

    /**
     * Sets the value of the targetId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTargetId(String value) {
        this.targetId = value;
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
     * Gets the value of the workItemTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkItemTypeId() {
        return workItemTypeId;
    }

    /**
     * Sets the value of the workItemTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkItemTypeId(String value) {
        this.workItemTypeId = value;
    }

    /**
     * Gets the value of the assignee property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssignee() {
        return assignee;
    }

    /**
     * Sets the value of the assignee property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssignee(String value) {
        this.assignee = value;
    }

    /**
     * Gets the value of the completedDate property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getCompletedDate() {
        return completedDate;
    }

    /**
     * Sets the value of the completedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setCompletedDate(Date value) {
        this.completedDate = value;
    }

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

}
