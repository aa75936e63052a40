package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A representation of a resource
 *
 *
 * <p>Java class for providerResource complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="providerResource">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="archiveDays" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="catalogItemId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="catalogItemRequestId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="costs" type="resourceCosts" minOccurs="0"/>
 *         &lt;element name="data" type="literalMap" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lease" type="resourceLease" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="organization" type="catalogOrganizationReference" minOccurs="0"/>
 *         &lt;element name="owners" type="catalogPrincipal" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="parentResourceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="resourceTypeId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerResource", propOrder = {
        "archiveDays",
        "catalogItemId",
        "catalogItemRequestId",
        "costs",
        "data",
        "description",
        "id",
        "lease",
        "name",
        "organization",
        "owners",
        "parentResourceId",
        "resourceTypeId"
})
@XmlRootElement(name = "providerResource")
public class ProviderResource
        implements Serializable, Serviceable {

    /**
     * @doclet.suid
     */
    private static final long serialVersionUID = 1L;
    /**
     * Container for a providerResource's archive days
     */
    protected int archiveDays;
    /**
     * Container for a providerResource's catalog item id
     */
    protected String catalogItemId;
    /**
     * Container for a providerResource's catalog item request id
     */
    protected String catalogItemRequestId;
    /**
     * Container for a providerResource's costs
     */
    protected ResourceCosts costs;
    /**
     * Container for a providerResource's data
     */
    protected LiteralMap data;
    /**
     * Container for a providerResource's description
     */
    protected String description;
    /**
     * Container for a providerResource's id
     */
    protected String id;
    /**
     * Container for a providerResource's lease
     */
    protected ResourceLease lease;
    /**
     * Container for a providerResource's name
     */
    protected String name;
    /**
     * Container for a providerResource's organization
     */
    protected CatalogOrganizationReference organization;
    /**
     * Container for a list of providerResource's owners
     */
    protected List<CatalogPrincipal> owners;
    /**
     * Container for a providerResource's parent resource id
     */
    protected String parentResourceId;
    /**
     * Container for a providerResource's resource type id
     */
    protected String resourceTypeId;

    /**
     * Gets the value of the archiveDays property.
     */
    public int getArchiveDays() {
        // A primitive int with no minOccurs 0 in the schema: it is always written, and an input
        // without the element leaves 0, so "missing" cannot be told apart from 0.
        return archiveDays;
    }

    /**
     * Sets the value of the archiveDays property.
     */
    public void setArchiveDays(int value) {
        // Any int is accepted, including negative values.
        this.archiveDays = value;
    }

    /**
     * Gets the value of the catalogItemId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCatalogItemId() {
        // Null when the catalogItemId element was absent.
        return catalogItemId;
    }

    /**
     * Sets the value of the catalogItemId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCatalogItemId(String value) {
        this.catalogItemId = value;
    }

    /**
     * Gets the value of the catalogItemRequestId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCatalogItemRequestId() {
        // Plain string, passed through unchanged.
        return catalogItemRequestId;
    }

    /**
     * Sets the value of the catalogItemRequestId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCatalogItemRequestId(String value) {
        this.catalogItemRequestId = value;
    }

    /**
     * Gets the value of the costs property.
     *
     * @return
     *     possible object is
     *     {@link ResourceCosts }
     *
     */
    public ResourceCosts getCosts() {
        // Returned by reference, so changes are shared with the caller.
        return costs;
    }

    /**
     * Sets the value of the costs property.
     *
     * @param value
     *     allowed object is
     *     {@link ResourceCosts }
     *
     */
    public void setCosts(ResourceCosts value) {
        // Null removes the costs element on output.
        this.costs = value;
    }

    /**
     * Gets the value of the data property.
     *
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *
     */
    public LiteralMap getData() {
        // Live map reference; edits change what is marshalled.
        return data;
    }

    /**
     * Sets the value of the data property.
     *
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *
     */
    public void setData(LiteralMap value) {
        // Keeps the caller's map instance.
        this.data = value;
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
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        // Ordinary field id; this class has no base resource type.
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
     * Gets the value of the lease property.
     *
     * @return
     *     possible object is
     *     {@link ResourceLease }
     *
     */
    public ResourceLease getLease() {
        // Returned by reference; null when there is no lease.
        return lease;
    }

    /**
     * Sets the value of the lease property.
     *
     * @param value
     *     allowed object is
     *     {@link ResourceLease }
     *
     */
    public void setLease(ResourceLease value) {
        // Stored as given; no date or lease check happens here.
        this.lease = value;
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
        // May be null.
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
        // Null when absent.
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
     * Gets the value of the owners property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the owners property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getOwners().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CatalogPrincipal }
     *
     *
     */
    public List<CatalogPrincipal> getOwners() {
        // Created lazily, so the getter never returns null, even for input with no owners
        // elements.
        if (owners == null) {
            owners = new ArrayList<CatalogPrincipal>();
        }
        // Live list with no setter; adding to it is how owners are set.
        return this.owners;
    }

    /**
     * Gets the value of the parentResourceId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getParentResourceId() {
        // A string id only; nothing here checks that the parent exists or that the id differs from
        // this resource's own.
        return parentResourceId;
    }

    /**
     * Sets the value of the parentResourceId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setParentResourceId(String value) {
        this.parentResourceId = value;
    }

    /**
     * Gets the value of the resourceTypeId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResourceTypeId() {
        // Stored and returned as plain text.
        return resourceTypeId;
    }

    /**
     * Sets the value of the resourceTypeId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResourceTypeId(String value) {
        this.resourceTypeId = value;
    }

}
