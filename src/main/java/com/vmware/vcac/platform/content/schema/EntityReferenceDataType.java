/*
 * Concrete ObjectDataType whose type id is ENTITY_REFERENCE. It adds no state and inherits
 * field-by-field equality.
 */
package com.vmware.vcac.platform.content.schema;

import javax.xml.bind.annotation.XmlType;

/**
 * The data type of references to entities of a class.
 */
@XmlType(name = "entityReferenceDataType")
public class EntityReferenceDataType extends ObjectDataType {
    private static final long serialVersionUID = 1L;

    /**
     * Gives the binding frameworks the no-argument constructor they need; every field stays null
     * until they fill it.
     */
    protected EntityReferenceDataType() {
    }

    public EntityReferenceDataType(String classId) {
        super(classId);
    }

    public EntityReferenceDataType(String componentTypeId, String componentId, String classId,
        String typeFilter, String label) {
        super(componentTypeId, componentId, classId, typeFilter, label);
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.ENTITY_REFERENCE;
    }

    @Override
    public String toString() {
        // componentTypeId and typeFilter are left out, so two unequal references can print the
        // same.
        return "EntityReferenceDataType[componentId=" + getComponentId() + ", classId="
            + getClassId() + ", label=" + getLabel() + "]";
    }
}
