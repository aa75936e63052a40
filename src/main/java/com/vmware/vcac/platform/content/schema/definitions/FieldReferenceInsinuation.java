/*
 * FieldList entry that names a field defined elsewhere by a path string. handle sends it to the
 * handler's FieldReferenceInsinuation overload.
 */
package com.vmware.vcac.platform.content.schema.definitions;

import javax.xml.bind.annotation.XmlType;

/**
 * A reference, by path, to a field defined elsewhere.
 */
@XmlType(name = "fieldReferenceInsinuation")
public class FieldReferenceInsinuation extends FieldInsinuation {
    private static final long serialVersionUID = 1L;

    private String path;

    protected FieldReferenceInsinuation() {
    }

    public FieldReferenceInsinuation(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public <R> R handle(FieldInsinuationHandler<R> handler) {
        // The body is the same as in EmbeddedFieldInsinuation, but the static type of this selects
        // the reference overload.
        return handler.handled(this);
    }

    @Override
    public String toString() {
        return "FieldReferenceInsinuation[" + path + "]";
    }
}
