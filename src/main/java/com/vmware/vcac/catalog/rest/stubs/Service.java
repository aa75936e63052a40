package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.literals.TimeSpan;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.AbstractIdentifiableResource;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists the element fields alphabetically, and version is an attribute that stays out. A
 * new element field must be listed here, or creating the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service", propOrder = {
    "changeWindow",
    "description",
    "hours",
    "iconId",
    "id",
    "lastUpdatedBy",
    "lastUpdatedDate",
    "name",
    "newDuration",
    "organization",
    "owner",
    "status",
    "statusName",
    "supportTeam"
})
@XmlRootElement(name = "service")
public class Service
    extends AbstractIdentifiableResource<String>
    implements Serializable, Serviceable
{

    // Changing this value makes instances serialized under the old value unreadable.
    private static final long serialVersionUID = 1L;
    // changeWindow, hours and newDuration are nested values. Any left null are omitted from the
    // XML.
    protected ChangeWindow changeWindow;
    protected String description;
    // A TimeRange whose start and end are both optional. Nothing here checks that start precedes
    // end.
    protected TimeRange hours;
    protected String iconId;
    // Backs the overridden getId and setId.
    protected String id;
    protected String lastUpdatedBy;
    // Written as xs:dateTime. The setter stores the given Date itself, so later mutation of that
    // Date shows through here.
    @XmlSchemaType(name = "dateTime")
    protected Date lastUpdatedDate;
    protected String name;
    protected TimeSpan newDuration;
    protected CatalogOrganizationReference organization;
    // owner and supportTeam share the CatalogPrincipal type, but each is set on its own. Setting
    // one never fills the other.
    protected CatalogPrincipal owner;
    // status and statusName are separate fields. Setting one never updates the other, so keeping
    // them in agreement is up to the caller.
    protected Status status;
    protected String statusName;
    protected CatalogPrincipal supportTeam;
    // A Long, so null means unset, and the attribute is then not written. Zero is a real value,
    // distinct from absent.
    @XmlAttribute(name = "version")
    protected Long version;

    /**
     * Gets the value of the changeWindow property.
     * 
     * @return
     *     possible object is
     *     {@link ChangeWindow }
     *     
     */
    public ChangeWindow getChangeWindow() {
        return changeWindow;
    }

    /**
     * Sets the value of the changeWindow property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChangeWindow }
     *     
     */
    public void setChangeWindow(ChangeWindow value) {
        this.changeWindow = value;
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
     * Gets the value of the hours property.
     * 
     * @return
     *     possible object is
     *     {@link TimeRange }
     *     
     */
    public TimeRange getHours() {
        return hours;
    }

    /**
     * Sets the value of the hours property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeRange }
     *     
     */
    public void setHours(TimeRange value) {
        this.hours = value;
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
     * Gets the value of the newDuration property.
     * 
     * @return
     *     possible object is
     *     {@link TimeSpan }
     *     
     */
    public TimeSpan getNewDuration() {
        return newDuration;
    }

    /**
     * Sets the value of the newDuration property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeSpan }
     *     
     */
    public void setNewDuration(TimeSpan value) {
        this.newDuration = value;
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
     * Gets the value of the owner property.
     * 
     * @return
     *     possible object is
     *     {@link CatalogPrincipal }
     *     
     */
    public CatalogPrincipal getOwner() {
        return owner;
    }

    /**
     * Sets the value of the owner property.
     * 
     * @param value
     *     allowed object is
     *     {@link CatalogPrincipal }
     *     
     */
    public void setOwner(CatalogPrincipal value) {
        this.owner = value;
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

    /**
     * Gets the value of the statusName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusName() {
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
     * Gets the value of the supportTeam property.
     * 
     * @return
     *     possible object is
     *     {@link CatalogPrincipal }
     *     
     */
    public CatalogPrincipal getSupportTeam() {
        return supportTeam;
    }

    /**
     * Sets the value of the supportTeam property.
     * 
     * @param value
     *     allowed object is
     *     {@link CatalogPrincipal }
     *     
     */
    public void setSupportTeam(CatalogPrincipal value) {
        this.supportTeam = value;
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
        this.version = value;
    }

}
