/*
 * Per-thread scope id held in a ThreadLocal, so a value set on one thread is invisible to others.
 */
package com.vmware.vcac.platform.security.scope;

/**
 * Holds the scope of the current thread, under which a {@link ScopeAwareTokenManager} keeps the
 * user token that calls made by the thread forward.
 */
public final class ThreadLocalScopeHolder {

   private static final ThreadLocal<String> SCOPE = new ThreadLocal<String>();

   private ThreadLocalScopeHolder() {
   }

   /**
    * @return the scope of the current thread; null if none is set
    */
   public static String getScope() {
      return SCOPE.get();
   }

   public static void setScope(String scopeId) {
      SCOPE.set(scopeId);
   }

   public static void clear() {
      // Removing the entry, rather than setting null, keeps a pooled thread from carrying the
      // scope into its next task.
      SCOPE.remove();
   }
}
