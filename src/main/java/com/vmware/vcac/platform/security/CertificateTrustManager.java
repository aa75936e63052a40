/*
 * Trust manager pinned to one certificate: its DER encoding is captured once at construction, and
 * each presented certificate is compared byte for byte against it.
 */
package com.vmware.vcac.platform.security;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

/**
 * Trust manager that trusts only the given certificate.
 */
public class CertificateTrustManager extends CafeAbstractTrustManager {

   private final byte[] encodedCertificate;

   public CertificateTrustManager(X509Certificate trustedCertificate) {
      try {
         this.encodedCertificate = trustedCertificate.getEncoded();
      } catch (CertificateException e) {
         throw new IllegalArgumentException("Cannot encode the trusted certificate", e);
      }
   }

   @Override
   protected boolean isCertificateTrusted(X509Certificate cert, String authType)
         throws CertificateException {
      // Only identical encodings match, so a different certificate for the same subject and key is
      // rejected.
      return Arrays.equals(encodedCertificate, cert.getEncoded());
   }
}
