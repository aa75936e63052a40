package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.AbstractIdentifiableResource;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for catalogItemType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogItemType", propOrder = { "callbacks", "description",
        "forms", "iconId", "id", "itemSchema", "name", "outputResourceTypeId",
        "providerId", "providerTypeId", "requestSchema" })
@XmlRootElement(name = "catalogItemType")
public class CatalogItemType extends
        AbstractIdentifiableResource<String> implements Serializable, Serviceable {

    // Fields are bound directly because of FIELD access, so each field name below is also its XML
    // element name. Every element field must be listed in propOrder. A field added without being
    // listed there stops the JAXB context from building. The serialization id is fixed at 1, so
    // Java-serialized copies still load after compatible field changes.
    private static final long serialVersionUID = 1L;

    protected CatalogItemCallbackSupport callbacks;
    protected String description;
    protected CatalogItemForms forms;
    protected String iconId;
    // getId and setId below override the inherited accessors to read and write this field, so this
    // is the id carried in the XML.
    protected String id;
    // itemSchema and requestSchema share the SchemaInfo type and are told apart only by element
    // name, so renaming either field changes the XML.
    protected SchemaInfo itemSchema;
    protected String name;
    protected String outputResourceTypeId;
    protected String providerId;
    protected String providerTypeId;
    protected SchemaInfo requestSchema;

    /**
     * Gets the value of the callbacks property.
     * 
     * @return
     *     possible object is
     *     {@link CatalogItemCallbackSupport }
     *     
     */
    public CatalogItemCallbackSupport getCallbacks() {
        // Returns null when no callbacks element was present; nothing here supplies a default.
        return callbacks;
    }

    /**
     * Sets the value of the callbacks property.
     * 
     * @param value
     *     allowed object is
     *     {@link CatalogItemCallbackSupport }
     *     
     */
    public void setCallbacks(CatalogItemCallbackSupport value) {
        // Accepts null; a null property is left out of the marshalled XML rather than written as
        // an empty element.
        this.callbacks = value;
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
     * Gets the value of the forms property.
     * 
     * @return
     *     possible object is
     *     {@link CatalogItemForms }
     *     
     */
    public CatalogItemForms getForms() {
        return forms;
    }

    /**
     * Sets the value of the forms property.
     * 
     * @param value
     *     allowed object is
     *     {@link CatalogItemForms }
     *     
     */
    public void setForms(CatalogItemForms value) {
        this.forms = value;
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
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getId() {
        // Returns null until the id is set or unmarshalled.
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
        // A null id is omitted on marshal, so the element then carries no id at all.
        this.id = value;
    }

    /**
     * Gets the value of the itemSchema property.
     * 
     * @return
     *     possible object is
     *     {@link SchemaInfo }
     *     
     */
    public SchemaInfo getItemSchema() {
        return itemSchema;
    }

    /**
     * Sets the value of the itemSchema property.
     * 
     * @param value
     *     allowed object is
     *     {@link SchemaInfo }
     *     
     */
    public void setItemSchema(SchemaInfo value) {
        this.itemSchema = value;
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
        // May be null; nothing in this class requires a name.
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
     * Gets the value of the outputResourceTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOutputResourceTypeId() {
        return outputResourceTypeId;
    }

    /**
     * Sets the value of the outputResourceTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOutputResourceTypeId(String value) {
        this.outputResourceTypeId = value;
    }

    /**
     * Gets the value of the providerId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderId() {
        // providerId and providerTypeId are independent strings; nothing here checks that they
        // agree.
        return providerId;
    }

    /**
     * Sets the value of the providerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderId(String value) {
        this.providerId = value;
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
     * Gets the value of the requestSchema property.
     * 
     * @return
     *     possible object is
     *     {@link SchemaInfo }
     *     
     */
    public SchemaInfo getRequestSchema() {
        return requestSchema;
    }

    /**
     * Sets the value of the requestSchema property.
     * 
     * @param value
     *     allowed object is
     *     {@link SchemaInfo }
     *     
     */
    public void setRequestSchema(SchemaInfo value) {
        this.requestSchema = value;
    }

}
