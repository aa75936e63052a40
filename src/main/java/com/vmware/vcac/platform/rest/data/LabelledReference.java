/*
 * Holds a referenced resource's id and a display label. FIELD access makes JAXB bind the protected
 * fields directly, and propOrder writes id before label. JAXB builds instances through the
 * no-argument constructor when unmarshalling, which leaves both fields null until they are bound;
 * the two-argument constructor is for building references in code.
 */
package com.vmware.vcac.platform.rest.data;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A reference to another resource by its id, with a label to show for it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "labelledReference", propOrder = { "id", "label" })
public class LabelledReference implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String id;
    protected String label;

    public LabelledReference() {
    }

    public LabelledReference(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
