/*
 * Holds a map of field values together with four identifying strings for the component and class
 * the value belongs to. Literal supplies the exact-class and equal-map check, and this class adds
 * its four strings on top. Two complex literals with the same map but a different class id are
 * therefore unequal.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlType;

/**
 * A value of a complex data type: a map of field values, with the ids of the type it belongs to.
 */
@XmlType(name = "complexLiteral")
public class ComplexLiteral extends Literal {
    private static final long serialVersionUID = 1L;

    private String componentTypeId;
    private String componentId;
    private String classId;
    private String typeFilter;
    private LiteralMap value;

    protected ComplexLiteral() {
    }

    public ComplexLiteral(String componentTypeId, String componentId, String classId,
        String typeFilter, LiteralMap value) {
        this.componentTypeId = componentTypeId;
        this.componentId = componentId;
        this.classId = classId;
        this.typeFilter = typeFilter;
        this.value = value;
    }

    public String getComponentTypeId() {
        return componentTypeId;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getClassId() {
        return classId;
    }

    public String getTypeFilter() {
        return typeFilter;
    }

    @Override
    public LiteralMap getValue() {
        return value;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.COMPLEX;
    }

    @Override
    public <T> T accept(LiteralVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Override
    public boolean equals(Object obj) {
        // Literal.equals checks for the exact class and an equal map, so once it passes, the cast
        // below always succeeds.
        if (!super.equals(obj)) {
            return false;
        }
        ComplexLiteral other = (ComplexLiteral) obj;
        return ObjectUtil.equalObjects(componentTypeId, other.componentTypeId)
            && ObjectUtil.equalObjects(componentId, other.componentId)
            && ObjectUtil.equalObjects(classId, other.classId)
            && ObjectUtil.equalObjects(typeFilter, other.typeFilter);
    }

    @Override
    public int hashCode() {
        // Only the class and the map feed the hash; the four strings are left out, which still
        // keeps equal literals hashing alike.
        return super.hashCode();
    }
}
