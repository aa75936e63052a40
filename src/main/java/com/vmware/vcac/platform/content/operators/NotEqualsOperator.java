/*
 * Implements the notEquals operator. It accepts operands of any data type, but only single values.
 * It returns a BooleanLiteral that negates OperatorUtil.equal, so numeric operands follow that
 * method's numeric comparison.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

/**
 * True when the operands are not equal; integers and decimals compare by number.
 */
@XmlType(name = "notEquals")
public class NotEqualsOperator extends CriteriaOperator {
    private static final long serialVersionUID = 1L;

    @Override
    public String getId() {
        return "notEquals";
    }

    @Override
    public DataTypeConstraint getDataTypeConstraint() {
        return DataTypeConstraint.ANY;
    }

    @Override
    public MultiplicityConstraint getMultiplicityConstraint() {
        return MultiplicityConstraint.SINGLE;
    }

    @Override
    public OperatorCategory getCategory() {
        return OperatorCategory.EQUALITY;
    }

    @Override
    public BooleanLiteral evaluate(Literal leftOp, Literal rightOp) {
        // Example: INTEGER 5 against DECIMAL 5.0 compares as 0, so equal is true and this returns
        // false.
        return BooleanLiteral.fromBoolean(!OperatorUtil.equal(leftOp, rightOp));
    }
}
