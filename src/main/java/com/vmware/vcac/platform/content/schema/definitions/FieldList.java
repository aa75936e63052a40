/*
 * Ordered container of FieldInsinuation entries. The list is created once and filled either by the
 * constructor or, through field access, by JAXB.
 */
package com.vmware.vcac.platform.content.schema.definitions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of fields, each either a reference to a field defined elsewhere or a field defined in
 * place.
 */
@XmlType(name = "fieldList")
@XmlAccessorType(XmlAccessType.FIELD)
public class FieldList implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts empty rather than null, so isEmpty, size and iteration work on a list built with the
     * default constructor.
     */
    private List<FieldInsinuation> fields = new ArrayList<FieldInsinuation>();

    public FieldList() {
    }

    public FieldList(List<FieldInsinuation> fields) {
        // Copies the entries, so the caller's list can change afterwards without affecting this
        // one.
        this.fields.addAll(fields);
    }

    public boolean isEmpty() {
        return fields.isEmpty();
    }

    public int size() {
        return fields.size();
    }

    public Iterable<FieldInsinuation> getFields() {
        return fields;
    }
}
