/*
 * Wraps one schema field as a cell of a designer layout. transform rebuilds the field through
 * FieldBuilder with its id rewritten as a path and its state transformed, while
 * convertToPresentation and getFields hand out the wrapped field itself. A cell with no field
 * transforms to a cell with no field, visits nothing and yields no fields.
 */
package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.LayoutField;
import com.vmware.vcac.platform.content.schema.Field;
import com.vmware.vcac.platform.content.schema.builder.FieldBuilder;

import java.util.Collections;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Designer layout item that shows a field
 */
@XmlType(name = "designerLayoutField")
public class DesignerLayoutField extends DesignerLayoutCell {
    private static final long serialVersionUID = 1L;

    /**
     * Bound as an element; it is null in a cell made with the no-argument constructor until it is
     * set.
     */
    @XmlElement
    private Field field;

    /**
     * JAXB and Jackson need this constructor to create the cell when reading.
     */
    public DesignerLayoutField() {
    }

    public DesignerLayoutField(Field field) {
        this.field = field;
    }

    public Field getField() {
        return field;
    }

    public void setField(Field field) {
        this.field = field;
    }

    /**
     * Visits what the field's state depends on.
     */
    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        // A field without a state depends on nothing, so nothing is visited.
        if (field != null && field.getState() != null) {
            field.getState().visitDependencies(visitor);
        }
    }

    /**
     * The copy's field has the transformed id and state; its other properties are copied.
     */
    @Override
    public DesignerLayoutField transform(FieldPathTransformer transformation) {
        DesignerLayoutField item = new DesignerLayoutField();
        // The size is copied before the field check, so it survives even when there is no field.
        item.setSize(getSize());
        if (field != null) {
            // The builder starts from a full copy, so properties that transform does not touch
            // carry over. The id and the state are then replaced only when present, and null ones
            // stay null.
            FieldBuilder copy = new FieldBuilder().copyFrom(field);
            if (field.getId() != null) {
                copy.withId(transformation.transformPath(field.getId()));
            }
            if (field.getState() != null) {
                copy.withState(field.getState().transform(transformation));
            }
            item.setField(copy.build());
        }
        return item;
    }

    @Override
    public LayoutField convertToPresentation() {
        LayoutField result = new LayoutField();
        result.setSize(getSize());
        // The same Field object goes to the presentation cell, neither transformed nor copied, so
        // both cells share it.
        result.setField(field);
        return result;
    }

    /**
     * @return the field, or nothing when none is set
     */
    @Override
    public Iterable<FieldDefinition> getFields() {
        if (field == null) {
            return Collections.emptyList();
        }
        // The explicit type argument makes this a list of FieldDefinition rather than of Field,
        // matching the return type.
        return Collections.<FieldDefinition>singletonList(field);
    }
}
