/*
 * Flattens a cost and a period into one bean: a single amount goes into the inherited amount
 * field, while a range goes into minValue and maxValue. The constructor used decides which of the
 * two is filled; the other stays null.
 */
package com.vmware.vcac.platform.content.literals.datum;

/**
 * A simple Datum representation of a cost per period. The cost is held flat: an amount, or the
 * bounds of a range, and a currency.
 */
public class MoneyTimeRateDatum extends MoneyDatum {

   protected Double minValue;
   protected Double maxValue;
   protected TimeSpanDatum period;

   public MoneyTimeRateDatum() {
   }

   public MoneyTimeRateDatum(MoneyDatum cost, TimeSpanDatum period) {
      // The cost is read at once, so it must not be null; minValue and maxValue stay null.
      super(cost.getAmount(), cost.getCurrencyCode());
      // The period is stored by reference, not copied.
      this.period = period;
   }

   public MoneyTimeRateDatum(MoneyRangeDatum cost, TimeSpanDatum period) {
      // Example: a range from 10.0 to 20.0 in "EUR" gives amount null, minValue 10.0, maxValue
      // 20.0 and currency "EUR".
      super(null, cost.getCurrencyCode());
      this.minValue = cost.getMinValue();
      this.maxValue = cost.getMaxValue();
      this.period = period;
   }

   /**
    * The lower bound when the cost is a range, else null.
    */
   public Double getMinValue() {
      return minValue;
   }

   public void setMinValue(Double minValue) {
      this.minValue = minValue;
   }

   /**
    * The upper bound when the cost is a range, else null.
    */
   public Double getMaxValue() {
      return maxValue;
   }

   public void setMaxValue(Double maxValue) {
      this.maxValue = maxValue;
   }

   public TimeSpanDatum getPeriod() {
      return period;
   }

   public void setPeriod(TimeSpanDatum period) {
      this.period = period;
   }
}
