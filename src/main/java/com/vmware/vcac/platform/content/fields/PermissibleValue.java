/*
 * Pairs a literal with the label a form shows for it; there are no setters, so outside
 * unmarshalling the two-argument constructor is the only way to fill it.
 */
package com.vmware.vcac.platform.content.fields;

import com.vmware.vcac.platform.content.literals.Literal;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A value a field may take, with the label to show for it.
 */
@XmlType(name = "permissibleValue")
@XmlAccessorType(XmlAccessType.FIELD)
public class PermissibleValue implements Serializable {
    private static final long serialVersionUID = 1L;

    private Literal underlyingValue;
    private String label;

    /**
     * Left empty for JAXB, which with field access sets the two private fields directly.
     */
    public PermissibleValue() {
    }

    public PermissibleValue(Literal underlyingValue, String label) {
        this.underlyingValue = underlyingValue;
        this.label = label;
    }

    public Literal getUnderlyingValue() {
        return underlyingValue;
    }

    public String getLabel() {
        return label;
    }
}
