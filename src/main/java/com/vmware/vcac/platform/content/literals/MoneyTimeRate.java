/*
 * A Literal that pairs a cost, either a Money or a MoneyRange, with a TimeSpan basis; getValue
 * returns the rate itself. Equality defers to the equals of the cost and the basis. The hash comes
 * from the string form, which is built from their toString methods.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlType;

/**
 * A cost per period: a cost of 5 with a basis of 1 day means 5 per day.
 */
@XmlType(name = "moneyTimeRate")
public class MoneyTimeRate extends Literal {
    private static final long serialVersionUID = 1L;

    /**
     * Typed by MonetaryValue so that either a Money or a MoneyRange can be the cost.
     */
    private MonetaryValue cost;
    private TimeSpan basis;

    protected MoneyTimeRate() {
    }

    public MoneyTimeRate(MonetaryValue cost, TimeSpan basis) {
        // Neither argument is checked; a null cost or basis is stored and prints as "null".
        this.cost = cost;
        this.basis = basis;
    }

    /**
     * @return a {@link Money} or a {@link MoneyRange}
     */
    public MonetaryValue getCost() {
        return cost;
    }

    public TimeSpan getBasis() {
        return basis;
    }

    @Override
    public MoneyTimeRate getValue() {
        return this;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.MONEY_TIME_RATE;
    }

    @Override
    public <T> T accept(LiteralVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MoneyTimeRate
            && ObjectUtil.equalObjects(cost, ((MoneyTimeRate) obj).cost)
            && ObjectUtil.equalObjects(basis, ((MoneyTimeRate) obj).basis);
    }

    @Override
    public int hashCode() {
        // Hashing the string lets the hash follow both the cost and the basis without combining
        // their hashes by hand.
        return toString().hashCode();
    }

    @Override
    public String toString() {
        // Example: a cost of Money 5.0 "USD" and a basis of TimeSpan amount 1 give "5.0 USD per 1
        // " followed by the unit's string form.
        return cost + " per " + basis;
    }
}
