/*
 * Keeps scope token holders in a Spring Cache named ScopedTokenCache. By default the cache is a
 * ConcurrentMapCache registered in a private SimpleCacheManager, and setCacheManager can swap in
 * another manager. The cache is looked up by name on each operation, so a replaced manager takes
 * effect immediately.
 */
package com.vmware.vcac.platform.security.scope;

import java.util.ArrayList;
import java.util.List;

import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.cache.concurrent.ConcurrentMapCache;
import org.springframework.cache.support.SimpleCacheManager;

public class InMemoryScopeAwareTokenManager extends AbstractScopeAwareTokenManager {
   
   private static final String TOKEN_CACHE = "ScopedTokenCache";
   /**
    * The default manager is built eagerly, so the class works without any configuration.
    */
   private CacheManager cacheManager = new LocalSimpleCacheManager();
   
   private Cache getTokenCache() {
      return cacheManager.getCache(TOKEN_CACHE);
   }
   
   /**
    * Replaces the default local cache manager. The given manager must provide a cache named
    * "ScopedTokenCache".
    */
   public final void setCacheManager(CacheManager cacheManager) {
      this.cacheManager = cacheManager;
   }
   
   @Override
   protected SamlTokenHolder findTokenHolder(String scopeId) {
      // A missing key yields a null wrapper and therefore a null holder.
      Cache.ValueWrapper wrapper = getTokenCache().get(scopeId);
      if(wrapper != null) {
         SamlTokenHolder tokenHolder = (SamlTokenHolder) wrapper.get();
         return tokenHolder;
      }
      
      return null;
   }

   @Override
   protected void saveTokenHolder(String scopeId, SamlTokenHolder tokenHolder) {
      getTokenCache().put(scopeId, tokenHolder);
   }

   @Override
   protected void deleteTokenHolder(String scopeId) {
      // Evicting a key that is absent has no effect.
      getTokenCache().evict(scopeId);
   }
   
   /** Default caching service */
   private static class LocalSimpleCacheManager extends SimpleCacheManager {
      
      @SuppressWarnings("unchecked")
      public LocalSimpleCacheManager() {
         List<Cache> caches = new ArrayList<Cache>();
         caches.add(new ConcurrentMapCache(TOKEN_CACHE));
         this.setCaches(caches);
         afterPropertiesSet();
      }
   }
}
