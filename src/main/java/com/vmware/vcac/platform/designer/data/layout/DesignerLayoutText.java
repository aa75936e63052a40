/*
 * A text cell in a layout row, carrying an optional id, a text value and an element state on top
 * of the inherited size. Its state is the only part visited for dependencies. transform copies
 * size and value, rewrites the id as a field path and transforms the state. convertToPresentation
 * copies all four into a LayoutText, and the cell contributes no fields.
 */
package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.HasElementState;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.LayoutText;

import java.util.Collections;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Designer layout item text
 */
@XmlType(name = "designerLayoutText")
public class DesignerLayoutText extends DesignerLayoutCell implements HasElementState {
    private static final long serialVersionUID = 1L;

    /**
     * Optional XML attribute; when null, transform leaves the copy's id null.
     */
    @XmlAttribute(required = false)
    private String id;

    @XmlElement
    private String value;

    /**
     * Starts as ElementState.DEFAULT but may be set to null, which transform and visitDependencies
     * check for.
     */
    @XmlElement
    private ElementState state = ElementState.DEFAULT;

    /**
     * {@inheritDoc}
     * @see com.vmware.vcac.platform.content.facets.HasID#getId()
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * {@inheritDoc}
     * @see com.vmware.vcac.platform.content.facets.HasID#setId(java.lang.String)
     */
    @Override
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Get value
     *
     * @return Return the value. If no value is set, it returns null.
     */
    public String getValue() {
        return value;
    }

    /**
     * Set value
     *
     * @param value Value for this label
     */
    public void setValue(String value) {
        this.value = value;
    }

    /** {@inheritDoc} */
    @Override
    public ElementState getState() {
        return state;
    }

    /** {@inheritDoc} */
    @Override
    public void setState(ElementState state) {
        this.state = state;
    }

    /**
     * {@inheritDoc}
     * @see com.vmware.vcac.platform.content.layout.LayoutElement#transform(com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer)
     */
    @Override
    public DesignerLayoutText transform(FieldPathTransformer transformation) {
        // When state is null the new item keeps its initial ElementState.DEFAULT, so null does not
        // carry over to the copy.
        DesignerLayoutText item = new DesignerLayoutText();
        item.setSize(getSize());
        if (state != null) {
            item.setState(state.transform(transformation));
        }
        if (id != null) {
            item.setId(transformation.transformPath(id));
        }
        // The text value is copied unchanged, because only the id and the state go through the
        // transformer.
        item.setValue(getValue());
        return item;
    }

    /**
     * {@inheritDoc}
     * @see com.vmware.vcac.platform.designer.data.layout.DesignerLayoutElement#visitDependencies(com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor)
     */
    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        // Only the state is visited; the text value is never scanned for dependencies.
        if (state != null) {
            state.visitDependencies(visitor);
        }
    }

    /**
     * {@inheritDoc}
     * @see com.vmware.vcac.platform.content.layout.LayoutElement#convertToPresentation()
     */
    @Override
    public LayoutText convertToPresentation() {
        LayoutText result = new LayoutText();

        result.setId(getId());
        result.setSize(getSize());
        result.setValue(getValue());
        // The same ElementState instance is passed through without transforming it.
        result.setState(getState());

        return result;
    }

    /**
     * {@inheritDoc}
     * @see com.vmware.vcac.platform.content.layout.LayoutElement#getFields()
     */
    @Override
    public Iterable<FieldDefinition> getFields() {
        // A text cell holds no field definitions, so it adds nothing to row or section field
        // lists.
        return Collections.emptyList();
    }
}
