/*
 * Wraps the form's current values in one literal map for a request about the values an element may
 * take; it has no setter.
 */
package com.vmware.vcac.platform.content.forms.comms;

import com.vmware.vcac.platform.content.literals.LiteralMap;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Asks for the values a form element may take, given the values the form holds so far.
 */
@XmlType(name = "elementValuesRequest")
@XmlAccessorType(XmlAccessType.FIELD)
public class ElementValuesRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    private LiteralMap data;

    /**
     * JAXB uses this constructor and leaves data null until unmarshalling fills the field
     * directly.
     */
    public ElementValuesRequest() {
    }

    public ElementValuesRequest(LiteralMap data) {
        this.data = data;
    }

    public LiteralMap getData() {
        return data;
    }
}
