/*
 * Wraps a Double and reports DECIMAL as its type; Literal's exact-class check keeps it unequal to
 * any literal of another class holding the same value object.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;

import javax.xml.bind.annotation.XmlType;

/**
 * A decimal number.
 */
@XmlType(name = "decimalLiteral")
public class DecimalLiteral extends Literal {
    private static final long serialVersionUID = 1L;

    private Double value;

    /**
     * Leaves value null for unmarshalling.
     */
    protected DecimalLiteral() {
    }

    public DecimalLiteral(Double value) {
        this.value = value;
    }

    @Override
    public Double getValue() {
        return value;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.DECIMAL;
    }

    @Override
    public <T> T accept(LiteralVisitor<T> visitor) {
        return visitor.visit(this);
    }
}
