/*
 * A plain mutable bean holding two bounds and a currency code, all null until set;
 * MoneyTimeRateDatum copies all three out of it when a rate's cost is a range.
 */
package com.vmware.vcac.platform.content.literals.datum;

/**
 * A simple Datum representation of a range of amounts of money; either bound may be null.
 */
public class MoneyRangeDatum {

   /**
    * The bounds are independent; nothing here checks that minValue does not exceed maxValue.
    */
   protected Double minValue;
   protected Double maxValue;
   protected String currencyCode;

   public MoneyRangeDatum() {
   }

   public MoneyRangeDatum(Double minValue, Double maxValue, String currencyCode) {
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.currencyCode = currencyCode;
   }

   public Double getMinValue() {
      return minValue;
   }

   public void setMinValue(Double minValue) {
      this.minValue = minValue;
   }

   public Double getMaxValue() {
      return maxValue;
   }

   public void setMaxValue(Double maxValue) {
      this.maxValue = maxValue;
   }

   public String getCurrencyCode() {
      return currencyCode;
   }

   public void setCurrencyCode(String currencyCode) {
      this.currencyCode = currencyCode;
   }
}
