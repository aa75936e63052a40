/*
 * Places one field in a layout row or flow; the field object is held by reference and stays null
 * until setField is called.
 */
package com.vmware.vcac.platform.content.layout;

import com.vmware.vcac.platform.content.schema.Field;

import javax.xml.bind.annotation.XmlType;

/**
 * A cell that shows a field.
 */
@XmlType(name = "layoutField")
public class LayoutField extends LayoutCell {
    private static final long serialVersionUID = 1L;

    private Field field;

    public Field getField() {
        return field;
    }

    public void setField(Field field) {
        this.field = field;
    }
}
