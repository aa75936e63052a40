/*
 * Implements the subset operator of the SET category over operands of any type. It flattens both
 * sides with OperatorUtil.values and tests containment.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

/**
 * True when every value of the left operand is among the values of the right one. A single value
 * counts as a list of one, and null as an empty list.
 */
@XmlType(name = "subset")
public class SubsetOperator extends CriteriaOperator {
    private static final long serialVersionUID = 1L;

    @Override
    public String getId() {
        return "subset";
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
        // containsAll matches elements with equals, not OperatorUtil.equal, so the numeric
        // matching of the equality operators does not apply here. Duplicates are not counted, so
        // [a, a] is a subset of [a]. An empty left side, such as null, is a subset of anything.
        return BooleanLiteral.fromBoolean(OperatorUtil.values(rightOp).containsAll(OperatorUtil.values(leftOp)));
    }
}
