/*
 * A Literal holding a lower bound, an upper bound and an optional currency; getValue returns the
 * range itself, so LiteralUtil does not treat it as a number. Equality compares both bounds and
 * the currency, and the hash is taken from the string form built from those same three parts.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlType;

/**
 * A range of amounts of money; either bound may be null.
 */
@XmlType(name = "moneyRange")
public class MoneyRange extends MonetaryValue {
    private static final long serialVersionUID = 1L;

    /**
     * The bounds are stored as given; nothing here checks that minValue is at most maxValue.
     */
    private Double minValue;
    private Double maxValue;

    protected MoneyRange() {
    }

    public MoneyRange(Double minValue, Double maxValue) {
        this(minValue, maxValue, null);
    }

    public MoneyRange(Double minValue, Double maxValue, String currencyCode) {
        super(currencyCode);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public Double getMinValue() {
        return minValue;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    @Override
    public MoneyRange getValue() {
        return this;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.MONEY_RANGE;
    }

    @Override
    public <T> T accept(LiteralVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Override
    public boolean equals(Object obj) {
        // The type test uses instanceof, so an instance of a subclass can equal a plain
        // MoneyRange.
        if (!(obj instanceof MoneyRange)) {
            return false;
        }
        MoneyRange other = (MoneyRange) obj;
        return ObjectUtil.equalObjects(minValue, other.minValue)
            && ObjectUtil.equalObjects(maxValue, other.maxValue)
            && ObjectUtil.equalObjects(getCurrencyCode(), other.getCurrencyCode());
    }

    @Override
    public int hashCode() {
        // Hashing the string form makes ranges with the same bounds and currency hash alike; for
        // example new MoneyRange(10.0, null, "EUR") hashes the text "10.0 - null EUR".
        return toString().hashCode();
    }

    @Override
    public String toString() {
        // A null bound prints as "null"; min 10.0 and max 20.0 with no currency give "10.0 -
        // 20.0".
        return minValue + " - " + maxValue + (getCurrencyCode() == null ? "" : " " + getCurrencyCode());
    }
}
