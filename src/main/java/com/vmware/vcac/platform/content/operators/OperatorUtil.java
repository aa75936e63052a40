/*
 * Stateless helpers for the operators. equal sends number pairs through compare and uses value
 * equality for everything else. compare returns null when two operands have no order. values
 * flattens an operand into a list for the set operators.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.vcac.platform.content.literals.DateTimeLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralUtil;
import com.vmware.vcac.platform.content.literals.Money;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.Collections;
import java.util.List;

/**
 * The comparisons the operators share.
 */
final class OperatorUtil {

    private OperatorUtil() {
    }

    /**
     * Integers and decimals compare by number, so 5 equals 5.0; other literals by value.
     */
    static boolean equal(Literal left, Literal right) {
        // Both sides must be INTEGER or DECIMAL with a non-null value, so a numeric literal
        // holding null falls through to value equality.
        if (isNumber(left) && isNumber(right)) {
            return compare(left, right) == 0;
        }
        return ObjectUtil.equalObjects(left, right);
    }

    /**
     * Orders two numbers, two dates, or two amounts of money in the same currency.
     *
     * @return negative, zero or positive as left is less than, equal to or greater than right, or
     * null when the two have no order
     */
    static Integer compare(Literal left, Literal right) {
        // Both values are widened to double, so INTEGER 2 and DECIMAL 2.0 give 0.
        if (isNumber(left) && isNumber(right)) {
            return Double.compare(LiteralUtil.getNumericValue(left).doubleValue(),
                LiteralUtil.getNumericValue(right).doubleValue());
        }
        // A date-time with a null value skips this check, and because it is not Money the method
        // ends in null.
        if (left instanceof DateTimeLiteral && right instanceof DateTimeLiteral
            && left.getValue() != null && right.getValue() != null) {
            return ((DateTimeLiteral) left).getValue().compareTo(((DateTimeLiteral) right).getValue());
        }
        // 10 USD against 10 EUR fails the currency check and returns null, not 0.
        if (left instanceof Money && right instanceof Money
            && ((Money) left).getAmount() != null && ((Money) right).getAmount() != null
            && ObjectUtil.equalObjects(((Money) left).getCurrencyCode(), ((Money) right).getCurrencyCode())) {
            return Double.compare(((Money) left).getAmount(), ((Money) right).getAmount());
        }
        // Null means no order, and OrderingOperator turns it into false rather than treating it as
        // equal.
        return null;
    }

    /**
     * @return the elements of a list, a single value as a list of one, or an empty list for null
     */
    static List<Literal> values(Literal literal) {
        if (literal instanceof MultipleLiteral) {
            List<Literal> values = ((MultipleLiteral) literal).getValue();
            // A list literal holding a null list counts as empty, so the set operators see no
            // elements instead of failing.
            return values == null ? Collections.<Literal>emptyList() : values;
        }
        // Any other literal becomes a one-element list, even one whose value is null; only a null
        // literal gives an empty list.
        return literal == null ? Collections.<Literal>emptyList() : Collections.singletonList(literal);
    }

    private static boolean isNumber(Literal literal) {
        return literal != null && (literal.getTypeId() == DataTypeId.INTEGER || literal.getTypeId() == DataTypeId.DECIMAL)
            && literal.getValue() != null;
    }
}
