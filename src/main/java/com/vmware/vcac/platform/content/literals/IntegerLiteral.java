/*
 * Wraps a Long, so values span the 64-bit signed range, and reports INTEGER as its type.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;

import javax.xml.bind.annotation.XmlType;

/**
 * A signed integer.
 */
@XmlType(name = "integerLiteral")
public class IntegerLiteral extends Literal {
    private static final long serialVersionUID = 1L;

    private Long value;

    /**
     * Leaves value null for unmarshalling, after which toString prints "null".
     */
    protected IntegerLiteral() {
    }

    public IntegerLiteral(Long value) {
        this.value = value;
    }

    @Override
    public Long getValue() {
        return value;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.INTEGER;
    }

    @Override
    public <T> T accept(LiteralVisitor<T> visitor) {
        return visitor.visit(this);
    }
}
