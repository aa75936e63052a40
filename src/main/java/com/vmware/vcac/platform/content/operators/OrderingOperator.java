/*
 * Template for the ordering operators. evaluate asks OperatorUtil.compare for the order of the two
 * single operands and passes it to the subclass's holds, which decides the relation.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Base of the operators that test the order of two operands. Numbers, dates, and amounts of money
 * in one currency have an order; other operands give false.
 */
@XmlTransient
abstract class OrderingOperator extends CriteriaOperator {
    private static final long serialVersionUID = 1L;

    /**
     * @param order negative, zero or positive as the left operand is less than, equal to or
     * greater than the right one
     */
    protected abstract boolean holds(int order);

    @Override
    public DataTypeConstraint getDataTypeConstraint() {
        return DataTypeConstraint.ORDERED;
    }

    @Override
    public MultiplicityConstraint getMultiplicityConstraint() {
        return MultiplicityConstraint.SINGLE;
    }

    @Override
    public OperatorCategory getCategory() {
        return OperatorCategory.ORDERING;
    }

    @Override
    public BooleanLiteral evaluate(Literal leftOp, Literal rightOp) {
        Integer order = OperatorUtil.compare(leftOp, rightOp);
        // A null order, as for a string against a number or money in two currencies,
        // short-circuits to false, so holds only sees a real comparison result.
        return BooleanLiteral.fromBoolean(order != null && holds(order));
    }
}
