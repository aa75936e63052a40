package com.vmware.vcac.reservation.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for reservation complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reservation", propOrder = {
    "alertPolicy",
    "extensionData"
})
@XmlRootElement(name = "reservation")
public class Reservation implements Serializable, Serviceable {

    // Fixed at 1. Keep field types compatible with existing serialized data.
    private final static long serialVersionUID = 1L;
    // A child element, written before extensionData as propOrder requires. It is left out entirely
    // when null.
    protected AlertPolicy alertPolicy;
    // A child element, written after alertPolicy. It is left out when null.
    protected LiteralMap extensionData;
    @XmlAttribute(name = "id")
    protected String id;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "reservationTypeId")
    protected String reservationTypeId;
    @XmlAttribute(name = "tenantId")
    protected String tenantId;
    @XmlAttribute(name = "subTenantId")
    protected String subTenantId;
    // A primitive boolean, so it is always written and false unless set.
    @XmlAttribute(name = "enabled", required = true)
    protected boolean enabled;
    // A primitive int, always written. It reads as 0 when never set, which cannot be told apart
    // from an explicit 0.
    @XmlAttribute(name = "priority", required = true)
    protected int priority;
    // An optional attribute that is left out when null.
    @XmlAttribute(name = "reservationPolicyId")
    protected String reservationPolicyId;

    /**
     * Gets the value of the alertPolicy property.
     * 
     * @return
     *     possible object is
     *     {@link AlertPolicy }
     *     
     */
    public AlertPolicy getAlertPolicy() {
        // This returns the held AlertPolicy itself, so changes made through it affect this
        // reservation.
        return alertPolicy;
    }

    /**
     * Sets the value of the alertPolicy property.
     * 
     * @param value
     *     allowed object is
     *     {@link AlertPolicy }
     *     
     */
    public void setAlertPolicy(AlertPolicy value) {
        // This stores the given reference, not a copy. Null removes the element from the output.
        this.alertPolicy = value;
    }

    /**
     * Gets the value of the extensionData property.
     * 
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *     
     */
    public LiteralMap getExtensionData() {
        // This returns the held map itself. Changes to it show up in this reservation.
        return extensionData;
    }

    /**
     * Sets the value of the extensionData property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *     
     */
    public void setExtensionData(LiteralMap value) {
        this.extensionData = value;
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
     * Gets the value of the reservationTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReservationTypeId() {
        return reservationTypeId;
    }

    /**
     * Sets the value of the reservationTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReservationTypeId(String value) {
        this.reservationTypeId = value;
    }

    /**
     * Gets the value of the tenantId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTenantId() {
        return tenantId;
    }

    /**
     * Sets the value of the tenantId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTenantId(String value) {
        this.tenantId = value;
    }

    /**
     * Gets the value of the subTenantId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubTenantId() {
        return subTenantId;
    }

    /**
     * Sets the value of the subTenantId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubTenantId(String value) {
        this.subTenantId = value;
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
     * Gets the value of the priority property.
     * 
     */
    public int getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     */
    public void setPriority(int value) {
        this.priority = value;
    }

    /**
     * Gets the value of the reservationPolicyId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReservationPolicyId() {
        return reservationPolicyId;
    }

    /**
     * Sets the value of the reservationPolicyId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReservationPolicyId(String value) {
        this.reservationPolicyId = value;
    }

}
