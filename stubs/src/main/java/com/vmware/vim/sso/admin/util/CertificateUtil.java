/*
 * Stands in for the single-sign-on administration client library: certificate helpers.
 */
package com.vmware.vim.sso.admin.util;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public final class CertificateUtil {

   private CertificateUtil() {
   }

   /**
    * @param pem an X.509 certificate in PEM form
    * @throws IllegalArgumentException if it is not one
    */
   public static X509Certificate decodeCertificate(String pem) {
      try {
         return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
               new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)));
      } catch (CertificateException e) {
         throw new IllegalArgumentException("Not a certificate", e);
      }
   }
}
