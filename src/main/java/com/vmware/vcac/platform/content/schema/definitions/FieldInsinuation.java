/*
 * Abstract base of FieldList entries. Code works on an entry by passing a FieldInsinuationHandler
 * to handle, and each subclass calls the handled overload for its own class. A new subclass
 * therefore needs a new method on the handler interface. JAXB and both Jackson versions serialise
 * entries by subclass, tagging the JSON with a "type" property.
 */
package com.vmware.vcac.platform.content.schema.definitions;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * An entry of a {@link FieldList}. Subclasses must be listed here for JAXB and in both Jackson
 * annotation sets; the JSON type name of each is its XML type name.
 */
@XmlType(name = "fieldInsinuation")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({FieldReferenceInsinuation.class, EmbeddedFieldInsinuation.class})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property = "type", include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({
    // A JSON entry must set "type" to one of these names. An absent or unknown name makes the read
    // fail, since this class is abstract.
    @JsonSubTypes.Type(value = FieldReferenceInsinuation.class, name = "fieldReferenceInsinuation"),
    @JsonSubTypes.Type(value = EmbeddedFieldInsinuation.class, name = "embeddedFieldInsinuation")
})
@com.fasterxml.jackson.annotation.JsonSubTypes({
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = FieldReferenceInsinuation.class, name = "fieldReferenceInsinuation"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = EmbeddedFieldInsinuation.class, name = "embeddedFieldInsinuation")
})
public abstract class FieldInsinuation implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Passes this entry to the handler method for its kind.
     */
    public abstract <R> R handle(FieldInsinuationHandler<R> handler);
}
