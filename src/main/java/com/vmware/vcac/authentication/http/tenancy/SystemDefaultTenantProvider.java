/*
 * Builds the default tenant once, from a configured name, and returns that same Tenant instance on
 * every call.
 */
package com.vmware.vcac.authentication.http.tenancy;

import com.vmware.vcac.authentication.context.Tenant;

import org.springframework.util.Assert;

/**
 * Gives the system's default tenant, the one work is done for when no request or tenancy context
 * names another.
 */
public class SystemDefaultTenantProvider {

   private final Tenant systemTenant;

   /**
    * @param systemTenantName
    *           the name of the default tenant of the single sign-on server
    */
   public SystemDefaultTenantProvider(String systemTenantName) {
      // hasText refuses null, empty and whitespace-only names with IllegalArgumentException, so no
      // provider exists without a usable name.
      Assert.hasText(systemTenantName, "'systemTenantName' must not be empty.");
      this.systemTenant = new Tenant(systemTenantName);
   }

   public Tenant getSystemTenant() {
      return systemTenant;
   }
}
