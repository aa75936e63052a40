/*
 * Template for the string operators. evaluate turns both operands into strings with
 * LiteralUtil.getStringValue and hands them to the subclass's holds, which makes the actual text
 * test, such as a prefix match.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralUtil;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Base of the operators that test the string forms of two operands; a null operand gives false.
 */
@XmlTransient
abstract class TextOperator extends CriteriaOperator {
    private static final long serialVersionUID = 1L;

    protected abstract boolean holds(String left, String right);

    @Override
    public DataTypeConstraint getDataTypeConstraint() {
        return DataTypeConstraint.STRING;
    }

    @Override
    public MultiplicityConstraint getMultiplicityConstraint() {
        return MultiplicityConstraint.SINGLE;
    }

    @Override
    public OperatorCategory getCategory() {
        return OperatorCategory.TEXT;
    }

    @Override
    public BooleanLiteral evaluate(Literal leftOp, Literal rightOp) {
        String left = LiteralUtil.getStringValue(leftOp);
        String right = LiteralUtil.getStringValue(rightOp);
        // The null checks run first, so holds implementations can call String methods without
        // guarding. Any operand whose string form is null yields false.
        return BooleanLiteral.fromBoolean(left != null && right != null && holds(left, right));
    }
}
