/*
 * Stands in for the remote-object client library: holds the HTTP and TLS settings of a client.
 */
package com.vmware.vim.vmomi.client.http.impl;

import java.security.KeyStore;

import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

public class HttpConfigurationImpl implements HttpConfiguration {

   private final KeyStoreConfig keyStoreConfig = new KeyStoreConfig();
   /**
    * Both are only stored; unlike the library, nothing here checks a server certificate with them.
    */
   private ThumbprintVerifier thumbprintVerifier;
   private KeyStore trustStore;

   @Override
   public void setThumbprintVerifier(ThumbprintVerifier verifier) {
      this.thumbprintVerifier = verifier;
   }

   @Override
   public void setTrustStore(KeyStore trustStore) {
      this.trustStore = trustStore;
   }

   @Override
   public KeyStoreConfig getKeyStoreConfig() {
      return keyStoreConfig;
   }
}
