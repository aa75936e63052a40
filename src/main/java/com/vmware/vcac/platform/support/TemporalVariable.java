/*
 * Caches the subclass's newValue result and refreshes it in the synchronized get when empty or
 * older than timeout milliseconds; a negative timeout never expires.
 */
package com.vmware.vcac.platform.support;

public abstract class TemporalVariable<T>
{
   private long timeout;
   protected T t;
   protected long lastNewValueReturnedAt;

   public TemporalVariable(long timeout){
      this.timeout = timeout;
   }

   public boolean isEmpty() {
      return t == null;
   }

public abstract T newValue();

   protected boolean isExpired() {
      if (timeout < 0){
         return false;
      }

      return System.currentTimeMillis() > lastNewValueReturnedAt + timeout;
   }

   public synchronized T get(){
      if (isEmpty() || isExpired()) {
         T t_ = newValue();
         // A null result keeps the old value but still restarts the timer.
         if (t_ != null) {
            t = t_;
         }
         lastNewValueReturnedAt = System.currentTimeMillis();
      }
      return t;
   }
}
