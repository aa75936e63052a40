/*
 * Trust manager that accepts a certificate when its computed thumbprint is in a list fixed at
 * construction.
 */
package com.vmware.vcac.platform.security;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * Trust manager that trusts the certificates whose thumbprint, as computed by
 * {@link CertificateUtil#computeCertificateThumbprint(X509Certificate)}, is in the given list.
 * Thumbprints are compared without regard to case.
 */
public class ThumbprintTrustManager extends CafeAbstractTrustManager {

   private final List<String> trustedThumbprints;

   public ThumbprintTrustManager(List<String> trustedThumbprints) {
      // The list is copied and upper-cased once, because computeCertificateThumbprint always
      // yields upper-case hex, so "ab:cd" given here matches a computed "AB:CD"; later changes to
      // the caller's list have no effect.
      this.trustedThumbprints = new ArrayList<String>(trustedThumbprints.size());
      for (String thumbprint : trustedThumbprints) {
         this.trustedThumbprints.add(thumbprint.toUpperCase());
      }
   }

   @Override
   protected boolean isCertificateTrusted(X509Certificate cert, String authType)
         throws CertificateException {
      return trustedThumbprints.contains(CertificateUtil.computeCertificateThumbprint(cert));
   }
}
