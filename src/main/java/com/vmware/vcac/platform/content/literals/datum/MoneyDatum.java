/*
 * A plain mutable bean for an amount and a currency code, both null until set; MoneyTimeRateDatum
 * extends it to hold a flat cost.
 */
package com.vmware.vcac.platform.content.literals.datum;

/**
 * A simple Datum representation of an amount of money.
 */
public class MoneyDatum {

   /**
    * A Double rather than a double, so the amount can be absent, as it is when a rate's cost is a
    * range.
    */
   protected Double amount;
   protected String currencyCode;

   public MoneyDatum() {
   }

   public MoneyDatum(Double amount, String currencyCode) {
      this.amount = amount;
      this.currencyCode = currencyCode;
   }

   public Double getAmount() {
      return amount;
   }

   public void setAmount(Double amount) {
      this.amount = amount;
   }

   public String getCurrencyCode() {
      return currencyCode;
   }

   public void setCurrencyCode(String currencyCode) {
      this.currencyCode = currencyCode;
   }
}
