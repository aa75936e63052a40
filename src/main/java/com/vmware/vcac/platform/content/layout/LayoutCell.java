/*
 * Abstract base of the three cell kinds that a row or flow holds, carrying only the optional
 * column span. The annotations let JAXB and both Jackson versions write and read the concrete
 * kind. In JSON, a "type" property names the subclass, and that value picks the class when the
 * JSON is read.
 */
package com.vmware.vcac.platform.content.layout;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A cell of a layout row. Subclasses must be listed here for JAXB and in both Jackson annotation
 * sets; the JSON type name of each is its XML type name.
 */
@XmlType(name = "layoutCell")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({LayoutText.class, LayoutPlaceholderCell.class, LayoutField.class})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property = "type", include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({
    // Adding a cell kind needs an entry here, another in the fasterxml list below and one in
    // XmlSeeAlso above; the name is the text stored in "type".
    @JsonSubTypes.Type(value = LayoutText.class, name = "layoutText"),
    @JsonSubTypes.Type(value = LayoutPlaceholderCell.class, name = "layoutPlaceholderCell"),
    @JsonSubTypes.Type(value = LayoutField.class, name = "layoutField")
})
@com.fasterxml.jackson.annotation.JsonSubTypes({
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = LayoutText.class, name = "layoutText"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = LayoutPlaceholderCell.class, name = "layoutPlaceholderCell"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = LayoutField.class, name = "layoutField")
})
public abstract class LayoutCell implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The number of columns the cell spans; null leaves it to the row.
     */
    @XmlAttribute
    private Integer size;

    public Integer getSize() {
        return size;
    }

    // Because the field is marked XmlAttribute, the size is written as an attribute of the cell
    // element rather than as a child element, and a null size is left out.
    public void setSize(Integer size) {
        this.size = size;
    }
}
