package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A root element with enabled written before notificationProvider.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationDeliveryMechanism", propOrder = {
    "enabled",
    "notificationProvider"
})
@XmlRootElement(name = "notificationDeliveryMechanism")
public class NotificationDeliveryMechanism implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    // A primitive, so a missing element reads as false and the mechanism counts as disabled unless
    // the document says otherwise.
    protected boolean enabled;
    // Declared as the base type, so subclass data survives only through xsi:type in XML or "@type"
    // in JSON.
    protected NotificationProvider notificationProvider;

    /**
     * Gets the value of the enabled property.
     * 
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the notificationProvider property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationProvider }
     *     
     */
    public NotificationProvider getNotificationProvider() {
        return notificationProvider;
    }

    /**
     * Sets the value of the notificationProvider property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationProvider }
     *     
     */
    public void setNotificationProvider(NotificationProvider value) {
        this.notificationProvider = value;
    }

}
