/*
 * Wraps a java.util.Date and reports DATE_TIME as its type.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;

import java.util.Date;

import javax.xml.bind.annotation.XmlType;

/**
 * A point in time.
 */
@XmlType(name = "dateTimeLiteral")
public class DateTimeLiteral extends Literal {
    private static final long serialVersionUID = 1L;

    private Date value;

    protected DateTimeLiteral() {
    }

    public DateTimeLiteral(Date value) {
        this.value = value;
    }

    @Override
    public Date getValue() {
        // Returns the stored Date itself, which is mutable; changing that Date changes this
        // literal's equality and hash, since Literal computes both from the value.
        return value;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.DATE_TIME;
    }

    @Override
    public <T> T accept(LiteralVisitor<T> visitor) {
        return visitor.visit(this);
    }
}
