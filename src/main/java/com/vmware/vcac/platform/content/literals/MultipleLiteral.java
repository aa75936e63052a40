/*
 * A Literal holding an ordered list of element literals together with the data type of those
 * elements; getTypeId reports the element type, so a list is seen through its elements' type. The
 * constructor copies the list it is given, but getValue hands out the stored list itself.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlType;

/**
 * A list of values of one data type, for multi-valued fields.
 */
@XmlType(name = "multipleLiteral")
public class MultipleLiteral extends Literal {
    private static final long serialVersionUID = 1L;

    private DataTypeId elementTypeId;
    private List<Literal> value;

    protected MultipleLiteral() {
    }

    /**
     * @param elementTypeId the data type of the elements
     * @param value the elements, kept in this order
     */
    public MultipleLiteral(DataTypeId elementTypeId, List<Literal> value) {
        this.elementTypeId = elementTypeId;
        // Copying keeps later changes to the caller's list from reaching this literal; a null list
        // stays null rather than becoming empty.
        this.value = value == null ? null : new ArrayList<Literal>(value);
    }

    @Override
    public List<Literal> getValue() {
        // This is the stored list, not a copy, so changes made through it alter this literal.
        return value;
    }

    /**
     * @return the data type of the elements, not a type of its own
     */
    @Override
    public DataTypeId getTypeId() {
        return elementTypeId;
    }

    @Override
    public <T> T accept(LiteralVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Override
    public boolean equals(Object obj) {
        // Beyond Literal's check, both element type ids must be the same constant.
        return super.equals(obj) && ((MultipleLiteral) obj).elementTypeId == elementTypeId;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
