/*
 * Holds a tenant and a SAML token together as the value stored for a scope. Both are final and set
 * once in the constructor.
 */
package com.vmware.vcac.platform.security.scope;

import com.vmware.vcac.authentication.context.Tenant;
import com.vmware.vim.sso.client.SamlToken;

/**
 * We cannot just hold a SamlToken because the tenant is also essential part of the token representation. Any logical
 * ID (such as the token scope) is bound to the tenant.
 */
public class SamlTokenHolder {

   private final Tenant tenant;
   private final SamlToken samlToken;

   /**
    * No null checks are made; either argument may be null.
    */
   public SamlTokenHolder(Tenant tenant, SamlToken token) {
      this.tenant = tenant;
      this.samlToken = token;
   }

   public Tenant getTenant() {
      return tenant;
   }

   public SamlToken getSamlToken() {
      return samlToken;
   }
}
