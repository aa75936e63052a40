package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.vcac.platform.content.forms.FormReference;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workItemForms", propOrder = {
    "workItemDetails",
    "workItemSubmission",
    "workItemNotification"
})
public class WorkItemForms implements Serializable, Serviceable
{
    // Changing this value breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1L;
    
	protected FormReference workItemDetails;
    protected FormReference workItemSubmission;
    protected FormReference workItemNotification;

    /**
     * Gets the value of the workItemDetails property.
     * 
     * @return
     *     possible object is
     *     {@link FormReference }
     *     
     */
    public FormReference getWorkItemDetails() {
        return workItemDetails;
    }

    /**
     * Sets the value of the workItemDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link FormReference }
     *     
     */
    public void setWorkItemDetails(FormReference value) {
        this.workItemDetails = value;
    }

    /**
     * Gets the value of the workItemSubmission property.
     * 
     * @return
     *     possible object is
     *     {@link FormReference }
     *     
     */
    public FormReference getWorkItemSubmission() {
        return workItemSubmission;
    }

    /**
     * Sets the value of the workItemSubmission property.
     * 
     * @param value
     *     allowed object is
     *     {@link FormReference }
     *     
     */
    public void setWorkItemSubmission(FormReference value) {
        this.workItemSubmission = value;
    }

    /**
     * Gets the value of the workItemNotification property.
     * 
     * @return
     *     possible object is
     *     {@link FormReference }
     *     
     */
    public FormReference getWorkItemNotification() {
        return workItemNotification;
    }

    /**
     * Sets the value of the workItemNotification property.
     * 
     * @param value
     *     allowed object is
     *     {@link FormReference }
     *     
     */
    public void setWorkItemNotification(FormReference value) {
        this.workItemNotification = value;
    }

}
