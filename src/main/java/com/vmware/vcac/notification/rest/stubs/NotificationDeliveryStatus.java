package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A root element. deliveryStatus holds a single DeliveryStatus value, while
 * recipientDeliveryStatuses holds a list of RecipientDeliveryStatus entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationDeliveryStatus", propOrder = {
    "deliveryStatus",
    "notificationId",
    "recipientDeliveryStatuses"
})
@XmlRootElement(name = "notificationDeliveryStatus")
public class NotificationDeliveryStatus implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    protected DeliveryStatus deliveryStatus;
    protected String notificationId;
    // There is no wrapper, so each entry is a repeated <recipientDeliveryStatuses> element.
    // nillable writes null entries as xsi:nil elements rather than dropping them, which keeps list
    // positions intact.
    @XmlElement(nillable = true)
    protected List<RecipientDeliveryStatus> recipientDeliveryStatuses;

    /**
     * Gets the value of the deliveryStatus property.
     * 
     * @return
     *     possible object is
     *     {@link DeliveryStatus }
     *     
     */
    public DeliveryStatus getDeliveryStatus() {
        return deliveryStatus;
    }

    /**
     * Sets the value of the deliveryStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeliveryStatus }
     *     
     */
    public void setDeliveryStatus(DeliveryStatus value) {
        this.deliveryStatus = value;
    }

    /**
     * Gets the value of the notificationId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNotificationId() {
        return notificationId;
    }

    /**
     * Sets the value of the notificationId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNotificationId(String value) {
        this.notificationId = value;
    }

    /**
     * Gets the value of the recipientDeliveryStatuses property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the recipientDeliveryStatuses property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRecipientDeliveryStatuses().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RecipientDeliveryStatus }
     * 
     * 
     */
    public List<RecipientDeliveryStatus> getRecipientDeliveryStatuses() {
        // Created lazily so the getter never returns null. With no setter, callers fill the list
        // through this live reference. An empty list writes no elements, just as null does.
        if (recipientDeliveryStatuses == null) {
            recipientDeliveryStatuses = new ArrayList<>();
        }
        return this.recipientDeliveryStatuses;
    }

}
