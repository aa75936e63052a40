package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A representation of a provider catalog item
 *
 * <p>Java class for providerCatalogItem complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="providerCatalogItem">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="catalogItemTypeId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="forms" type="catalogItemForms" minOccurs="0"/>
 *         &lt;element name="iconId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="organization" type="catalogOrganizationReference" minOccurs="0"/>
 *         &lt;element name="outputResourceTypeId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerCatalogItem", propOrder = {
        "catalogItemTypeId",
        "description",
        "forms",
        "iconId",
        "id",
        "name",
        "organization",
        "outputResourceTypeId"
})
@XmlRootElement(name = "providerCatalogItem")
public class ProviderCatalogItem
        implements Serializable, Serviceable {

    /**
     * @doclet.suid
     */
    private static final long serialVersionUID = 1L;
    /**
     * Container for a providerCatalogItem's catalog item type id
     */
    protected String catalogItemTypeId;
    /**
     * Container for a providerCatalogItem's description
     */
    protected String description;
    /**
     * Container for a providerCatalogItem's forms
     */
    protected CatalogItemForms forms;
    /**
     * Container for a providerCatalogItem's icon id
     */
    protected String iconId;
    /**
     * Container for a providerCatalogItem's id
     */
    protected String id;
    /**
     * Container for a providerCatalogItem's name
     */
    protected String name;
    /**
     * Container for a providerCatalogItem's organization
     */
    protected CatalogOrganizationReference organization;
    /**
     * Container for a providerCatalogItem's output resource type
     */
    protected String outputResourceTypeId;

    /**
     * Gets the value of the catalogItemTypeId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCatalogItemTypeId() {
        // Null when the catalogItemTypeId element was absent.
        return catalogItemTypeId;
    }

    /**
     * Sets the value of the catalogItemTypeId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCatalogItemTypeId(String value) {
        // Stored as given, with no lookup or validation.
        this.catalogItemTypeId = value;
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
        // May be null.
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
        // Returned by reference, so edits to the forms object affect this item.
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
        // Null removes the forms element on output; there is no default.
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
        // A string id only; nothing here resolves or checks the icon.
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
    public String getId() {
        // Ordinary field; this class has no identifiable base type.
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
        // Null when absent, since the schema lists name with minOccurs 0.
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
     * Gets the value of the organization property.
     *
     * @return
     *     possible object is
     *     {@link CatalogOrganizationReference }
     *
     */
    public CatalogOrganizationReference getOrganization() {
        // May be null.
        return organization;
    }

    /**
     * Sets the value of the organization property.
     *
     * @param value
     *     allowed object is
     *     {@link CatalogOrganizationReference }
     *
     */
    public void setOrganization(CatalogOrganizationReference value) {
        this.organization = value;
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
        // Held as an id string, with no check against known resource types.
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
        // Accepts null.
        this.outputResourceTypeId = value;
    }

}
