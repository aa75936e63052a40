package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wire form of a work item. JAXB binds the fields directly (FIELD access), so the getters and
 * setters below are not used when XML is read or written. Every element field must be named in
 * propOrder, and elements are written in that order. A field left out of propOrder makes JAXB
 * context creation fail. workItemNumber is an attribute, so it stays out of the list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workItem", propOrder = {
    "id",
    "version",
    "assignees",
    "subTenantId",
    "tenantId",
    "callbackEntityId",
    "workItemType",
    "completedDate",
    "assignedDate",
    "createdDate",
    "assignedOrCompletedDate",
    "formUrl",
    "serviceId",
    "workItemRequest",
    "status",
    "completedBy",
    "availableActions"
})
@XmlRootElement(name = "workItem")
public class WorkItem implements Serializable, Serviceable
{
    // Changing this value makes instances serialized earlier fail to deserialize.
    private static final long serialVersionUID = 1L;
    
	// Optional, unlike tenantId and serviceId, so it may be null.
	protected String id;
    protected Long version;
    // required only sets minOccurs in the generated schema. Without schema validation, JAXB still
    // accepts a missing element and leaves the field null. The same holds for the other required
    // fields here.
    @XmlElement(required = true)
    protected List<WorkItemPrincipal> assignees;
    protected String subTenantId;
    @XmlElement(required = true)
    protected String tenantId;
    @XmlElement(required = true)
    protected String callbackEntityId;
    protected WorkItemType workItemType;
    // All four dates are written as xsd:dateTime.
    @XmlSchemaType(name = "dateTime")
    protected Date completedDate;
    @XmlSchemaType(name = "dateTime")
    protected Date assignedDate;
    @XmlSchemaType(name = "dateTime")
    protected Date createdDate;
    @XmlSchemaType(name = "dateTime")
    protected Date assignedOrCompletedDate;
    protected String formUrl;
    @XmlElement(required = true)
    protected String serviceId;
    @XmlElement(required = true)
    protected WorkItemRequest workItemRequest;
    // Held as plain text rather than WorkItemState, so unmarshalling accepts any value.
    protected String status;
    protected String completedBy;
    // nillable means a null entry in the list is written as an xsi:nil element instead of being
    // dropped.
    @XmlElement(nillable = true)
    protected List<WorkItemAction> availableActions;
    // Written as an attribute of the root workItem element, not as a child element. It is a Long,
    // so it is null when the attribute is absent, which keeps absence distinct from zero.
    @XmlAttribute(name = "workItemNumber")
    protected Long workItemNumber;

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
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setVersion(Long value) {
        this.version = value;
    }

    /**
     * Gets the value of the assignees property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the assignees property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAssignees().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkItemPrincipal }
     * 
     * 
     */
    public List<WorkItemPrincipal> getAssignees() {
        // Created on first call, so this never returns null. There is no setter, so assignees are
        // added or removed only through the returned list, and changes show up in this object.
        if (assignees == null) {
            assignees = new ArrayList<WorkItemPrincipal>();
        }
        return this.assignees;
    }

    /**
     * Gets the value of the subTenantId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubTenantId() {
        return subTenantId;
    }

    /**
     * Sets the value of the subTenantId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubTenantId(String value) {
        this.subTenantId = value;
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
     * Gets the value of the callbackEntityId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCallbackEntityId() {
        return callbackEntityId;
    }

    /**
     * Sets the value of the callbackEntityId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCallbackEntityId(String value) {
        this.callbackEntityId = value;
    }

    /**
     * Gets the value of the workItemType property.
     * 
     * @return
     *     possible object is
     *     {@link WorkItemType }
     *     
     */
    public WorkItemType getWorkItemType() {
        return workItemType;
    }

    /**
     * Sets the value of the workItemType property.
     * 
     * @param value
     *     allowed object is
     *     {@link WorkItemType }
     *     
     */
    public void setWorkItemType(WorkItemType value) {
        this.workItemType = value;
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
        // The stored Date is returned as is, not copied, so changing the returned Date changes
        // this work item. The date setters likewise keep the caller's instance.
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
     * Gets the value of the assignedDate property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getAssignedDate() {
        return assignedDate;
    }

    /**
     * Sets the value of the assignedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setAssignedDate(Date value) {
        this.assignedDate = value;
    }

    /**
     * Gets the value of the createdDate property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * Sets the value of the createdDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setCreatedDate(Date value) {
        this.createdDate = value;
    }

    /**
     * Gets the value of the assignedOrCompletedDate property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getAssignedOrCompletedDate() {
        return assignedOrCompletedDate;
    }

    /**
     * Sets the value of the assignedOrCompletedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setAssignedOrCompletedDate(Date value) {
        this.assignedOrCompletedDate = value;
    }

    /**
     * Gets the value of the formUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormUrl() {
        return formUrl;
    }

    /**
     * Sets the value of the formUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormUrl(String value) {
        this.formUrl = value;
    }

    /**
     * Gets the value of the serviceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * Sets the value of the serviceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceId(String value) {
        this.serviceId = value;
    }

    /**
     * Gets the value of the workItemRequest property.
     * 
     * @return
     *     possible object is
     *     {@link WorkItemRequest }
     *     
     */
    public WorkItemRequest getWorkItemRequest() {
        return workItemRequest;
    }

    /**
     * Sets the value of the workItemRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link WorkItemRequest }
     *     
     */
    public void setWorkItemRequest(WorkItemRequest value) {
        this.workItemRequest = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the completedBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCompletedBy() {
        return completedBy;
    }

    /**
     * Sets the value of the completedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCompletedBy(String value) {
        this.completedBy = value;
    }

    /**
     * Gets the value of the availableActions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the availableActions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAvailableActions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkItemAction }
     * 
     * 
     */
    public List<WorkItemAction> getAvailableActions() {
        // Created on first call, like assignees. The list may hold null entries, which are written
        // as nil elements.
        if (availableActions == null) {
            availableActions = new ArrayList<WorkItemAction>();
        }
        return this.availableActions;
    }

    /**
     * Gets the value of the workItemNumber property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getWorkItemNumber() {
        return workItemNumber;
    }

    /**
     * Sets the value of the workItemNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setWorkItemNumber(Long value) {
        this.workItemNumber = value;
    }

}
