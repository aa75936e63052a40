package com.vmware.vcac.platform.security;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

/**
 * Certificate helpers.
 */
public final class CertificateUtil {

   private CertificateUtil() {
   }

   /**
    * @return the SHA-1 digest of the encoded certificate, as upper-case hexadecimal byte pairs
    *         separated by colons, for example "0A:1B:..."
    */
   public static String computeCertificateThumbprint(X509Certificate certificate) {
      try {
         byte[] digest = MessageDigest.getInstance("SHA-1").digest(certificate.getEncoded());
         StringBuilder thumbprint = new StringBuilder(digest.length * 3);
         for (byte b : digest) {
            if (thumbprint.length() > 0) {
               thumbprint.append(':');
            }
            thumbprint.append(String.format("%02X", b & 0xff));
         }
         return thumbprint.toString();
      } catch (NoSuchAlgorithmException | CertificateEncodingException e) {
         throw new IllegalStateException("Cannot compute the certificate thumbprint", e);
      }
   }
}
