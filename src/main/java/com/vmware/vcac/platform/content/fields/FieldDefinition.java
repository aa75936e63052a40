/*
 * Adds a field's label, display advice, multi-value flag and form state to what
 * AttributeDefinition already holds. Equality covers the id, the data type and every property
 * declared here, while the hash uses the id alone, so equal definitions always hash alike.
 * FieldDefinitionBuilder fills these setters one by one through its copyTo method.
 */
package com.vmware.vcac.platform.content.fields;

import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.HasElementState;
import com.vmware.vcac.platform.content.schema.DisplayAdvice;
import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlType;

/**
 * A field: an attribute with what a form needs to show and check it. A field starts in the
 * DEFAULT state, which has no constraints.
 */
@XmlType(name = "fieldDefinition")
public abstract class FieldDefinition extends AttributeDefinition implements HasElementState {
    private static final long serialVersionUID = 1L;

    private String label;
    private DisplayAdvice displayAdvice;
    private boolean multiValued;
    /**
     * Starts at DEFAULT so a definition whose state is never set still reports one; setState
     * accepts null and stores it.
     */
    private ElementState state = ElementState.DEFAULT;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public DisplayAdvice getDisplayAdvice() {
        return displayAdvice;
    }

    public void setDisplayAdvice(DisplayAdvice displayAdvice) {
        this.displayAdvice = displayAdvice;
    }

    /**
     * @return whether the field holds a list of values of its data type
     */
    public boolean isMultiValued() {
        return multiValued;
    }

    public void setMultiValued(boolean multiValued) {
        this.multiValued = multiValued;
    }

    @Override
    public ElementState getState() {
        return state;
    }

    @Override
    public void setState(ElementState state) {
        this.state = state;
    }

    /**
     * Equal to a field definition of the same class with equal properties.
     */
    @Override
    public boolean equals(Object obj) {
        // Comparing exact classes keeps two different subclasses with the same properties unequal,
        // and it also turns away null.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        FieldDefinition other = (FieldDefinition) obj;
        return ObjectUtil.equalObjects(getId(), other.getId())
            && ObjectUtil.equalObjects(getDataType(), other.getDataType())
            && ObjectUtil.equalObjects(label, other.label)
            && displayAdvice == other.displayAdvice
            && multiValued == other.multiValued
            && ObjectUtil.equalObjects(state, other.state);
    }

    @Override
    public int hashCode() {
        // String.valueOf turns a null id into the text "null", so every definition without an id
        // gets the same hash; hashing only the id keeps the hash in step with equals.
        return String.valueOf(getId()).hashCode();
    }

    @Override
    public String toString() {
        // Label, display advice and state are left out; a definition with id "name" that is not
        // multi-valued prints as its simple class name followed by "[id=name, dataType=...,
        // multiValued=false]".
        return getClass().getSimpleName() + "[id=" + getId() + ", dataType=" + getDataType()
            + ", multiValued=" + multiValued + "]";
    }
}
