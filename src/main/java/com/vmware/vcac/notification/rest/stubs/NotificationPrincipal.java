package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both fields are XML attributes, not elements, so there is no propOrder. For example:
 * <notificationPrincipal id="..." type="USER"/>. A null field leaves its attribute out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationPrincipal")
@XmlRootElement(name = "notificationPrincipal")
public class NotificationPrincipal implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    @XmlAttribute(name = "id")
    protected String id;
    /**
     * The attribute text must be a NotificationPrincipalType constant name, USER or GROUP.
     */
    @XmlAttribute(name = "type")
    protected NotificationPrincipalType type;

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
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationPrincipalType }
     *     
     */
    public NotificationPrincipalType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationPrincipalType }
     *     
     */
    public void setType(NotificationPrincipalType value) {
        this.type = value;
    }

}
