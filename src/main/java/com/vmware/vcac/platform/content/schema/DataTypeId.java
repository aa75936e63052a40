/*
 * Names the kind of a value or data type. Literals and DataType subclasses report one of these
 * constants, and isValidDataType checks a literal against one.
 */
package com.vmware.vcac.platform.content.schema;

import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The kinds of data. DataTypeBasedLiteralUnMarshaller declares its constants in this same order.
 */
@XmlType(name = "dataTypeId")
@XmlEnum
public enum DataTypeId {
    STRING,
    INTEGER,
    DECIMAL,
    MONEY,
    MONEY_RANGE,
    MONEY_TIME_RATE,
    BOOLEAN,
    ENTITY_REFERENCE,
    DATE_TIME,
    TIME_SPAN,
    SECURE_STRING,
    COMPLEX;

    /**
     * @return whether the literal is a value of this type
     */
    public boolean isValidDataType(Literal literal) {
        // Enum constants compare by identity, and a null literal is never valid for any type.
        return literal != null && literal.getTypeId() == this;
    }
}
