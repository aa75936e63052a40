/*
 * Data holder for a catalog item as sent to and received from the catalog API. JAXB binds the
 * fields directly, and propOrder lists every element field in alphabetical order. version is
 * mapped as an XML attribute and so is left out of propOrder. The class extends
 * AbstractIdentifiableResource<String> but keeps its own id field, which the overridden getId and
 * setId read and write.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.AbstractIdentifiableResource;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must name every field mapped as an element; a new field needs an entry here, or JAXB
 * rejects the class when the binding context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogItem", propOrder = { "callbacks", "catalogItemTypeRef",
        "dateCreated", "description", "forms", "iconId", "id", "isNoteworthy",
        "lastUpdatedDate", "name", "organization", "outputResourceTypeRef",
        "providerBinding", "serviceRef", "status", "statusName" })
@XmlRootElement(name = "catalogItem")
public class CatalogItem extends AbstractIdentifiableResource<String> implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    protected CatalogItemCallbackSupport callbacks;

    protected LabelledReference catalogItemTypeRef;

    // Bound as xs:dateTime, so the time of day travels with the date.
    @XmlSchemaType(name = "dateTime")
    protected Date dateCreated;

    protected String description;

    protected CatalogItemForms forms;

    protected String iconId;

    // The overridden accessors below read and write this field, and it is the one JAXB binds for
    // this class.
    protected String id;

    // A primitive, so it reads false rather than null when the element is absent.
    protected boolean isNoteworthy;

    @XmlSchemaType(name = "dateTime")
    protected Date lastUpdatedDate;

    protected String name;

    protected CatalogOrganizationReference organization;

    protected LabelledReference outputResourceTypeRef;

    protected ProviderBinding providerBinding;

    protected LabelledReference serviceRef;

    // status is an enum while statusName is a separate string set on its own; nothing here keeps
    // the two in step.
    protected PublishStatus status;

    protected String statusName;

    // Mapped as an attribute and therefore absent from propOrder; as a Long it stays null when the
    // attribute is missing.
    @XmlAttribute(name = "version")
    protected Long version;

    public CatalogItemCallbackSupport getCallbacks() {
        return callbacks;
    }

    public void setCallbacks(CatalogItemCallbackSupport value) {
        this.callbacks = value;
    }

    public LabelledReference getCatalogItemTypeRef() {
        return catalogItemTypeRef;
    }

    public void setCatalogItemTypeRef(LabelledReference value) {
        this.catalogItemTypeRef = value;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date value) {
        this.dateCreated = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public CatalogItemForms getForms() {
        return forms;
    }

    public void setForms(CatalogItemForms value) {
        this.forms = value;
    }

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String value) {
        this.iconId = value;
    }

    // Overrides the base accessor so that it returns this class's own id field.
    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String value) {
        this.id = value;
    }

    // The getter is named isIsNoteworthy because the field itself begins with "is"; with FIELD
    // access the getter name does not change the XML element name.
    public boolean isIsNoteworthy() {
        return isNoteworthy;
    }

    public void setIsNoteworthy(boolean value) {
        this.isNoteworthy = value;
    }

    public Date getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public void setLastUpdatedDate(Date value) {
        this.lastUpdatedDate = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public CatalogOrganizationReference getOrganization() {
        return organization;
    }

    public void setOrganization(CatalogOrganizationReference value) {
        this.organization = value;
    }

    public LabelledReference getOutputResourceTypeRef() {
        return outputResourceTypeRef;
    }

    public void setOutputResourceTypeRef(LabelledReference value) {
        this.outputResourceTypeRef = value;
    }

    public ProviderBinding getProviderBinding() {
        return providerBinding;
    }

    public void setProviderBinding(ProviderBinding value) {
        this.providerBinding = value;
    }

    public LabelledReference getServiceRef() {
        return serviceRef;
    }

    public void setServiceRef(LabelledReference value) {
        this.serviceRef = value;
    }

    public PublishStatus getStatus() {
        return status;
    }

    public void setStatus(PublishStatus value) {
        this.status = value;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String value) {
        this.statusName = value;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long value) {
        this.version = value;
    }

}
