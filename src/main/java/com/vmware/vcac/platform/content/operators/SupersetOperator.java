/*
 * Implements the superset operator, the mirror of subset. Both operands are flattened with
 * OperatorUtil.values, and the left list must contain every right element.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

/**
 * True when every value of the right operand is among the values of the left one. A single value
 * counts as a list of one, and null as an empty list.
 */
@XmlType(name = "superset")
public class SupersetOperator extends CriteriaOperator {
    private static final long serialVersionUID = 1L;

    @Override
    public String getId() {
        return "superset";
    }

    @Override
    public DataTypeConstraint getDataTypeConstraint() {
        return DataTypeConstraint.ANY;
    }

    @Override
    public MultiplicityConstraint getMultiplicityConstraint() {
        return MultiplicityConstraint.MULTIPLE;
    }

    @Override
    public OperatorCategory getCategory() {
        return OperatorCategory.SET;
    }

    @Override
    public BooleanLiteral evaluate(Literal leftOp, Literal rightOp) {
        // Elements match by equals, not OperatorUtil.equal. Duplicates are ignored, so [a] is a
        // superset of [a, a]. A null or empty right operand always gives true.
        return BooleanLiteral.fromBoolean(OperatorUtil.values(leftOp).containsAll(OperatorUtil.values(rightOp)));
    }
}
