package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Being abstract, this type is never created by JAXB directly. A document must name a concrete
 * subclass through xsi:type, and propOrder must list every field here by its exact name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "valueDefinition", propOrder = {
    "id",
    "key",
    "name",
    "description",
    "dataType",
    "multi",
    "scope"
})
 @XmlSeeAlso({
    // Registers the subclass, so a context built from this class can also bind
    // DynamicValueDefinition.
    DynamicValueDefinition.class
})
@XmlRootElement(name = "valueDefinition")
public abstract class ValueDefinition implements Serializable, Serviceable {
	// Subclasses declare their own serialization version; this one covers only the fields declared
	// here.
	private static final long serialVersionUID = 1L;

	protected String id;
    protected String key;
    protected String name;
    protected String description;
    protected DataType dataType;
    // A primitive: it defaults to false, an absent element reads back as false, and it is always
    // written.
    protected boolean multi;
    // Null scope is left out of the XML; no default is filled in.
    protected FormsScope scope;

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
     * 获取key特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKey() {
        return key;
    }

    /**
     * 设置key特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKey(String value) {
        this.key = value;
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
     * 获取dataType特性的值。
     * 
     * @return
     *     possible object is
     *     {@link DataType }
     *     
     */
    public DataType getDataType() {
        return dataType;
    }

    /**
     * 设置dataType特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link DataType }
     *     
     */
    public void setDataType(DataType value) {
        this.dataType = value;
    }

    /**
     * 获取multi特性的值。
     * 
     */
    public boolean isMulti() {
        return multi;
    }

    /**
     * 设置multi特性的值。
     * 
     */
    public void setMulti(boolean value) {
        this.multi = value;
    }

    /**
     * 获取scope特性的值。
     * 
     * @return
     *     possible object is
     *     {@link FormsScope }
     *     
     */
    public FormsScope getScope() {
        return scope;
    }

    /**
     * 设置scope特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link FormsScope }
     *     
     */
    public void setScope(FormsScope value) {
        this.scope = value;
    }

}
