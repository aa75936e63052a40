/*
 * Stands in for the single-sign-on client library: makes token service clients.
 */
package com.vmware.vim.sso.client;

public final class DefaultSecurityTokenServiceFactory {

   private DefaultSecurityTokenServiceFactory() {
   }

   public static SecurityTokenService getSecurityTokenService(SecurityTokenServiceConfig config) {
      return new SecurityTokenServiceClient(config);
   }
}
