/*
 * Base of the cells a designer row holds, carrying the one property every cell shares, its column
 * span, and leaving the copy and the presentation form to each kind. When a cell is read, the
 * concrete class is chosen by the name in the "type" property, so a kind that is missing from the
 * XmlSeeAlso list or from either Jackson list cannot be read by that library.
 */
package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.LayoutCell;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A cell of a designer layout row. Subclasses must be listed here for JAXB and in both Jackson
 * annotation sets; the JSON type name of each is its XML type name. Subclasses bind their fields,
 * not their accessors.
 */
@XmlType(name = "designerLayoutCell")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({DesignerLayoutText.class, DesignerLayoutPlaceholderCell.class, DesignerLayoutField.class})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property = "type", include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({
    // RestClientImpl's introspector looks up a subclass's name in this codehaus list when writing.
    // Renaming an entry therefore changes both the JSON that is written and the JSON that can be
    // read.
    @JsonSubTypes.Type(value = DesignerLayoutText.class, name = "designerLayoutText"),
    @JsonSubTypes.Type(value = DesignerLayoutPlaceholderCell.class, name = "designerLayoutPlaceholder"),
    @JsonSubTypes.Type(value = DesignerLayoutField.class, name = "designerLayoutField")
})
@com.fasterxml.jackson.annotation.JsonSubTypes({
    // The same classes under the same names for the fasterxml Jackson version; keeping the two
    // lists identical lets both versions use one JSON form.
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = DesignerLayoutText.class, name = "designerLayoutText"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = DesignerLayoutPlaceholderCell.class, name = "designerLayoutPlaceholder"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = DesignerLayoutField.class, name = "designerLayoutField")
})
public abstract class DesignerLayoutCell implements DesignerLayoutElement {
    private static final long serialVersionUID = 1L;

    /**
     * The number of columns the cell spans; null leaves it to the row.
     */
    @XmlAttribute(required = false)
    private Integer size;

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    // The narrowed return types let callers copy or convert a cell without a cast. Each kind
    // builds its own copy, so a new kind must copy the size itself, as DesignerLayoutField does.
    @Override
    public abstract DesignerLayoutCell transform(FieldPathTransformer transformation);

    @Override
    public abstract LayoutCell convertToPresentation();
}
