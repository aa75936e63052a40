package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A root element whose field names, createable included, are also the element names. Renaming a
 * field changes the wire format.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationProviderCreationInfo", propOrder = {
    "createable",
    "direction",
    "providerType"
})
@XmlRootElement(name = "notificationProviderCreationInfo")
public class NotificationProviderCreationInfo implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    // A primitive, so a missing element reads as false.
    protected boolean createable;
    // direction and providerType are null when absent, and their text must match an enum constant
    // name exactly.
    protected ProviderDirection direction;
    protected NotificationProviderType providerType;

    /**
     * Gets the value of the createable property.
     * 
     */
    public boolean isCreateable() {
        return createable;
    }

    /**
     * Sets the value of the createable property.
     * 
     */
    public void setCreateable(boolean value) {
        this.createable = value;
    }

    /**
     * Gets the value of the direction property.
     * 
     * @return
     *     possible object is
     *     {@link ProviderDirection }
     *     
     */
    public ProviderDirection getDirection() {
        return direction;
    }

    /**
     * Sets the value of the direction property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProviderDirection }
     *     
     */
    public void setDirection(ProviderDirection value) {
        this.direction = value;
    }

    /**
     * Gets the value of the providerType property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationProviderType }
     *     
     */
    public NotificationProviderType getProviderType() {
        return providerType;
    }

    /**
     * Sets the value of the providerType property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationProviderType }
     *     
     */
    public void setProviderType(NotificationProviderType value) {
        this.providerType = value;
    }

}
