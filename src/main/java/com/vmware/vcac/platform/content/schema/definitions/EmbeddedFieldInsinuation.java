/*
 * FieldList entry that carries its Field definition itself instead of pointing to one by path.
 * Handlers receive it through handle.
 */
package com.vmware.vcac.platform.content.schema.definitions;

import com.vmware.vcac.platform.content.schema.Field;

import javax.xml.bind.annotation.XmlType;

/**
 * A field defined in place.
 */
@XmlType(name = "embeddedFieldInsinuation")
public class EmbeddedFieldInsinuation extends FieldInsinuation {
    private static final long serialVersionUID = 1L;

    private Field definition;

    protected EmbeddedFieldInsinuation() {
    }

    public EmbeddedFieldInsinuation(Field definition) {
        this.definition = definition;
    }

    public Field getDefinition() {
        return definition;
    }

    @Override
    public <R> R handle(FieldInsinuationHandler<R> handler) {
        // The static type of this picks the EmbeddedFieldInsinuation overload of handled at
        // compile time, and that choice is what makes the dispatch work.
        return handler.handled(this);
    }

    @Override
    public String toString() {
        return "EmbeddedFieldInsinuation[" + definition + "]";
    }
}
