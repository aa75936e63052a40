package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A root element whose fields are bound directly in propOrder order, so the field names are the
 * element names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notification", propOrder = {
    "attachments",
    "content",
    "entityId",
    "id",
    "notificationScenarioId",
    "priority",
    "recipients",
    "serviceId"
})
@XmlRootElement(name = "notification")
public class Notification
    implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    // A wrapped list: items appear as <attachment> inside a single <attachments> element. A null
    // list writes no wrapper, while an empty list writes an empty wrapper.
    @XmlElementWrapper(name = "attachments")
    @XmlElement(name = "attachment", type = NotificationAttachment.class)
    protected List<NotificationAttachment> attachments;
    // NotificationContent is abstract, so the document must name a concrete subclass with xsi:type
    // or unmarshalling cannot create the content.
    protected NotificationContent content;
    protected String entityId;
    protected String id;
    protected String notificationScenarioId;
    // Null when absent; no default priority is applied here.
    protected NotificationPriority priority;
    // There is no wrapper, so each recipient is a repeated <recipients> element. nillable writes a
    // null entry as an xsi:nil element instead of dropping it.
    @XmlElement(nillable = true)
    protected List<NotificationPrincipal> recipients;
    protected String serviceId;

    /**
     * Gets the value of the attachments property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attachments property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttachments().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NotificationAttachment }
     * 
     * 
     */
    public List<NotificationAttachment> getAttachments() {
        // Created on first access, so callers never get null and can add items directly, since
        // there is no setter. As a side effect, calling this on an instance whose list was null
        // makes it marshal an empty <attachments/> wrapper instead of nothing.
        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        return this.attachments;
    }

    /**
     * Gets the value of the content property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationContent }
     *     
     */
    public NotificationContent getContent() {
        return content;
    }

    /**
     * Sets the value of the content property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationContent }
     *     
     */
    public void setContent(NotificationContent value) {
        this.content = value;
    }

    /**
     * Gets the value of the entityId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntityId() {
        return entityId;
    }

    /**
     * Sets the value of the entityId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntityId(String value) {
        this.entityId = value;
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
     * Gets the value of the notificationScenarioId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNotificationScenarioId() {
        return notificationScenarioId;
    }

    /**
     * Sets the value of the notificationScenarioId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNotificationScenarioId(String value) {
        this.notificationScenarioId = value;
    }

    /**
     * Gets the value of the priority property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationPriority }
     *     
     */
    public NotificationPriority getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationPriority }
     *     
     */
    public void setPriority(NotificationPriority value) {
        this.priority = value;
    }

    /**
     * Gets the value of the recipients property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the recipients property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRecipients().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NotificationPrincipal }
     * 
     * 
     */
    public List<NotificationPrincipal> getRecipients() {
        // Created lazily in the same way. The returned list is the field itself, so whatever the
        // caller adds or removes is what gets marshalled.
        if (recipients == null) {
            recipients = new ArrayList<>();
        }
        return this.recipients;
    }

    /**
     * Gets the value of the serviceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * Sets the value of the serviceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceId(String value) {
        this.serviceId = value;
    }

}
