/*
 * A data type that is only a DataTypeId, compared, hashed and printed by that id alone.
 */
package com.vmware.vcac.platform.content.schema;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A data type described by its id alone, such as STRING or MONEY.
 */
@XmlType(name = "primitiveDataType")
public class PrimitiveDataType extends DataType {
    private static final long serialVersionUID = 1L;

    @XmlAttribute
    private DataTypeId typeId;

    protected PrimitiveDataType() {
    }

    public PrimitiveDataType(DataTypeId typeId) {
        this.typeId = typeId;
    }

    @Override
    public DataTypeId getTypeId() {
        return typeId;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also accepts subclasses, and two instances whose id is null are equal.
        return obj instanceof PrimitiveDataType && ((PrimitiveDataType) obj).typeId == typeId;
    }

    @Override
    public int hashCode() {
        return typeId == null ? 0 : typeId.hashCode();
    }

    @Override
    public String toString() {
        // Prints just the id name, for example MONEY, or "null" when the id is unset.
        return String.valueOf(typeId);
    }
}
