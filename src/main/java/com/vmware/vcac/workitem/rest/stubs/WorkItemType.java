package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.vcac.platform.content.tables.TableView;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Definition of a kind of work item: its actions, list view and forms. Fields are bound directly
 * and written in propOrder order, and only name is required in the schema. A new element field
 * must also be added to propOrder, or JAXB context creation fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workItemType", propOrder = {
    "id",
    "name",
    "pluralizedName",
    "description",
    "serviceTypeId",
    "actions",
    "completeByEmail",
    "commentsField",
    "listView",
    "version",
    "forms"
})
@XmlRootElement(name = "workItemType")
public class WorkItemType implements Serializable, Serviceable
{
    // Changing this value breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1L;
    
	// Optional, so it may be null.
	protected String id;
    @XmlElement(required = true)
    protected String name;
    protected String pluralizedName;
    protected String description;
    protected String serviceTypeId;
    // nillable means null entries in actions are written as xsi:nil elements instead of being
    // skipped.
    @XmlElement(nillable = true)
    protected List<WorkItemAction> actions;
    // A primitive boolean, so it is false when the element is absent and is always written. Absent
    // and false cannot be told apart.
    protected boolean completeByEmail;
    protected String commentsField;
    protected TableView listView;
    // A Long, so it is null when absent, unlike the primitive completeByEmail.
    protected Long version;
    // Nested element. WorkItemForms has no root element of its own.
    protected WorkItemForms forms;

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
     * Gets the value of the pluralizedName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPluralizedName() {
        return pluralizedName;
    }

    /**
     * Sets the value of the pluralizedName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPluralizedName(String value) {
        this.pluralizedName = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the serviceTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceTypeId() {
        return serviceTypeId;
    }

    /**
     * Sets the value of the serviceTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceTypeId(String value) {
        this.serviceTypeId = value;
    }

    /**
     * Gets the value of the actions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the actions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getActions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkItemAction }
     * 
     * 
     */
    public List<WorkItemAction> getActions() {
        // Created on first call, so this never returns null. There is no setter, so actions are
        // changed only through the returned list, and the list may hold null entries.
        if (actions == null) {
            actions = new ArrayList<WorkItemAction>();
        }
        return this.actions;
    }

    /**
     * Gets the value of the completeByEmail property.
     * 
     */
    public boolean isCompleteByEmail() {
        return completeByEmail;
    }

    /**
     * Sets the value of the completeByEmail property.
     * 
     */
    public void setCompleteByEmail(boolean value) {
        this.completeByEmail = value;
    }

    /**
     * Gets the value of the commentsField property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommentsField() {
        return commentsField;
    }

    /**
     * Sets the value of the commentsField property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommentsField(String value) {
        this.commentsField = value;
    }

    /**
     * Gets the value of the listView property.
     * 
     * @return
     *     possible object is
     *     {@link TableView }
     *     
     */
    public TableView getListView() {
        return listView;
    }

    /**
     * Sets the value of the listView property.
     * 
     * @param value
     *     allowed object is
     *     {@link TableView }
     *     
     */
    public void setListView(TableView value) {
        this.listView = value;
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
     * Gets the value of the forms property.
     * 
     * @return
     *     possible object is
     *     {@link WorkItemForms }
     *     
     */
    public WorkItemForms getForms() {
        return forms;
    }

    /**
     * Sets the value of the forms property.
     * 
     * @param value
     *     allowed object is
     *     {@link WorkItemForms }
     *     
     */
    public void setForms(WorkItemForms value) {
        this.forms = value;
    }

}
