package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Both flags are written as XML attributes rather than child elements, so the type has no
 * propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceCallbackSupport")
public class ResourceCallbackSupport implements
        Serializable,
        Serviceable {

    private static final long serialVersionUID = 1L;
    /**
     * Primitive boolean. required only shapes the generated schema, so without schema validation a
     * missing attribute leaves this false.
     */
    @XmlAttribute(name = "details", required = true)
    protected boolean details;
    @XmlAttribute(name = "list", required = true)
    protected boolean list;

    /**
     * Gets the value of the details property.
     * 
     */
    public boolean isDetails() {
        return details;
    }

    /**
     * Sets the value of the details property.
     * 
     */
    public void setDetails(boolean value) {
        this.details = value;
    }

    /**
     * Gets the value of the list property.
     * 
     */
    public boolean isList() {
        return list;
    }

    /**
     * Sets the value of the list property.
     * 
     */
    public void setList(boolean value) {
        this.list = value;
    }
}
