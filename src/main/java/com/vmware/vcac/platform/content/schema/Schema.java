/*
 * Holds the ordered list of Field objects that a type's values carry. The live list is handed out
 * so callers can add to it. Equality and hashing ignore the order.
 */
package com.vmware.vcac.platform.content.schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The fields that the values of a type have.
 */
@XmlType(name = "schema")
@XmlAccessorType(XmlAccessType.FIELD)
public class Schema implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<Field> fields = new ArrayList<Field>();

    public Schema() {
    }

    public Schema(Collection<Field> fields) {
        // Copies the given fields into the list created at declaration, so later changes to the
        // caller's collection do not show here.
        this.fields.addAll(fields);
    }

    public List<Field> getFields() {
        return fields;
    }

    /**
     * Equal to a schema with equal fields, in any order.
     */
    @Override
    public boolean equals(Object obj) {
        // Both lists are turned into HashSets, so duplicates also collapse; for example, [a, a, b]
        // equals [b, a].
        return obj instanceof Schema
            && new HashSet<Field>(fields).equals(new HashSet<Field>(((Schema) obj).fields));
    }

    @Override
    public int hashCode() {
        return new HashSet<Field>(fields).hashCode();
    }

    @Override
    public String toString() {
        return "Schema" + fields;
    }
}
