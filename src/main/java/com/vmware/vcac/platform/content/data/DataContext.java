/*
 * Wraps the LiteralMap that criteria are evaluated against, so it travels and serializes as one
 * object. It has no setter: data comes from the constructor or from JAXB through the field.
 */
package com.vmware.vcac.platform.content.data;

import com.vmware.vcac.platform.content.literals.LiteralMap;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The data that criteria are evaluated against.
 */
@XmlType(name = "dataContext")
@XmlAccessorType(XmlAccessType.FIELD)
public class DataContext implements Serializable {
    private static final long serialVersionUID = 1L;

    private LiteralMap data;

    /**
     * Leaves data null; needed so JAXB can create an instance before filling the field.
     */
    public DataContext() {
    }

    public DataContext(LiteralMap data) {
        this.data = data;
    }

    public LiteralMap getData() {
        return data;
    }
}
