/*
 * Describes one action, by id and name, that a recipient can answer a notification with. It is
 * Serializable as well as XML-bound, with propOrder writing id before name, and it implements the
 * platform's Serviceable type.
 */
package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An action a recipient can answer a notification of a scenario with.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationAction", propOrder = {
    "id",
    "name"
})
public class NotificationAction implements Serializable, Serviceable
{

    // Fixed so Java serialization does not derive a version number from the class shape.
    private final static long serialVersionUID = 1L;
    protected String id;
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
