/*
 * Stands in for the remote-object client library: holds the token and key a call is signed with.
 */
package com.vmware.vim.vmomi.core.security.impl;

import java.security.PrivateKey;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.core.security.SignInfo;

public class SignInfoImpl implements SignInfo {

   private final PrivateKey privateKey;
   private final SamlToken samlToken;

   /**
    * @param privateKey the key of a holder-of-key token; null for a bearer token
    */
   public SignInfoImpl(PrivateKey privateKey, SamlToken samlToken) {
      this.privateKey = privateKey;
      this.samlToken = samlToken;
   }

   @Override
   public PrivateKey getPrivateKey() {
      return privateKey;
   }

   @Override
   public SamlToken getSamlToken() {
      return samlToken;
   }
}
