package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.tables.TableView;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.AbstractIdentifiableResource;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists every element field alphabetically, regardless of declaration order. A new
 * element field must be added here, or creating the JAXB context fails. status is an attribute and
 * stays out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceType", propOrder = {
    "callbacks",
    "costFeatures",
    "description",
    "forms",
    "iconId",
    "id",
    "listView",
    "name",
    "organization",
    "parentTypeId",
    "pluralizedName",
    "primary",
    "providerTypeId",
    "schema"
})
@XmlRootElement(name = "resourceType")
public class ResourceType
    extends AbstractIdentifiableResource<String>
    implements
        Serializable,
        Serviceable
{

    // Changing this breaks reading instances serialized with the old value.
    private static final long serialVersionUID = 1L;
    // callbacks, costFeatures, forms and schema are nested objects. Any left null are omitted from
    // the XML, so readers must allow for their absence.
    protected ResourceCallbackSupport callbacks;
    protected ResourceCostFeatures costFeatures;
    protected String description;
    protected ResourceForms forms;
    protected String iconId;
    // Backs the overridden getId and setId.
    protected String id;
    // A null listView is omitted from the XML.
    protected TableView listView;
    protected String name;
    // Same CatalogOrganizationReference type as Service.organization.
    protected CatalogOrganizationReference organization;
    // Holds the parent's id as a plain string. Nothing here checks that it names an existing type.
    protected String parentTypeId;
    // Stored separately from name. Setting name never updates it, so the two can disagree.
    protected String pluralizedName;
    // Primitive, so never null. An absent element reads as false, and false is always written.
    protected boolean primary;
    protected String providerTypeId;
    protected SchemaInfo schema;
    // Written as an attribute of the root element, not as a child element, which is why it is
    // missing from propOrder.
    @XmlAttribute(name = "status")
    protected Status status;

    /**
     * Gets the value of the callbacks property.
     * 
     * @return
     *     possible object is
     *     {@link ResourceCallbackSupport }
     *     
     */
    public ResourceCallbackSupport getCallbacks() {
        return callbacks;
    }

    /**
     * Sets the value of the callbacks property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceCallbackSupport }
     *     
     */
    public void setCallbacks(ResourceCallbackSupport value) {
        this.callbacks = value;
    }

    /**
     * Gets the value of the costFeatures property.
     * 
     * @return
     *     possible object is
     *     {@link ResourceCostFeatures }
     *     
     */
    public ResourceCostFeatures getCostFeatures() {
        return costFeatures;
    }

    /**
     * Sets the value of the costFeatures property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceCostFeatures }
     *     
     */
    public void setCostFeatures(ResourceCostFeatures value) {
        this.costFeatures = value;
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
     *     {@link ResourceForms }
     *     
     */
    public ResourceForms getForms() {
        return forms;
    }

    /**
     * Sets the value of the forms property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceForms }
     *     
     */
    public void setForms(ResourceForms value) {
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
     * Gets the value of the organization property.
     * 
     * @return
     *     possible object is
     *     {@link CatalogOrganizationReference }
     *     
     */
    public CatalogOrganizationReference getOrganization() {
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
     * Gets the value of the parentTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParentTypeId() {
        return parentTypeId;
    }

    /**
     * Sets the value of the parentTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParentTypeId(String value) {
        this.parentTypeId = value;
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
     * Gets the value of the primary property.
     * 
     */
    public boolean isPrimary() {
        return primary;
    }

    /**
     * Sets the value of the primary property.
     * 
     */
    public void setPrimary(boolean value) {
        this.primary = value;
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
     * Gets the value of the schema property.
     * 
     * @return
     *     possible object is
     *     {@link SchemaInfo }
     *     
     */
    public SchemaInfo getSchema() {
        return schema;
    }

    /**
     * Sets the value of the schema property.
     * 
     * @param value
     *     allowed object is
     *     {@link SchemaInfo }
     *     
     */
    public void setSchema(SchemaInfo value) {
        this.schema = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link Status }
     *     
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link Status }
     *     
     */
    public void setStatus(Status value) {
        this.status = value;
    }

}
