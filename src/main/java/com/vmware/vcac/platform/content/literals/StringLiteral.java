/*
 * A Literal whose value is a String, reported with the STRING type id; accept routes it to the
 * StringLiteral visit overload.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;

import javax.xml.bind.annotation.XmlType;

/**
 * A text value.
 */
@XmlType(name = "stringLiteral")
public class StringLiteral extends Literal {
    private static final long serialVersionUID = 1L;

    private String value;

    protected StringLiteral() {
    }

    public StringLiteral(String value) {
        // A null value is kept; LiteralUtil.getStringValue turns it into "".
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.STRING;
    }

    @Override
    public <T> T accept(LiteralVisitor<T> visitor) {
        return visitor.visit(this);
    }
}
