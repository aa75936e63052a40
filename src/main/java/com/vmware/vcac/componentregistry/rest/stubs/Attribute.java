/*
 * An abstract key/value pair of strings. @XmlSeeAlso registers EndPointAttribute, so a JAXB
 * context built from Attribute can handle that subclass. Being abstract, only subclasses are
 * instantiated.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * A named value of a registry resource. In JSON each attribute carries the type name of its
 * concrete class, e.g. <code>"@type": "endPointAttribute"</code>.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attribute", propOrder = { "key", "value" })
@XmlSeeAlso({ EndPointAttribute.class })
public abstract class Attribute implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    protected String key;
    // Values are plain strings. Nothing here checks or converts them.
    protected String value;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
