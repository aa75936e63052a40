/*
 * Holds a single id string behind a plain getter and setter, so that id is all it marshals.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An extension of an end point type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endPointTypeExtension", propOrder = { "id" })
@XmlRootElement(name = "endPointTypeExtension")
public class EndPointTypeExtension implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    // The only field. Nothing here checks or derives it.
    protected String id;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }
}
