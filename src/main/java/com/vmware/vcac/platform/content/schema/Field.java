/*
 * Schema field that adds nothing to FieldDefinition except its JAXB type name "field".
 */
package com.vmware.vcac.platform.content.schema;

import com.vmware.vcac.platform.content.fields.FieldDefinition;

import javax.xml.bind.annotation.XmlType;

/**
 * A field of a schema.
 */
@XmlType(name = "field")
public class Field extends FieldDefinition {
    private static final long serialVersionUID = 1L;

    public Field() {
    }
}
