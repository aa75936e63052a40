/*
 * Wraps a Boolean and shares two instances, TRUE and FALSE, which fromBoolean hands out instead of
 * creating new objects.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;

import javax.xml.bind.annotation.XmlType;

/**
 * A Boolean value.
 */
@XmlType(name = "booleanLiteral")
public class BooleanLiteral extends Literal {
    private static final long serialVersionUID = 1L;

    public static final BooleanLiteral TRUE = new BooleanLiteral(Boolean.TRUE);
    public static final BooleanLiteral FALSE = new BooleanLiteral(Boolean.FALSE);

    private Boolean value;

    /**
     * Leaves value null for unmarshalling; equality comes from Literal and compares values, so an
     * unmarshalled true literal still equals TRUE.
     */
    protected BooleanLiteral() {
    }

    /**
     * Private, so fromBoolean and the two constants are the only public way to get a populated
     * instance.
     */
    private BooleanLiteral(Boolean value) {
        this.value = value;
    }

    public static BooleanLiteral fromBoolean(boolean value) {
        return value ? TRUE : FALSE;
    }

    @Override
    public Boolean getValue() {
        return value;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.BOOLEAN;
    }

    @Override
    public <T> T accept(LiteralVisitor<T> visitor) {
        return visitor.visit(this);
    }
}
