/*
 * Carries one tenant fixed at construction. A null tenant is accepted, because the constructor
 * does not check it.
 */
package com.vmware.vcac.authentication.http.tenancy;

import com.vmware.vcac.authentication.context.Tenant;

/**
 * The tenant that the work of the current thread is done for.
 */
public class TenancyContext {

   private final Tenant tenant;

   public TenancyContext(Tenant tenant) {
      this.tenant = tenant;
   }

   public Tenant getTenant() {
      return tenant;
   }
}
