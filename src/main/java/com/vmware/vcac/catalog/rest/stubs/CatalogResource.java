package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.MonetaryValue;
import com.vmware.vcac.platform.content.literals.TimeSpan;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.AbstractIdentifiableResource;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for catalogResource complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogResource", propOrder = { "id", "iconId",
        "resourceTypeRef", "name", "description", "status", "catalogItem",
        "requestId", "providerBinding", "owners", "organization",
        "dateCreated", "lastUpdated", "hasLease", "lease", "leaseForDisplay",
        "hasCosts", "costs", "costToDate", "totalCost", "parentResourceRef",
        "childResources", "operations", "forms", "resourceData" })
@XmlRootElement(name = "catalogResource")
public class CatalogResource extends AbstractIdentifiableResource<String>
        implements Serializable, Serviceable {

	// Element order on the wire follows propOrder, not the field order below, and every element
	// field must appear there. The serialization id is fixed at 1.
	private static final long serialVersionUID = 1L;

	// getId and setId override the inherited accessors to use this field, so this is the id that
	// reaches the XML.
	protected String id;
    protected String iconId;
    protected LabelledReference resourceTypeRef;
    protected String name;
    protected String description;
    protected ResourceStatus status;
    protected LabelledReference catalogItem;
    protected String requestId;
    protected ProviderBinding providerBinding;
    // No setter exists for owners. Callers add through getOwners, and with FIELD access JAXB fills
    // the field directly when unmarshalling.
    protected List<CatalogPrincipal> owners;
    protected CatalogOrganizationReference organization;
    // Declared as xs:dateTime, so both the date and the time of day are kept in the XML.
    @XmlSchemaType(name = "dateTime")
    protected Date dateCreated;
    @XmlSchemaType(name = "dateTime")
    protected Date lastUpdated;
    // hasLease is primitive, so a missing element reads as false. Nothing in this class ties the
    // flag to lease or leaseForDisplay being non-null.
    protected boolean hasLease;
    protected ResourceLease lease;
    protected TimeSpan leaseForDisplay;
    // hasCosts is primitive and false when absent. Nothing here keeps it consistent with costs,
    // costToDate or totalCost.
    protected boolean hasCosts;
    protected ResourceCosts costs;
    protected MonetaryValue costToDate;
    protected MonetaryValue totalCost;
    protected LabelledReference parentResourceRef;
    protected List<CatalogChildResource> childResources;
    // nillable = true means a null entry in this list is written as an element with xsi:nil="true"
    // instead of being dropped. It reads back as null, so readers of getOperations must allow null
    // entries.
    @XmlElement(nillable = true)
    protected List<ConsumerResourceOperation> operations;
    protected ResourceForms forms;
    protected LiteralMap resourceData;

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
     * Gets the value of the resourceTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *     
     */
    public LabelledReference getResourceTypeRef() {
        return resourceTypeRef;
    }

    /**
     * Sets the value of the resourceTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *     
     */
    public void setResourceTypeRef(LabelledReference value) {
        this.resourceTypeRef = value;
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
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link ResourceStatus }
     *     
     */
    public ResourceStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceStatus }
     *     
     */
    public void setStatus(ResourceStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the catalogItem property.
     * 
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *     
     */
    public LabelledReference getCatalogItem() {
        return catalogItem;
    }

    /**
     * Sets the value of the catalogItem property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *     
     */
    public void setCatalogItem(LabelledReference value) {
        this.catalogItem = value;
    }

    /**
     * Gets the value of the requestId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestId(String value) {
        this.requestId = value;
    }

    /**
     * Gets the value of the providerBinding property.
     * 
     * @return
     *     possible object is
     *     {@link ProviderBinding }
     *     
     */
    public ProviderBinding getProviderBinding() {
        return providerBinding;
    }

    /**
     * Sets the value of the providerBinding property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProviderBinding }
     *     
     */
    public void setProviderBinding(ProviderBinding value) {
        this.providerBinding = value;
    }

    /**
     * Gets the value of the owners property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the owners property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOwners().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CatalogPrincipal }
     * 
     * 
     */
    public List<CatalogPrincipal> getOwners() {
        // Created on first access so callers can always add to it. The getter never returns null,
        // and a resource with no owner elements yields an empty list.
        if (owners == null) {
            owners = new ArrayList<CatalogPrincipal>();
        }
        // This is the live list, not a copy; changes made by the caller are what gets marshalled.
        return this.owners;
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
     * Gets the value of the dateCreated property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getDateCreated() {
        return dateCreated;
    }

    /**
     * Sets the value of the dateCreated property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setDateCreated(Date value) {
        this.dateCreated = value;
    }

    /**
     * Gets the value of the lastUpdated property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getLastUpdated() {
        return lastUpdated;
    }

    /**
     * Sets the value of the lastUpdated property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setLastUpdated(Date value) {
        this.lastUpdated = value;
    }

    /**
     * Gets the value of the hasLease property.
     * 
     */
    public boolean isHasLease() {
        // false both when the element was absent and when it was explicitly false.
        return hasLease;
    }

    /**
     * Sets the value of the hasLease property.
     * 
     */
    public void setHasLease(boolean value) {
        this.hasLease = value;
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
        this.lease = value;
    }

    /**
     * Gets the value of the leaseForDisplay property.
     * 
     * @return
     *     possible object is
     *     {@link TimeSpan }
     *     
     */
    public TimeSpan getLeaseForDisplay() {
        // May be null even when isHasLease is true; this class does not check the pairing.
        return leaseForDisplay;
    }

    /**
     * Sets the value of the leaseForDisplay property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeSpan }
     *     
     */
    public void setLeaseForDisplay(TimeSpan value) {
        this.leaseForDisplay = value;
    }

    /**
     * Gets the value of the hasCosts property.
     * 
     */
    public boolean isHasCosts() {
        return hasCosts;
    }

    /**
     * Sets the value of the hasCosts property.
     * 
     */
    public void setHasCosts(boolean value) {
        this.hasCosts = value;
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
        // May be null regardless of isHasCosts.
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
        this.costs = value;
    }

    /**
     * Gets the value of the costToDate property.
     * 
     * @return
     *     possible object is
     *     {@link MonetaryValue }
     *     
     */
    public MonetaryValue getCostToDate() {
        return costToDate;
    }

    /**
     * Sets the value of the costToDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link MonetaryValue }
     *     
     */
    public void setCostToDate(MonetaryValue value) {
        this.costToDate = value;
    }

    /**
     * Gets the value of the totalCost property.
     * 
     * @return
     *     possible object is
     *     {@link MonetaryValue }
     *     
     */
    public MonetaryValue getTotalCost() {
        return totalCost;
    }

    /**
     * Sets the value of the totalCost property.
     * 
     * @param value
     *     allowed object is
     *     {@link MonetaryValue }
     *     
     */
    public void setTotalCost(MonetaryValue value) {
        this.totalCost = value;
    }

    /**
     * Gets the value of the parentResourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *     
     */
    public LabelledReference getParentResourceRef() {
        return parentResourceRef;
    }

    /**
     * Sets the value of the parentResourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *     
     */
    public void setParentResourceRef(LabelledReference value) {
        this.parentResourceRef = value;
    }

    /**
     * Gets the value of the childResources property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the childResources property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChildResources().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CatalogChildResource }
     * 
     * 
     */
    public List<CatalogChildResource> getChildResources() {
        // Created on first access; never returns null. To replace the contents, clear the list and
        // add to it, since there is no setter.
        if (childResources == null) {
            childResources = new ArrayList<CatalogChildResource>();
        }
        return this.childResources;
    }

    /**
     * Gets the value of the operations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the operations property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperations().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ConsumerResourceOperation }
     * 
     * 
     */
    public List<ConsumerResourceOperation> getOperations() {
        // Created on first access; never returns null, though entries may be null because the
        // element is nillable.
        if (operations == null) {
            operations = new ArrayList<ConsumerResourceOperation>();
        }
        return this.operations;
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
     * Gets the value of the resourceData property.
     * 
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *     
     */
    public LiteralMap getResourceData() {
        // Returns null when no resourceData element was present; no empty map is supplied.
        return resourceData;
    }

    /**
     * Sets the value of the resourceData property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *     
     */
    public void setResourceData(LiteralMap value) {
        this.resourceData = value;
    }

}
