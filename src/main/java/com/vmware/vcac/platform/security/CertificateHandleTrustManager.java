/*
 * A trust manager that trusts a certificate in a server chain only when its DER encoding matches,
 * byte for byte, that of the certificate held by a CertificateHandle. It relies on the base
 * class's chain-link check. The trusted encoding is fetched once, on the first check, and reused
 * after that.
 */
package com.vmware.vcac.platform.security;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import org.bouncycastle.util.Arrays;

/**
 * Trust manager that trusts only the certificate held by a {@link CertificateHandle}.
 */
public class CertificateHandleTrustManager extends CafeAbstractTrustManager {

   private final CertificateHandle trustedCertificate;
   private byte[] encodedCertificate;
   
   /**
    * Leaves the handle null, so getTrustedCertificate would dereference null unless a subclass
    * overrides it.
    */
   protected CertificateHandleTrustManager() {
      this.trustedCertificate = null;
   }
   
   /**
    * Initialize the TrustManager with the handle of the trusted certificate.
    */
   public CertificateHandleTrustManager(CertificateHandle trustedCertificate) {
      this.trustedCertificate = trustedCertificate;
   }
   
   @Override
   protected boolean isCertificateTrusted(X509Certificate cert, String authType)
         throws CertificateException {
      
      // The encoding is cached on first use. A certificate later replaced in the handle's store is
      // not noticed by this instance.
      if(encodedCertificate == null) {
         //cache the trusted certificate in its encoded form on first use
         encodedCertificate = getTrustedCertificate().getEncoded();
      }
      // Compares full DER encodings, so any difference in the certificate, not just in its key,
      // means it is not trusted.
      return Arrays.areEqual(encodedCertificate, cert.getEncoded());
   }

   protected X509Certificate getTrustedCertificate() {
      return trustedCertificate.getCertificate();
   }

   
}
