/*
 * Carries an alert kind's id and name as XML attributes. With field access, JAXB reads and writes
 * the fields directly, so the accessors are not involved in binding. They only copy values and
 * check nothing, so either field may be null.
 */
package com.vmware.vcac.reservation.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for alertType complex type: a kind of alert that reservations of a reservation
 * type can raise.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alertType")
public class AlertType implements Serializable, Serviceable {

    /**
     * Set explicitly so the serialization id doesn't fall back to the value Java would compute
     * from the class shape.
     */
    private final static long serialVersionUID = 1L;
    @XmlAttribute(name = "id")
    protected String id;
    @XmlAttribute(name = "name")
    protected String name;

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

}
