package com.vmware.vcac.designer.rest.stubs;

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
 * The root element is spelled InventoryType, capitalised unlike the type name. Root names are
 * matched case-sensitively, so documents must use exactly this spelling. propOrder must list every
 * bound field by its exact name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inventoryType", propOrder = {
    "id",
    "name",
    "pluginType",
    "pluginName",
    "description",
    "properties"
})
@XmlRootElement(name = "InventoryType")
public class InventoryType implements Serializable, Serviceable {
	// Fixed, so field changes are not flagged as incompatible during Java serialization; missing
	// fields come back null.
	private static final long serialVersionUID = 1L;

	protected String id;
    protected String name;
    protected String pluginType;
    protected String pluginName;
    protected String description;
    // Null entries are kept as xsi:nil elements, so code walking the properties must allow for
    // null items.
    @XmlElement(nillable = true)
    protected List<InventoryTypeProperty> properties;

    /**
     * 获取id特性的值。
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
     * 设置id特性的值。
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
     * 获取name特性的值。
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
     * 设置name特性的值。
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
     * 获取pluginType特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPluginType() {
        return pluginType;
    }

    /**
     * 设置pluginType特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPluginType(String value) {
        this.pluginType = value;
    }

    /**
     * 获取pluginName特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPluginName() {
        return pluginName;
    }

    /**
     * 设置pluginName特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPluginName(String value) {
        this.pluginName = value;
    }

    /**
     * 获取description特性的值。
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
     * 设置description特性的值。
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
     * Gets the value of the properties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the properties property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InventoryTypeProperty }
     * 
     * 
     * @return
     *     The value of the properties property.
     */
    public List<InventoryTypeProperty> getProperties() {
        // Never returns null, and the field stays null until this first call. With no setter,
        // replacing the properties means clearing and refilling the returned list.
        if (properties == null) {
            properties = new ArrayList<InventoryTypeProperty>();
        }
        return this.properties;
    }

}
