/*
 * Implements the within operator of the SET category. It tests a single left value for membership
 * in the right operand, which may be a list or a single value.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

/**
 * True when the left operand is one of the values of the right one.
 */
@XmlType(name = "within")
public class WithinOperator extends CriteriaOperator {
    private static final long serialVersionUID = 1L;

    @Override
    public String getId() {
        return "within";
    }

    @Override
    public DataTypeConstraint getDataTypeConstraint() {
        return DataTypeConstraint.ANY;
    }

    @Override
    public MultiplicityConstraint getMultiplicityConstraint() {
        return MultiplicityConstraint.SINGLE_IN_MULTIPLE;
    }

    @Override
    public OperatorCategory getCategory() {
        return OperatorCategory.SET;
    }

    @Override
    public BooleanLiteral evaluate(Literal leftOp, Literal rightOp) {
        // A null left operand is false even against a list. contains matches with equals, so a
        // single right value must itself equal the left; for example, within(a, a) is true.
        return BooleanLiteral.fromBoolean(leftOp != null && OperatorUtil.values(rightOp).contains(leftOp));
    }
}
