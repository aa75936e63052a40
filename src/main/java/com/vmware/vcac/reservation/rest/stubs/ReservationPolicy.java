/*
 * Holds a reservation policy's id, name, description, policy type id and tenant id, each bound by
 * JAXB as an XML attribute. Because it is also a reservationPolicy root element, an instance can
 * be marshalled alone as a whole document. Field access means JAXB uses the fields directly, and
 * the accessors add no checks. Any attribute missing from the XML therefore leaves its field null.
 */
package com.vmware.vcac.reservation.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for reservationPolicy complex type: a policy of a reservation policy type, that
 * reservations name by its id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reservationPolicy")
@XmlRootElement(name = "reservationPolicy")
public class ReservationPolicy implements Serializable, Serviceable {

    private final static long serialVersionUID = 1L;
    @XmlAttribute(name = "id")
    protected String id;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "description")
    protected String description;
    /**
     * Links the policy to its type by id only; nothing in this class checks that such a type
     * exists.
     */
    @XmlAttribute(name = "reservationPolicyTypeId")
    protected String reservationPolicyTypeId;
    /**
     * Kept as a raw tenant id; no tenant object is resolved or validated here.
     */
    @XmlAttribute(name = "tenantId")
    protected String tenantId;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getReservationPolicyTypeId() {
        return reservationPolicyTypeId;
    }

    public void setReservationPolicyTypeId(String value) {
        this.reservationPolicyTypeId = value;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String value) {
        this.tenantId = value;
    }

}
