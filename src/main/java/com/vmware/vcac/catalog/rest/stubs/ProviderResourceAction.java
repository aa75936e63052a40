package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.criteria.Clause;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Representation of a providerResourceAction resource
 *
 *
 * <p>Java class for providerResourceAction complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="providerResourceAction">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="iconId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="providerTypeId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="targetResourceTypeId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="targetCriteria" type="clause" minOccurs="0"/>
 *         &lt;element name="organization" type="catalogOrganizationReference" minOccurs="0"/>
 *         &lt;element name="forms" type="resourceActionForms" minOccurs="0"/>
 *         &lt;element name="appearsAfterOperationId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="deleted" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerResourceAction", propOrder = {
        "id",
        "name",
        "description",
        "iconId",
        "providerTypeId",
        "targetResourceTypeId",
        "targetCriteria",
        "organization",
        "forms",
        "appearsAfterOperationId"
})
@XmlRootElement(name = "providerResourceAction")
public class ProviderResourceAction
        implements Serializable, Serviceable {

    /**
     * @doclet.suid
     */
    private static final long serialVersionUID = 1L;
    /**
     * Container for a providerResourceAction's id
     */
    @XmlElement(required = true)
    protected String id;
    /**
     * Container for a providerResourceAction's name
     */
    @XmlElement(required = true)
    protected String name;
    /**
     * Container for a providerResourceAction's description
     */
    protected String description;
    /**
     * Container for a providerResourceAction's icon id
     */
    protected String iconId;
    /**
     * Container for a providerResourceAction's provider type id
     */
    @XmlElement(required = true)
    protected String providerTypeId;
    /**
     * Container for a providerResourceAction's target resource type id
     */
    @XmlElement(required = true)
    protected String targetResourceTypeId;
    /**
     * Container for a providerResourceAction's target criteria
     */
    protected Clause targetCriteria;
    /**
     * Container for a providerResourceAction's organization
     */
    protected CatalogOrganizationReference organization;
    /**
     * Container for a providerResourceAction's forms
     */
    protected ResourceActionForms forms;
    /**
     * Container for a providerResourceAction's operation id which should appear after this action
     */
    protected String appearsAfterOperationId;
    /**
     * Container for a providerResourceAction's deleted status
     */
    @XmlAttribute(name = "deleted", required = true)
    protected boolean deleted;

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        // Marked required, but JAXB does not enforce that on the field: the setter accepts null,
        // and a null id writes no element.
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
        // Accepts null despite the required flag.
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
        // Required in the schema, yet it can be null here when it was never set.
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
        // Optional, so null is expected.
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
        // A string reference only; nothing resolves it.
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
     * Gets the value of the providerTypeId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getProviderTypeId() {
        // Required element; nothing in this class rejects a null value.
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
     * Gets the value of the targetResourceTypeId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTargetResourceTypeId() {
        // Required like providerTypeId; the setter does no check.
        return targetResourceTypeId;
    }

    /**
     * Sets the value of the targetResourceTypeId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTargetResourceTypeId(String value) {
        this.targetResourceTypeId = value;
    }

    /**
     * Gets the value of the targetCriteria property.
     *
     * @return
     *     possible object is
     *     {@link Clause }
     *
     */
    public Clause getTargetCriteria() {
        // Null when there is no targetCriteria element; returned by reference.
        return targetCriteria;
    }

    /**
     * Sets the value of the targetCriteria property.
     *
     * @param value
     *     allowed object is
     *     {@link Clause }
     *
     */
    public void setTargetCriteria(Clause value) {
        // Keeps the caller's Clause instance.
        this.targetCriteria = value;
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
     * Gets the value of the forms property.
     *
     * @return
     *     possible object is
     *     {@link ResourceActionForms }
     *
     */
    public ResourceActionForms getForms() {
        // Returned by reference; null when absent.
        return forms;
    }

    /**
     * Sets the value of the forms property.
     *
     * @param value
     *     allowed object is
     *     {@link ResourceActionForms }
     *
     */
    public void setForms(ResourceActionForms value) {
        this.forms = value;
    }

    /**
     * Gets the value of the appearsAfterOperationId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAppearsAfterOperationId() {
        // Holds only an id string, with no check that the referenced operation exists.
        return appearsAfterOperationId;
    }

    /**
     * Sets the value of the appearsAfterOperationId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAppearsAfterOperationId(String value) {
        // Accepts null, which omits the element.
        this.appearsAfterOperationId = value;
    }

    /**
     * Gets the value of the deleted property.
     */
    public boolean isDeleted() {
        // A primitive boolean, so it defaults to false and is always written as an attribute,
        // matching use="required".
        return deleted;
    }

    /**
     * Sets the value of the deleted property.
     */
    public void setDeleted(boolean value) {
        // There is no "unset" state; false and "never set" look the same.
        this.deleted = value;
    }

}
