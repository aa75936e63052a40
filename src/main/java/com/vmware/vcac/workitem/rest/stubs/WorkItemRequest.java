package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes the requested item attached to a work item. The four string fields are required in the
 * schema, and cost and data are optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workItemRequest", propOrder = {
    "itemId",
    "itemName",
    "itemDescription",
    "itemRequestor",
    "itemCost",
    "itemData"
})
@XmlRootElement(name = "workItemRequest")
public class WorkItemRequest implements Serializable, Serviceable
{
    // Changing this value breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1L;
    
	// required only affects the generated schema. Without validation, a missing element leaves the
	// field null.
	@XmlElement(required = true)
    protected String itemId;
    @XmlElement(required = true)
    protected String itemName;
    @XmlElement(required = true)
    protected String itemDescription;
    @XmlElement(required = true)
    protected String itemRequestor;
    // A primitive double, so it defaults to 0.0 when the element is absent and is always written.
    // An absent cost cannot be told apart from a cost of zero.
    protected double itemCost;
    // Null when the element is absent.
    protected LiteralMap itemData;

    /**
     * Gets the value of the itemId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * Sets the value of the itemId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemId(String value) {
        this.itemId = value;
    }

    /**
     * Gets the value of the itemName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemName() {
        return itemName;
    }

    /**
     * Sets the value of the itemName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemName(String value) {
        this.itemName = value;
    }

    /**
     * Gets the value of the itemDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemDescription() {
        return itemDescription;
    }

    /**
     * Sets the value of the itemDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemDescription(String value) {
        this.itemDescription = value;
    }

    /**
     * Gets the value of the itemRequestor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemRequestor() {
        return itemRequestor;
    }

    /**
     * Sets the value of the itemRequestor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemRequestor(String value) {
        this.itemRequestor = value;
    }

    /**
     * Gets the value of the itemCost property.
     * 
     */
    public double getItemCost() {
        return itemCost;
    }

    /**
     * Sets the value of the itemCost property.
     * 
     */
    public void setItemCost(double value) {
        this.itemCost = value;
    }

    /**
     * Gets the value of the itemData property.
     * 
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *     
     */
    public LiteralMap getItemData() {
        return itemData;
    }

    /**
     * Sets the value of the itemData property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *     
     */
    public void setItemData(LiteralMap value) {
        this.itemData = value;
    }

}
