/*
 * A Literal holding an amount of a time unit; getValue returns the span itself. Equality compares
 * the unit by identity and the amount by value, and the hash comes from the string form, so equal
 * spans hash alike.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.common.dates.TimeUnit;
import com.vmware.vcac.platform.content.schema.DataTypeId;

import javax.xml.bind.annotation.XmlType;

/**
 * A length of time: an amount of a time unit.
 */
@XmlType(name = "timeSpan")
public class TimeSpan extends Literal {
    private static final long serialVersionUID = 1L;

    private TimeUnit unit;
    /**
     * A long with no range check; zero and negative amounts are kept as given.
     */
    private long amount;

    protected TimeSpan() {
    }

    public TimeSpan(TimeUnit unit, long amount) {
        this.unit = unit;
        this.amount = amount;
    }

    public TimeUnit getUnit() {
        return unit;
    }

    public long getAmount() {
        return amount;
    }

    @Override
    public TimeSpan getValue() {
        return this;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.TIME_SPAN;
    }

    @Override
    public <T> T accept(LiteralVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Override
    public boolean equals(Object obj) {
        // No conversion between units happens: 1 of one unit never equals 24 of another, even when
        // both cover the same time.
        return obj instanceof TimeSpan && ((TimeSpan) obj).unit == unit
            && ((TimeSpan) obj).amount == amount;
    }

    @Override
    public int hashCode() {
        // Equal spans produce equal strings, which keeps this hash consistent with equals.
        return toString().hashCode();
    }

    @Override
    public String toString() {
        // The amount, a space, then the unit's string form; a null unit prints as "null".
        return amount + " " + unit;
    }
}
