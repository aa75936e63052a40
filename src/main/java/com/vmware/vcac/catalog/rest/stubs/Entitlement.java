package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.AbstractIdentifiableResource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * A representation for an Entitlement
 *
 *
 * <p>Java class for entitlement complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="entitlement">
 *   &lt;complexContent>
 *     &lt;extension base="abstractIdentifiableResource">
 *       &lt;sequence>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="entitledCatalogItems" type="entitledCatalogItem" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="entitledResourceOperations" type="entitledResourceOperation" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="entitledServices" type="entitledService" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="expiryDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lastUpdatedBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lastUpdatedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="organization" type="catalogOrganizationReference" minOccurs="0"/>
 *         &lt;element name="principals" type="catalogPrincipal" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="priorityOrder" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="status" type="entitlementStatus" minOccurs="0"/>
 *         &lt;element name="statusName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="version" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entitlement", propOrder = {
        "description",
        "entitledCatalogItems",
        "entitledResourceOperations",
        "entitledServices",
        "expiryDate",
        "id",
        "lastUpdatedBy",
        "lastUpdatedDate",
        "name",
        "organization",
        "principals",
        "priorityOrder",
        "status",
        "statusName"
})
@XmlRootElement(name = "entitlement")
public class Entitlement
        extends AbstractIdentifiableResource<String>
        implements Serializable, Serviceable {

    /**
     * @doclet.suid
     */
    private static final long serialVersionUID = 1L;
    /**
     * Container for an entitlement's description
     */
    protected String description;
    /**
     * Container for a list of entitled catalog items
     */
    @XmlElement(nillable = true)
    protected List<EntitledCatalogItem> entitledCatalogItems;
    /**
     * Container for a list of entitled resource operations
     */
    @XmlElement(nillable = true)
    protected List<EntitledResourceOperation> entitledResourceOperations;
    /**
     * Container for a list of entitled services
     */
    @XmlElement(nillable = true)
    protected List<EntitledService> entitledServices;
    /**
     * Container for an entitlement's expiry date
     */
    @XmlSchemaType(name = "dateTime")
    protected Date expiryDate;
    /**
     * Container for an entitlement's id
     */
    protected String id;
    /**
     * Container for an entitlement's updated by
     */
    protected String lastUpdatedBy;
    /**
     * Container for an entitlement's updated date
     */
    @XmlSchemaType(name = "dateTime")
    protected Date lastUpdatedDate;
    /**
     * Container for an entitlement's name
     */
    protected String name;
    /**
     * Container for an entitlement's organization
     */
    protected CatalogOrganizationReference organization;
    /**
     * Container for list of entitlement's principals
     */
    protected List<CatalogPrincipal> principals;
    /**
     * Container for an entitlement's priority order
     */
    protected Integer priorityOrder;
    /**
     * Container for an entitlement's status
     */
    protected EntitlementStatus status;
    /**
     * Container for an entitlement's status name
     */
    protected String statusName;
    /**
     * The optimistic lock version.
     *
     */
    @XmlAttribute(name = "version")
    protected Long version;

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        // Returns null when no description was set or received; with field access a null value
        // produces no element on output.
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
        // Stored as given, with no trimming or length check.
        this.description = value;
    }

    /**
     * Gets the value of the entitledCatalogItems property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entitledCatalogItems property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getEntitledCatalogItems().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link EntitledCatalogItem }
     *
     *
     */
    public List<EntitledCatalogItem> getEntitledCatalogItems() {
        // The getter creates the list on first use, so callers never get null even when the input
        // had no entitledCatalogItems elements. Reading a fresh instance therefore assigns the
        // field.
        if (entitledCatalogItems == null) {
            entitledCatalogItems = new ArrayList<EntitledCatalogItem>();
        }
        // This is the live list that JAXB marshals, so adding to or removing from it changes the
        // serialized entitlement directly.
        return this.entitledCatalogItems;
    }

    /**
     * Gets the value of the entitledResourceOperations property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entitledResourceOperations property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getEntitledResourceOperations().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link EntitledResourceOperation }
     *
     *
     */
    public List<EntitledResourceOperation> getEntitledResourceOperations() {
        // Same lazy creation as the other lists: an absent field becomes an empty ArrayList on the
        // first call.
        if (entitledResourceOperations == null) {
            entitledResourceOperations = new ArrayList<EntitledResourceOperation>();
        }
        // Live list, not a copy; there is no setter, so mutating this list is the only way to
        // change the contents.
        return this.entitledResourceOperations;
    }

    /**
     * Gets the value of the entitledServices property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entitledServices property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getEntitledServices().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link EntitledService }
     *
     *
     */
    public List<EntitledService> getEntitledServices() {
        // Lazily created on first access, so an instance built without services still returns an
        // empty list, never null.
        if (entitledServices == null) {
            entitledServices = new ArrayList<EntitledService>();
        }
        // Changes made through the returned reference are what gets written out.
        return this.entitledServices;
    }

    /**
     * Gets the value of the expiryDate property.
     *
     * @return
     *     possible object is
     *     {@link Date }
     *
     */
    public Date getExpiryDate() {
        // Date is mutable and is handed out by reference, so a caller that changes it changes this
        // entitlement's expiry too.
        return expiryDate;
    }

    /**
     * Sets the value of the expiryDate property.
     *
     * @param value
     *     allowed object is
     *     {@link Date }
     *
     */
    public void setExpiryDate(Date value) {
        // The caller's Date object is kept, not copied; null clears the expiry, and with field
        // access no expiryDate element is written.
        this.expiryDate = value;
    }

    /**
     * The unique identifier
     *
     */
    @Override
    public String getId() {
        // Overrides the identifier accessor of the base resource, but reads this class's own id
        // field, which JAXB binds as the "id" element.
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
        // Writes the same field that getId reads, so the value is marshalled in the id slot of
        // propOrder.
        this.id = value;
    }

    /**
     * Gets the value of the lastUpdatedBy property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    /**
     * Sets the value of the lastUpdatedBy property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLastUpdatedBy(String value) {
        this.lastUpdatedBy = value;
    }

    /**
     * Gets the value of the lastUpdatedDate property.
     *
     * @return
     *     possible object is
     *     {@link Date }
     *
     */
    public Date getLastUpdatedDate() {
        // Returned by reference like expiryDate; null when the entitlement carried no update
        // timestamp.
        return lastUpdatedDate;
    }

    /**
     * Sets the value of the lastUpdatedDate property.
     *
     * @param value
     *     allowed object is
     *     {@link Date }
     *
     */
    public void setLastUpdatedDate(Date value) {
        // Nothing here ties this value to lastUpdatedBy; the two are set independently.
        this.lastUpdatedDate = value;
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
        // May be null; no organization element is written then.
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
     * Gets the value of the principals property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the principals property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPrincipals().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CatalogPrincipal }
     *
     *
     */
    public List<CatalogPrincipal> getPrincipals() {
        // Principals are created lazily like the entitled lists, but this field has no nillable
        // flag.
        if (principals == null) {
            principals = new ArrayList<CatalogPrincipal>();
        }
        // The returned list is the one JAXB marshals; edits show up in the output.
        return this.principals;
    }

    /**
     * Gets the value of the priorityOrder property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getPriorityOrder() {
        // Boxed Integer so that "not set" (null) is distinct from priority 0; unboxing a null
        // result throws NullPointerException.
        return priorityOrder;
    }

    /**
     * Sets the value of the priorityOrder property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setPriorityOrder(Integer value) {
        // Any int is accepted, including negatives; no ordering rule is enforced here.
        this.priorityOrder = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link EntitlementStatus }
     *
     */
    public EntitlementStatus getStatus() {
        // Null when the status element was absent.
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link EntitlementStatus }
     *
     */
    public void setStatus(EntitlementStatus value) {
        // statusName is a separate field and is not updated here, so the two can disagree unless
        // both are set.
        this.status = value;
    }

    /**
     * Gets the value of the statusName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStatusName() {
        // Free text held alongside status; nothing in this class derives it from the enum.
        return statusName;
    }

    /**
     * Sets the value of the statusName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStatusName(String value) {
        this.statusName = value;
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
        // Optimistic lock version, carried as an XML attribute; null means the attribute was
        // absent.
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
        // The schema declares unsignedInt while the field is a Long, so this setter accepts values
        // outside 0..4294967295, including negative numbers.
        this.version = value;
    }

}
