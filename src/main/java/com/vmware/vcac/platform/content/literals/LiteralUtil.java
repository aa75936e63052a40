/*
 * Static helpers that read a literal's value as a number or as text, giving null for a null
 * literal.
 */
package com.vmware.vcac.platform.content.literals;

/**
 * Reads literals as plain numbers and text.
 */
public final class LiteralUtil {

    private LiteralUtil() {
    }

    /**
     * @return the number a literal holds (an integer, a decimal or an amount of money), or null
     * for a null literal or one that holds no number
     */
    public static Number getNumericValue(Literal literal) {
        // A Money yields its Double amount; a MoneyRange or a MoneyTimeRate returns itself from
        // getValue, so either gives null here.
        if (literal != null && literal.getValue() instanceof Number) {
            return (Number) literal.getValue();
        }
        return null;
    }

    /**
     * @return the string form of the literal's value, the empty string when it holds null, or null
     * for a null literal
     */
    public static String getStringValue(Literal literal) {
        if (literal == null) {
            return null;
        }
        // Uses the literal's own toString rather than its value's, so a Money of 5.0 with currency
        // "USD" gives "5.0 USD", not "5.0"; a Money with a null amount gives "".
        return literal.getValue() == null ? "" : literal.toString();
    }
}
