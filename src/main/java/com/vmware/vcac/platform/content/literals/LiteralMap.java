/*
 * Holds field values in a LinkedHashMap, so iteration and toString follow the order the keys were
 * first put in, while equality ignores that order. Reads go through get or the read-only view from
 * asMap, and writes go through put.
 */
package com.vmware.vcac.platform.content.literals;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field values by field id. A key may map to null, which stands for a field whose value is
 * explicitly empty.
 */
@XmlType(name = "literalMap")
@XmlAccessorType(XmlAccessType.FIELD)
public class LiteralMap implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * JAXB binds this field directly because the access type is FIELD; re-putting an existing key
     * keeps its original position.
     */
    private Map<String, Literal> entries = new LinkedHashMap<String, Literal>();

    public LiteralMap() {
    }

    /**
     * Copies the given values, null ones included.
     */
    public LiteralMap(Map<String, Literal> values) {
        // A null map makes putAll throw NullPointerException; null values inside the map are kept.
        entries.putAll(values);
    }

    /**
     * @return a read-only view of the values
     */
    public Map<String, Literal> asMap() {
        // The view is live, so a later put shows through it, but any change made through the view
        // itself is rejected.
        return Collections.unmodifiableMap(entries);
    }

    /**
     * @return the value of the field, or null when the field is absent or holds null
     */
    public Literal get(String key) {
        // This cannot tell a missing key from one mapped to null; asMap().containsKey tells them
        // apart.
        return entries.get(key);
    }

    public void put(String key, Literal value) {
        entries.put(key, value);
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    @Override
    public boolean equals(Object obj) {
        // Map equality compares entries regardless of order, so two maps filled in different
        // orders are still equal.
        return obj instanceof LiteralMap && entries.equals(((LiteralMap) obj).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
