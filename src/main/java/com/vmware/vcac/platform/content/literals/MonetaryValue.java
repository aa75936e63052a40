/*
 * Base of Money and MoneyRange that holds their shared currency code; MoneyTimeRate types its cost
 * by it, so either kind can serve as the cost.
 */
package com.vmware.vcac.platform.content.literals;

import javax.xml.bind.annotation.XmlType;

/**
 * An amount of money or a range of amounts, in a currency.
 */
@XmlType(name = "monetaryValue")
public abstract class MonetaryValue extends Literal {
    private static final long serialVersionUID = 1L;

    /**
     * ISO 4217 code; null when the currency is left to the context.
     */
    private String currencyCode;

    /**
     * Leaves the currency null; the subclasses' no-argument constructors rely on it.
     */
    protected MonetaryValue() {
    }

    protected MonetaryValue(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
