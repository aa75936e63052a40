/*
 * Describes the complex data type: an object data type that may carry a Schema for its fields and
 * always reports DataTypeId.COMPLEX. Equality and hashing extend the superclass's with the schema.
 * DataTypeBasedLiteralUnMarshaller.COMPLEX reads the schema's fields to convert map entries.
 */
package com.vmware.vcac.platform.content.schema;

import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "complexType")
public class ComplexDataType extends ObjectDataType
{
    private static final long serialVersionUID = 1L;

    /**
     * This constructor leaves every field unset, schema included.
     */
    @SuppressWarnings("unused")
    protected ComplexDataType()
    {
    }

    public ComplexDataType(String classId)
    {
        super(classId);
    }

    /**
     * Only the six-argument constructor sets the schema; the other constructors leave it null.
     */
    @XmlElement
    private Schema schema;

    public ComplexDataType(String componentTypeId, String componentId,
            String classId, String typeFilter, String label)
    {
        super(componentTypeId, componentId, classId, typeFilter, label);
    }

    public ComplexDataType(String componentTypeId, String componentId,
            String classId, String typeFilter, String label, Schema schema)
    {
        super(componentTypeId, componentId, classId, typeFilter, label);
        this.schema = schema;
    }

    public Schema getSchema()
    {
        return schema;
    }

    /**
     * The method is final, so subclasses cannot change the COMPLEX id that createLiteral compares
     * against the COMPLEX unmarshaller.
     */
    @Override
    public final DataTypeId getTypeId()
    {
        return DataTypeId.COMPLEX;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Equality needs the superclass fields to match and the two schemas to match through
        // ObjectUtil.equalObjects.
        return super.equals(obj) && obj instanceof ComplexDataType
                && ObjectUtil.equalObjects(schema, ((ComplexDataType)obj).schema);
    }

    @Override
    public int hashCode()
    {
        // The superclass hash is combined with the schema hash using multiplier 17. A null schema
        // contributes 0, so two complex types with equal superclass fields and no schema hash
        // alike.
        final int prime = 17;
        int result = 1;
        result = prime * result + super.hashCode();
        result = prime * result + (schema == null ? 0 : schema.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return "ComplexDataType[componentTypeId=" + getComponentTypeId()
                + ", componentId=" + getComponentId() + ", classId="
                + getClassId() + ", typeFilter=" + getTypeFilter()
                + ", label=" + getLabel() + ", schema=" + schema + "]";
    }
}
