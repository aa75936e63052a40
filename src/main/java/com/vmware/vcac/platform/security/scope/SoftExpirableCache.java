/*
 * Implements a Spring Cache on top of an access-ordered LinkedHashMap of soft references to
 * timestamped wrappers. Every public cache operation is synchronized on the instance. put wraps
 * each value with creation, access and refresh times that share one expiration policy. get drops
 * misses, cleared references and expired entries, and resets the idle timer on a hit. The map
 * drops its eldest entry on insertion, while a full sweep needs external calls to cleanUpExpired.
 */
package com.vmware.vcac.platform.security.scope;

import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.springframework.cache.Cache;
import org.springframework.util.Assert;

/**
 * A size-bounded LRU cache whose values are held through soft references and expire after a time to
 * live or a time to idle. Entries beyond the maximum size, expired entries and entries whose reference
 * was cleared are discarded; {@link #cleanUpExpired()} purges such entries at most once per cleanup
 * interval.
 */
public class SoftExpirableCache <T> implements Cache {

   /**
    * Two minutes; calls to cleanUpExpired inside this window do nothing.
    */
   private static final long CLEANUP_INTERVAL_IN_MILIS = TimeUnit.MINUTES.toMillis(2);

   private final CacheExpirationPolicy cacheExpirationPolicy;

   private final LruCacheRequestSecurityContext<T> cacheStore;

   private volatile long lastCacheCleanupTimeInMilis;

   /**
    * maxSize bounds the entry count; all three times must be greater than 1 ms, as
    * CacheExpirationPolicy asserts, and one policy instance is shared by every entry.
    */
   public SoftExpirableCache(int maxSize, long timeToLiveInMilis, long timeToIdleInMilis, long refreshPeriodInMilis) {
      this.cacheStore = new LruCacheRequestSecurityContext<T>(maxSize);
      this.cacheExpirationPolicy = new CacheExpirationPolicy(timeToLiveInMilis, timeToIdleInMilis, refreshPeriodInMilis);
      lastCacheCleanupTimeInMilis = System.currentTimeMillis();
   }

   @Override
   public synchronized ExpirableValueWrapper<T> get(Object key) {
      // A null key is treated as a miss instead of raising an exception.
      if (key == null) {
         return null;
      }

      ExpirableValueWrapper<T> wrapper;
      SoftReference<ExpirableValueWrapper<T>> softReference = cacheStore.get(key);

      // Misses when there is no entry, when the soft reference was cleared by the collector, or
      // when the entry expired; expired entries stay in the map until they are evicted or swept.
      if ((softReference != null) && ((wrapper = softReference.get()) != null) && (!wrapper.isExpired())) {
         // A hit resets the idle timer; the map lookup above also marks the entry as most recently
         // used.
         wrapper.updateLastAccessTime();
         return wrapper;
      }

      return null;
   }

   /**
    * @param type
    *           the expected type.
    */
   @SuppressWarnings("unchecked")
   @Override
   public synchronized <R> R get(Object key, Class<R> type) {
      // Reuses the expiry check and access-time update of get(Object).
      ExpirableValueWrapper<T> valueWrapper = get(key);
      if (valueWrapper == null) {
         return null;
      }

      // A null type skips the check; any other mismatch raises IllegalStateException.
      Object value = valueWrapper.get();
      // type check
      if (type != null && !type.isInstance(value)) {
         throw new IllegalStateException("Cached value is not of required type [" + type.getName()
               + "]: " + value);
      }
      return (R) value;
   }

   @Override
   public synchronized void put(Object key, Object value) {
      // Null keys or values are silently ignored, so a stored value is never null.
      if ((key == null || value == null)) {
         return;
      }

      // A fresh wrapper gets new timestamps, so putting an existing key restarts its lifetime.
      SoftReference<ExpirableValueWrapper<T>> softReference = new SoftReference<ExpirableValueWrapper<T>>(
            new ExpirableValueWrapper(value, cacheExpirationPolicy));
      // Insertion can make the map drop its eldest entry through removeEldestEntry.
      cacheStore.put(key, softReference);
   }

   @Override
   public synchronized void evict(Object key) {
      cacheStore.remove(key);
   }

   @Override
   public synchronized void clear() {
      cacheStore.clear();
   }

   public synchronized void cleanUpExpired() {
      long now = System.currentTimeMillis();
      // Time-gated: with the last cleanup at 0, a call at 119000 ms does nothing and a call at
      // 120001 ms sweeps.
      if (lastCacheCleanupTimeInMilis + CLEANUP_INTERVAL_IN_MILIS < now) {
         lastCacheCleanupTimeInMilis = now;
         Iterator<Map.Entry<Object, SoftReference<ExpirableValueWrapper<T>>>> iterator = cacheStore
               .entrySet().iterator();
         while (iterator.hasNext()) {
            // Removes entries whose reference is null, cleared or expired, using the same time for
            // all of them.
            if (cacheStore.isEntryExpired(iterator.next().getValue(), now)) {
               iterator.remove();
            }
         }
      }
   }

