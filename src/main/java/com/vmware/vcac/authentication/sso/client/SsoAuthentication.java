/*
 * Gives the signing base class one fixed holder-of-key token, so every request sends that same
 * token and no delegate token.
 */
package com.vmware.vcac.authentication.sso.client;

import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

import org.springframework.util.Assert;

/**
 * Authenticates REST requests with a holder-of-key token acquired before, proving them with the
 * private key of the certificate that confirms the token.
 */
public class SsoAuthentication extends BaseSsoAuthentication {

   private final SamlToken hokToken;

   public SsoAuthentication(SamlToken hokToken, PrivateKey tokenOwnerKey) {
      super(tokenOwnerKey);
      // The super call checks the key first, so a null key fails before a null token does.
      Assert.notNull(hokToken, "'hokToken' must not be null.");
      this.hokToken = hokToken;
   }

   @Override
   public SamlToken getHoKToken() {
      return hokToken;
   }
}
