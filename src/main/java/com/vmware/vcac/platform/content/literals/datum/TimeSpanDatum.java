/*
 * A plain mutable bean for a time unit and an amount; unlike the TimeSpan literal, it has setters
 * and no equality of its own.
 */
package com.vmware.vcac.platform.content.literals.datum;

import com.vmware.vcac.platform.content.common.dates.TimeUnit;

/**
 * A simple Datum representation of a length of time.
 */
public class TimeSpanDatum {

   protected TimeUnit timeUnit;
   /**
    * A primitive long, so a new bean starts with amount 0 and a null unit.
    */
   protected long amount;

   public TimeSpanDatum() {
   }

   public TimeSpanDatum(TimeUnit timeUnit, long amount) {
      this.timeUnit = timeUnit;
      this.amount = amount;
   }

   public TimeUnit getTimeUnit() {
      return timeUnit;
   }

   public void setTimeUnit(TimeUnit timeUnit) {
      this.timeUnit = timeUnit;
   }

   public long getAmount() {
      return amount;
   }

   public void setAmount(long amount) {
      this.amount = amount;
   }
}
