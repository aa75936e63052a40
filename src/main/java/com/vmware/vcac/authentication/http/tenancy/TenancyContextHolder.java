/*
 * Keeps one TenancyContext per thread in a static ThreadLocal: set it when work for a tenant
 * starts, read it anywhere on that thread, and clear it afterwards.
 */
package com.vmware.vcac.authentication.http.tenancy;

/**
 * Holds the tenancy context of the current thread.
 */
public final class TenancyContextHolder {

   private static final ThreadLocal<TenancyContext> CONTEXT = new ThreadLocal<TenancyContext>();

   private TenancyContextHolder() {
   }

   /**
    * @return the tenancy context of the current thread; null if none is set
    */
   public static TenancyContext currentContext() {
      return CONTEXT.get();
   }

   public static void setContext(TenancyContext context) {
      CONTEXT.set(context);
   }

   /**
    * remove drops the entry, so a pooled thread reused for other work reads null instead of the
    * previous tenant.
    */
   public static void clearContext() {
      CONTEXT.remove();
   }
}
