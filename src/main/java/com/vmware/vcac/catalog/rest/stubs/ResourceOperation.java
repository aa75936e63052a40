package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.criteria.Clause;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.AbstractIdentifiableResource;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Abstract base of the two operation kinds. propOrder fixes element order regardless of field
 * declaration order. Every element field must be listed, or JAXB context creation fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceOperation", propOrder = {
    "id",
    "externalId",
    "name",
    "description",
    "iconId",
    "targetCriteria",
    "targetResourceTypeRef",
    "status"
})
@XmlSeeAlso({
    // Lets a JAXB context built on this base also bind the subclasses. A new subclass must be
    // added here and to JsonSubTypes.
    ResourceAction.class,
    ResourceExtension.class
})
@XmlRootElement(name = "resourceOperation")
@JsonSubTypes({
    // These names are the "@type" values in JSON. Renaming one breaks payloads that use the old
    // name, and a name not listed cannot be resolved to a subtype.
    @JsonSubTypes.Type(value = ResourceAction.class, name = "ResourceAction"),
    @JsonSubTypes.Type(value = ResourceExtension.class, name = "ResourceExtension")
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "@type") 
public abstract class ResourceOperation
extends AbstractIdentifiableResource<String>
implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;
    protected String description;
    protected String iconId;
    // Backs getId and setId, which override the base class accessors.
    protected String id;
    protected String externalId;
    protected String name;
    // Same PublishStatus type as publishStatus on ResourceOperationUpdateRequest.
    protected PublishStatus status;
    // May be null, and a null clause is omitted from the XML.
    protected Clause targetCriteria;
    protected LabelledReference targetResourceTypeRef;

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
     * Gets the value of the externalId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * Sets the value of the externalId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExternalId(String value) {
        this.externalId = value;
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
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link PublishStatus }
     *     
     */
    public PublishStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link PublishStatus }
     *     
     */
    public void setStatus(PublishStatus value) {
        this.status = value;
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
        this.targetCriteria = value;
    }

    // Unlike the other accessors, this pair has no Javadoc. JAXB binds through the field, not
    // through these methods.
    public LabelledReference getTargetResourceTypeRef() {
        return targetResourceTypeRef;
    }

    public void setTargetResourceTypeRef(LabelledReference targetResourceTypeRef) {
        this.targetResourceTypeRef = targetResourceTypeRef;
    }

}
