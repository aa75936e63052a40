package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationProvider", propOrder = {
    "description",
    "id",
    "name",
    "providerDirection",
    "providerMode",
    "type",
    "version"
})
@XmlSeeAlso({
    EmailNotificationProvider.class
})
@JsonSubTypes({
    // JSON carries the subtype in an "@type" property whose value comes from the subclass's
    // @JsonTypeName, e.g. "EmailNotificationProvider". A new subtype needs an entry both here and
    // in @XmlSeeAlso.
    @JsonSubTypes.Type(value = EmailNotificationProvider.class)
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "@type", include = JsonTypeInfo.As.PROPERTY)
@XmlRootElement(name = "notificationProvider")
public class NotificationProvider implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    protected String description;
    protected String id;
    protected String name;
    // providerDirection and providerMode are null when absent.
    protected ProviderDirection providerDirection;
    protected ProviderMode providerMode;
    // This field is separate from the JSON "@type" discriminator, and nothing here keeps the two
    // consistent.
    protected NotificationProviderType type;
    // A Long wrapper, so version stays null when absent rather than defaulting to 0.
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
     * Gets the value of the providerDirection property.
     * 
     * @return
     *     possible object is
     *     {@link ProviderDirection }
     *     
     */
    public ProviderDirection getProviderDirection() {
        return providerDirection;
    }

    /**
     * Sets the value of the providerDirection property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProviderDirection }
     *     
     */
    public void setProviderDirection(ProviderDirection value) {
        this.providerDirection = value;
    }

    /**
     * Gets the value of the providerMode property.
     * 
     * @return
     *     possible object is
     *     {@link ProviderMode }
     *     
     */
    public ProviderMode getProviderMode() {
        return providerMode;
    }

    /**
     * Sets the value of the providerMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProviderMode }
     *     
     */
    public void setProviderMode(ProviderMode value) {
        this.providerMode = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationProviderType }
     *     
     */
    public NotificationProviderType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationProviderType }
     *     
     */
    public void setType(NotificationProviderType value) {
        this.type = value;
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