   protected synchronized int size() {
      return cacheStore.size();
   }

   @Override
   public String getName() {
      // The name is the simple class name, so every instance reports the same name.
      return this.getClass().getSimpleName();
   }

   @Override
   public Map<Object, SoftReference<ExpirableValueWrapper<T>>> getNativeCache() {
      throw new UnsupportedOperationException();
   }

   /**
    * Wraps a cached value with its creation, last access and last refresh times; expiry uses
    * creation and access, while refresh timing is tracked separately.
    */
   public static class ExpirableValueWrapper<T> implements ValueWrapper {

      private final T cacheValue;

      private final long createTime;

      private volatile long lastAccessTime;

      private volatile long lastRefreshedTime;

      private final CacheExpirationPolicy cacheExpirationPolicy;

      private ExpirableValueWrapper(T cacheValue, CacheExpirationPolicy cacheExpirationPolicy) {
         this.cacheValue = cacheValue;
         this.createTime = System.currentTimeMillis();
         // All three times start at creation, so idle time, lifetime and refresh period are all
         // measured from the put.
         this.lastAccessTime = this.lastRefreshedTime = this.createTime;
         this.cacheExpirationPolicy = cacheExpirationPolicy;
      }

      private void updateLastAccessTime() {
         lastAccessTime = System.currentTimeMillis();
      }

      public boolean isExpired() {
         return isExpired(System.currentTimeMillis());
      }

      private boolean isExpired(long now) {
         return cacheExpirationPolicy.isExpired(createTime, lastAccessTime, now);
      }

      /**
       * @return <code>true</code> if entry is for refresh and it will be "<b>logically</b>"
       *         refreshed(reset) to allow waiting refresh thread to acquire refresh flag.
       * @see CacheExpirationPolicy#isForRefresh(long, long)
       */
      public synchronized boolean updateLastRefreshedTimeIfForRefresh() {
         long now = System.currentTimeMillis();
         if (cacheExpirationPolicy.isForRefresh(lastRefreshedTime, now)) {
            lastRefreshedTime = now;
            return true;
         }
         return false;
      }

      @Override
      public T get() {
         return cacheValue;
      }
   }

   private static final class CacheExpirationPolicy {

      private final long timeToLive;

      private final long timeToIdle;

      private final long refreshPeriod;

      private CacheExpirationPolicy(long timeToLive, long timeToIdle, long refreshPeriod) {
         // Values of 1 or less fail Spring's Assert with IllegalArgumentException.
         Assert.isTrue(timeToLive > 1, "'timeToLive' must be positive number.");
         Assert.isTrue(timeToIdle > 1, "'timeToIdle' must be positive number.");
         Assert.isTrue(refreshPeriod > 1, "'refreshPeriod' must be positive number.");

         this.timeToLive = timeToLive;
         this.timeToIdle = timeToIdle;
         this.refreshPeriod = refreshPeriod;
      }

      private boolean isExpired(long createdTime, long lastAccessTime, long now) {
         // Expired once either the idle time or the lifetime is reached, with inclusive bounds: a
         // TTL of 1000 set at time 0 expires at 1000.
         return ((lastAccessTime + timeToIdle <= now)
               || (createdTime + timeToLive <= now));
      }

      public boolean isForRefresh(long lastRefreshedTime, long now) {
         // Inclusive: a refresh at 0 with a period of 60000 is due at exactly 60000.
         return (lastRefreshedTime + refreshPeriod <= now);
      }
   }

   /**
    * An LRU map whose iteration order runs from least to most recently accessed.
    */
   private static class LruCacheRequestSecurityContext<T> extends
         LinkedHashMap<Object, SoftReference<ExpirableValueWrapper<T>>> {

      private static final long serialVersionUID = 1L;

      private final int maxSize;

      /**
       * Constructs an LRU Cache.
       * 
       * @param maxSize
       *           <code>int</code> representing the maximum cache size.
       */
      @SuppressWarnings("unchecked")
      public LruCacheRequestSecurityContext(int maxSize) {
         // The true flag selects access order, so reads as well as writes move an entry to the
         // end; capacity maxSize + 1 holds the extra entry before eviction.
         super(maxSize + 1, .75F, true);
         this.maxSize = maxSize;
      }

      @Override
      @SuppressWarnings("unchecked")
      public boolean removeEldestEntry(Map.Entry<Object, SoftReference<ExpirableValueWrapper<T>>> eldest) {
         // Runs after each insertion and drops only the single eldest entry. With maxSize 2, a
         // third put removes the least recently used entry, or an eldest that has expired or been
         // cleared.
         return size() > maxSize || isEntryExpired(eldest.getValue(), System.currentTimeMillis());
      }

      private boolean isEntryExpired(SoftReference<ExpirableValueWrapper<T>> value,
            long now) {
         ExpirableValueWrapper<T> wrapper;
         // Null references, cleared soft references and expired wrappers all count as expired.
         return value == null || ((wrapper = value.get()) == null) || wrapper.isExpired(now);
      }
   }
}
