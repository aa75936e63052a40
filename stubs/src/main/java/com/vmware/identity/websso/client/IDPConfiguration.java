/*
 * Stands in for the web single-sign-on client library: what a tenant's identity provider
 * metadata says of it, here only the certificate its tokens are signed with.
 */
package com.vmware.identity.websso.client;

import java.security.cert.X509Certificate;

public class IDPConfiguration {

   private final X509Certificate signingCertificate;

   public IDPConfiguration(X509Certificate signingCertificate) {
      this.signingCertificate = signingCertificate;
   }

   public X509Certificate getSigningCertificate() {
      return signingCertificate;
   }
}
