/*
 * Stands in for the remote-object client library: the HTTP and TLS settings of a client. The
 * in-memory client of this replacement holds them and has no TLS to apply them to.
 */
package com.vmware.vim.vmomi.client.http;

import java.security.KeyStore;

public interface HttpConfiguration {

   void setThumbprintVerifier(ThumbprintVerifier verifier);

   void setTrustStore(KeyStore trustStore);

   KeyStoreConfig getKeyStoreConfig();

   /**
    * The passwords of the key and trust stores.
    */
   class KeyStoreConfig {
      private String trustStorePassword;

      public void setTrustStorePassword(String trustStorePassword) {
         this.trustStorePassword = trustStorePassword;
      }
   }
}
