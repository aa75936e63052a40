/*
 * Stands in for the single-sign-on client library: where a token service is, which certificates
 * its connection and its tokens are trusted by, and the key that proves the requester holds a
 * certificate.
 */
package com.vmware.vim.sso.client;

import java.net.URL;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.cert.X509Certificate;
import java.util.concurrent.ExecutorService;

public final class SecurityTokenServiceConfig {

   final ConnectionConfig connectionConfig;
   final X509Certificate[] trustedRootCertificates;
   final HolderOfKeyConfig holderOfKeyConfig;

   /**
    * @param trustedRootCertificates
    *           the certificates the tokens issued must be signed with
    * @param executorService
    *           not used: requests are made on the calling thread
    * @param holderOfKeyConfig
    *           the key requests are signed with; null for unsigned requests
    */
   public SecurityTokenServiceConfig(ConnectionConfig connectionConfig, X509Certificate[] trustedRootCertificates,
         ExecutorService executorService, HolderOfKeyConfig holderOfKeyConfig) {
      this.connectionConfig = connectionConfig;
      this.trustedRootCertificates = trustedRootCertificates;
      this.holderOfKeyConfig = holderOfKeyConfig;
   }

   public static final class ConnectionConfig {
      final URL url;
      final X509Certificate[] trustedCertificates;
      final KeyStore trustStore;

      /**
       * @param url
       *           the token service of a tenant
       * @param trustedCertificates
       *           the TLS certificates the service may present (only these are trusted)
       * @param trustStore
       *           further trusted TLS certificates, its certificate entries; may be null
       */
      public ConnectionConfig(URL url, X509Certificate[] trustedCertificates, KeyStore trustStore) {
         this.url = url;
         this.trustedCertificates = trustedCertificates;
         this.trustStore = trustStore;
      }
   }

   public static final class HolderOfKeyConfig {
      final PrivateKey privateKey;
      final X509Certificate certificate;
      final Provider provider;

      /**
       * @param provider
       *           of the signature algorithm; null for the default
       */
      public HolderOfKeyConfig(PrivateKey privateKey, X509Certificate certificate, Provider provider) {
         this.privateKey = privateKey;
         this.certificate = certificate;
         this.provider = provider;
      }
   }
}
