package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for externalProviderResource complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="externalProviderResource">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="resourceData" type="literalMap" minOccurs="0"/>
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
@XmlType(name = "externalProviderResource", propOrder = {
        "description",
        "id",
        "name",
        "resourceData",
        "resourceTypeId"
})
@XmlRootElement(name = "externalProviderResource")
public class ExternalProviderResource
        implements Serializable, Serviceable {

    /**
     * @doclet.suid
     */
    private static final long serialVersionUID = 1L;
    /**
     * Container for an externalProviderResource's description
     */
    protected String description;
    /**
     * Container for an externalProviderResource's id
     */
    protected String id;
    /**
     * Container for an externalProviderResource's name
     */
    protected String name;
    /**
     * Container for an externalProviderResource's resourceData
     */
    protected LiteralMap resourceData;
    /**
     * Container for an externalProviderResource's resource type id
     */
    protected String resourceTypeId;

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        // Null when no description element was present.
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
        // This class has no identifiable base type, so id is an ordinary field with no override.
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
        // Stored as given; no format or uniqueness check happens here.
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
     * Gets the value of the resourceData property.
     *
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *
     */
    public LiteralMap getResourceData() {
        // Returned by reference, so a caller's changes to the map are visible in this object and
        // in what is marshalled.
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
        // Keeps the caller's map instance; null removes the resourceData element on output.
        this.resourceData = value;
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
        // Plain string with no link to any type object in this class.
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
        // Accepts null or any text.
        this.resourceTypeId = value;
    }

}
