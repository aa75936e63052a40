/*
 * Pairs a layout with the literal values a form starts with; JAXB reads and writes the two private
 * fields directly.
 */
package com.vmware.vcac.platform.content.forms;

import com.vmware.vcac.platform.content.layout.Layout;
import com.vmware.vcac.platform.content.literals.LiteralMap;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A form to show: its layout and the values it starts with.
 */
@XmlType(name = "form")
@XmlAccessorType(XmlAccessType.FIELD)
public class Form implements Serializable {
    private static final long serialVersionUID = 1L;

    private Layout layout;
    private LiteralMap values;

    public Form() {
    }

    /**
     * Stores the given layout and map as they are, without copying, so later changes to them show
     * through the getters.
     */
    public Form(Layout layout, LiteralMap values) {
        this.layout = layout;
        this.values = values;
    }

    public Layout getLayout() {
        return layout;
    }

    public LiteralMap getValues() {
        return values;
    }
}
