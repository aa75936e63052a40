package com.vmware.vcac.reservation.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for alertPolicy complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alertPolicy", propOrder = {
    "frequencyReminder",
    "recipients",
    "alerts"
})
@XmlRootElement(name = "alertPolicy")
public class AlertPolicy implements Serializable, Serviceable {

    // Fixed at 1. Java serialization compatibility depends on the field types staying compatible.
    private final static long serialVersionUID = 1L;
    // No annotation, so field access maps this to a child element, first in propOrder. As a
    // primitive it is always written and defaults to 0.
    protected int frequencyReminder;
    // This list stays null until getRecipients() is called. Null and empty lists both marshal to
    // no recipients elements.
    protected List<String> recipients;
    // Alerts are written after recipients, following propOrder. Each Alert brings its own
    // attributes.
    protected List<Alert> alerts;
    // A primitive boolean, always written as an attribute. It is false unless set.
    @XmlAttribute(name = "enabled", required = true)
    protected boolean enabled;
    // A primitive boolean, so it is always present in the output and false by default.
    @XmlAttribute(name = "emailBgMgr", required = true)
    protected boolean emailBgMgr;

    /**
     * Gets the value of the frequencyReminder property.
     * 
     */
    public int getFrequencyReminder() {
        return frequencyReminder;
    }

    /**
     * Sets the value of the frequencyReminder property.
     * 
     */
    public void setFrequencyReminder(int value) {
        this.frequencyReminder = value;
    }

    /**
     * Gets the value of the recipients property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Jaxb object.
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
     * {@link String }
     * 
     *
     * @return
     *     The value of the recipients property.
     */
    public List<String> getRecipients() {
        // Created on first access so callers never see null and can add to it directly. With no
        // setter, the contents are replaced through clear() and addAll().
        if (recipients == null) {
            recipients = new ArrayList<String>();
        }
        return this.recipients;
    }

    /**
     * Gets the value of the alerts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Jaxb object.
     * This is why there is not a <CODE>set</CODE> method for the alerts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAlerts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Alert }
     * 
     *
     * @return
     *     The value of the alerts property.
     */
    public List<Alert> getAlerts() {
        // The same lazy creation as recipients. The returned list is the stored one, so edits
        // change this policy.
        if (alerts == null) {
            alerts = new ArrayList<Alert>();
        }
        return this.alerts;
    }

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
     * Gets the value of the emailBgMgr property.
     * 
     */
    public boolean isEmailBgMgr() {
        return emailBgMgr;
    }

    /**
     * Sets the value of the emailBgMgr property.
     * 
     */
    public void setEmailBgMgr(boolean value) {
        this.emailBgMgr = value;
    }

}
