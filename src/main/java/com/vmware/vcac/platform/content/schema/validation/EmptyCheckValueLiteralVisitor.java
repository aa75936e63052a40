/*
 * Decides whether a literal carries a usable value; the validator uses it for the mandatory check.
 * Each visit method first requires a non-null literal with a non-null getValue(). Some literal
 * kinds add a further test: strings must not be blank, and containers must not be empty. A few
 * compound kinds also need a secondary part set, such as a rate basis, a time unit or a reference
 * id. The visitor returns TRUE only when the value counts as present.
 */
package com.vmware.vcac.platform.content.schema.validation;

import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.ComplexLiteral;
import com.vmware.vcac.platform.content.literals.DateTimeLiteral;
import com.vmware.vcac.platform.content.literals.DecimalLiteral;
import com.vmware.vcac.platform.content.literals.EntityReference;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralVisitor;
import com.vmware.vcac.platform.content.literals.Money;
import com.vmware.vcac.platform.content.literals.MoneyRange;
import com.vmware.vcac.platform.content.literals.MoneyTimeRate;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.content.literals.SecureStringLiteral;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.literals.TimeSpan;
import com.vmware.vcac.platform.util.StringUtil;

public class EmptyCheckValueLiteralVisitor implements LiteralVisitor<Boolean> {

    @Override
    public Boolean visit(IntegerLiteral literal) {
        return isNotNull(literal);
    }

    @Override
    public Boolean visit(DecimalLiteral literal) {
        return isNotNull(literal);
    }

    @Override
    public Boolean visit(BooleanLiteral literal) {
        return isNotNull(literal);
    }

    @Override
    public Boolean visit(StringLiteral literal) {
        // A string that StringUtil.isBlank reports as blank counts as missing, even though its
        // value object exists.
        return isNotNull(literal) && !StringUtil.isBlank(literal.getValue());
    }

    @Override
    public Boolean visit(SecureStringLiteral literal) {
        return isNotNull(literal) && !StringUtil.isBlank(literal.getValue());
    }

    @Override
    public Boolean visit(DateTimeLiteral literal) {
        // Repeats the null test on getValue() already done by isNotNull, so the result equals
        // isNotNull alone.
        return isNotNull(literal) && literal.getValue() != null;
    }

    @Override
    public Boolean visit(Money literal) {
        return isNotNull(literal);
    }

    @Override
    public Boolean visit(MoneyRange literal) {
        return isNotNull(literal);
    }

    @Override
    public Boolean visit(MoneyTimeRate literal) {
        // A rate without its basis counts as empty even when an amount is present.
        return isNotNull(literal) && literal.getBasis() != null;
    }

    @Override
    public Boolean visit(TimeSpan literal) {
        // A time span needs its unit as well as its value to count as filled.
        return isNotNull(literal) && literal.getUnit() != null;
    }

    @Override
    public Boolean visit(EntityReference literal) {
        // An entity reference counts as present only if its id is non-blank, not just when
        // getValue() is non-null.
        return isNotNull(literal) && !StringUtil.isBlank(literal.getId());
    }

    @Override
    public Boolean visit(ComplexLiteral literal) {
        // isNotNull runs first and short-circuits, so isEmpty() is only reached on a non-null
        // value; a complex literal with an empty nested map counts as missing.
        return isNotNull(literal) && !literal.getValue().isEmpty();
    }

    @Override
    public Boolean visit(MultipleLiteral literal) {
        // A multiple literal whose list has no elements counts as missing, so a mandatory
        // multi-valued field fails on an empty list.
        return isNotNull(literal) && !literal.getValue().isEmpty();
    }

    /**
     * Returns value of the literal validation.
     *
     * @param literal Literal value to validate.
     * @return Value of the literal validation.
     */
    private boolean isNotNull(Literal literal) {
        // Shared first test for every literal kind; a null literal or a null wrapped value both
        // yield false.
        return literal != null && literal.getValue() != null;
    }
}
