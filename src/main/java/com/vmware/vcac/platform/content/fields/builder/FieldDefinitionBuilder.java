/*
 * Collects the properties of a field definition through chained with-methods and writes them onto
 * a definition with copyTo. copyFrom loads every property from an existing definition, so calling
 * it first and then a few with-methods yields a changed copy, because the later call always wins.
 * Each setter returns the builder as its concrete type Self, so a chain keeps the subclass's own
 * methods available.
 */
package com.vmware.vcac.platform.content.fields.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.content.schema.DisplayAdvice;

/**
 * Fluent base of the builders of field definitions.
 *
 * @param <T> the type of definition built
 * @param <Parent> the builder that handed this one out
 * @param <Self> the concrete builder, which the setters return
 */
public abstract class FieldDefinitionBuilder<T extends FieldDefinition, Parent, Self extends FieldDefinitionBuilder<T, Parent, Self>>
    extends AbstractBuilder<T, Parent> {

    private String id;
    private String label;
    private DataType dataType;
    private DisplayAdvice displayAdvice;
    private boolean multiValued;
    /**
     * Matches the DEFAULT a new definition starts with, so leaving out withState changes nothing.
     */
    private ElementState state = ElementState.DEFAULT;

    protected FieldDefinitionBuilder() {
    }

    protected FieldDefinitionBuilder(Parent parent) {
        super(parent);
    }

    public Self withId(String id) {
        this.id = id;
        return self();
    }

    public Self withLabel(String label) {
        this.label = label;
        return self();
    }

    public Self withDataType(DataType dataType) {
        this.dataType = dataType;
        return self();
    }

    public Self withDisplayAdvice(DisplayAdvice displayAdvice) {
        this.displayAdvice = displayAdvice;
        return self();
    }

    public Self withMultiValued(boolean multiValued) {
        this.multiValued = multiValued;
        return self();
    }

    public Self withState(ElementState state) {
        this.state = state;
        return self();
    }

    /**
     * Takes every property of the given definition.
     */
    public Self copyFrom(FieldDefinition definition) {
        // References are taken as they are, so the data type object is shared with the source
        // definition, not duplicated.
        id = definition.getId();
        label = definition.getLabel();
        dataType = definition.getDataType();
        displayAdvice = definition.getDisplayAdvice();
        multiValued = definition.isMultiValued();
        state = definition.getState();
        return self();
    }

    /**
     * Sets the builder's properties on the given definition.
     */
    protected void copyTo(T definition) {
        // Every property is set, including nulls, so whatever the target held before is
        // overwritten.
        definition.setId(id);
        definition.setLabel(label);
        definition.setDataType(dataType);
        definition.setDisplayAdvice(displayAdvice);
        definition.setMultiValued(multiValued);
        definition.setState(state);
    }

    @SuppressWarnings("unchecked")
    private Self self() {
        // The unchecked cast holds only when the concrete builder passes itself as Self; otherwise
        // a ClassCastException appears where the result is used as Self.
        return (Self) this;
    }
}
