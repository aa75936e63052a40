/*
 * A Literal whose value is a Double amount, with an optional currency kept by MonetaryValue;
 * because getValue returns the bare amount, LiteralUtil reads it as a number.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlType;

/**
 * An amount of money. Its value is the amount.
 */
@XmlType(name = "money")
public class Money extends MonetaryValue {
    private static final long serialVersionUID = 1L;

    private Double amount;

    protected Money() {
    }

    public Money(Double amount) {
        // The currency is left null.
        this(amount, null);
    }

    public Money(Double amount, String currencyCode) {
        super(currencyCode);
        this.amount = amount;
    }

    public Double getAmount() {
        return amount;
    }

    @Override
    public Double getValue() {
        return amount;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.MONEY;
    }

    @Override
    public <T> T accept(LiteralVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Override
    public boolean equals(Object obj) {
        // Besides the check in Literal, the currency codes must match as well.
        return super.equals(obj)
            && ObjectUtil.equalObjects(getCurrencyCode(), ((Money) obj).getCurrencyCode());
    }

    @Override
    public int hashCode() {
        // Uses Literal's hash; the currency adds no term to the hash and only narrows equals.
        return super.hashCode();
    }

    @Override
    public String toString() {
        // Example: amount 5.0 with "USD" gives "5.0 USD", with no currency just "5.0"; a null
        // amount prints as "null".
        return amount + (getCurrencyCode() == null ? "" : " " + getCurrencyCode());
    }
}
