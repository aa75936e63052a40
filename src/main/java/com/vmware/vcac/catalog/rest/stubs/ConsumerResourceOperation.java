package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.AbstractIdentifiableResource;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for consumerResourceOperation complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consumerResourceOperation", propOrder = { "name",
        "description", "iconId" })
@XmlRootElement(name = "consumerResourceOperation")
public class ConsumerResourceOperation extends
        AbstractIdentifiableResource<String> implements Serializable, Serviceable {

    // Only name, description and iconId are child elements and listed in propOrder. Every other
    // field is an attribute, which propOrder does not cover.
    private static final long serialVersionUID = 1L;

    // required = true gives name a minimum of one occurrence in the schema. It is not enforced
    // when unmarshalling without validation, so name may still be null.
    @XmlElement(required = true)
    protected String name;
    protected String description;
    protected String iconId;
    @XmlAttribute(name = "type", required = true)
    protected ResourceOperationType type;
    // The id travels as an attribute here, not as an element. getId and setId override the base
    // accessors to use this field.
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "extensionId")
    protected String extensionId;
    @XmlAttribute(name = "providerTypeId")
    protected String providerTypeId;
    @XmlAttribute(name = "bindingId")
    protected String bindingId;
    // hasForm is primitive, so it is always written on marshal. If the attribute is missing on
    // input, it reads as false despite being required.
    @XmlAttribute(name = "hasForm", required = true)
    protected boolean hasForm;
    // Optional attribute; null when absent and then left out on marshal.
    @XmlAttribute(name = "formScale")
    protected FormScale formScale;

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
     * Gets the value of the iconId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIconId() {
        return iconId;
    }

    /**
     * Sets the value of the iconId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIconId(String value) {
        this.iconId = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link ResourceOperationType }
     *     
     */
    public ResourceOperationType getType() {
        // May be null after unmarshalling, because required is not enforced without validation.
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceOperationType }
     *     
     */
    public void setType(ResourceOperationType value) {
        this.type = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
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
    @Override
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the extensionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExtensionId() {
        return extensionId;
    }

    /**
     * Sets the value of the extensionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExtensionId(String value) {
        this.extensionId = value;
    }

    /**
     * Gets the value of the providerTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderTypeId() {
        return providerTypeId;
    }

    /**
     * Sets the value of the providerTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderTypeId(String value) {
        this.providerTypeId = value;
    }

    /**
     * Gets the value of the bindingId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBindingId() {
        return bindingId;
    }

    /**
     * Sets the value of the bindingId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBindingId(String value) {
        this.bindingId = value;
    }

    /**
     * Gets the value of the hasForm property.
     * 
     */
    public boolean isHasForm() {
        // false when the attribute was missing as well as when it was explicitly false.
        return hasForm;
    }

    /**
     * Sets the value of the hasForm property.
     * 
     */
    public void setHasForm(boolean value) {
        this.hasForm = value;
    }

    /**
     * Gets the value of the formScale property.
     * 
     * @return
     *     possible object is
     *     {@link FormScale }
     *     
     */
    public FormScale getFormScale() {
        return formScale;
    }

    /**
     * Sets the value of the formScale property.
     * 
     * @param value
     *     allowed object is
     *     {@link FormScale }
     *     
     */
    public void setFormScale(FormScale value) {
        this.formScale = value;
    }

}
