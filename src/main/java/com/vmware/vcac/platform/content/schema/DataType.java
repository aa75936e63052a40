/*
 * Abstract root of the field data types, serialised by subclass. JAXB learns the subclasses
 * through XmlSeeAlso. Both the codehaus and the fasterxml Jackson annotations write a "type"
 * property whose value picks the subclass on reading. Each subclass reports its kind through
 * getTypeId.
 */
package com.vmware.vcac.platform.content.schema;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * The data type of a field. Subclasses must be listed here for JAXB and in both Jackson
 * annotation sets; the JSON type name of each is its XML type name.
 */
@XmlType(name = "dataType")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({PrimitiveDataType.class, EntityReferenceDataType.class, ComplexDataType.class})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property = "type", include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({
    // Reading JSON needs "type" to hold one of these three names. A missing or unknown name makes
    // the read fail, because DataType itself is abstract and cannot be built.
    @JsonSubTypes.Type(value = PrimitiveDataType.class, name = "primitiveDataType"),
    @JsonSubTypes.Type(value = EntityReferenceDataType.class, name = "entityReferenceDataType"),
    @JsonSubTypes.Type(value = ComplexDataType.class, name = "complexType")
})
@com.fasterxml.jackson.annotation.JsonSubTypes({
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = PrimitiveDataType.class, name = "primitiveDataType"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = EntityReferenceDataType.class, name = "entityReferenceDataType"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = ComplexDataType.class, name = "complexType")
})
public abstract class DataType implements Serializable {
    private static final long serialVersionUID = 1L;

    // PrimitiveDataType returns the id it stores, while EntityReferenceDataType always returns
    // ENTITY_REFERENCE.
    public abstract DataTypeId getTypeId();
}
