/*
 * An existence check on the left operand alone, accepting any data type and any multiplicity, with
 * the answer wrapped in a BooleanLiteral.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.schema.validation.EmptyCheckValueLiteralVisitor;

import javax.xml.bind.annotation.XmlType;

/**
 * True when the left operand holds a value that is not empty; the right operand is not used.
 */
@XmlType(name = "isDefined")
public class IsDefinedOperator extends CriteriaOperator {
    private static final long serialVersionUID = 1L;

    @Override
    public String getId() {
        return "isDefined";
    }

    @Override
    public DataTypeConstraint getDataTypeConstraint() {
        return DataTypeConstraint.ANY;
    }

    @Override
    public MultiplicityConstraint getMultiplicityConstraint() {
        return MultiplicityConstraint.ANY;
    }

    @Override
    public OperatorCategory getCategory() {
        return OperatorCategory.EXISTENCE;
    }

    @Override
    public BooleanLiteral evaluate(Literal leftOp, Literal rightOp) {
        // A null left operand gives false without any visit; otherwise a new
        // EmptyCheckValueLiteralVisitor decides for each call, and the right operand is never
        // read.
        return BooleanLiteral.fromBoolean(leftOp != null && leftOp.accept(new EmptyCheckValueLiteralVisitor()));
    }
}
