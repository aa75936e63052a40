/*
 * Strategy for choosing which server certificate to trust, with three factory variants: a fixed
 * certificate, a thumbprint the presented certificate must match, or whatever the server presents.
 * Each variant answers getTrustedCertificate for a URL. The thumbprint and any-certificate
 * variants connect through CertificateUtil.importSslCertificate each time they are asked, while
 * the fixed variant never connects.
 */
package com.vmware.vcac.platform.security;

import java.net.URL;
import java.security.cert.X509Certificate;

import org.springframework.util.Assert;

/**
 * How the SSL certificate of a server is trusted: it is a given certificate, it has a given
 * thumbprint, or any certificate the server presents is taken. The certificate so found is the one
 * the connections to the server then trust.
 */
public abstract class SslCertificateTrust {

   /**
    * Trusts the server when it presents this certificate.
    */
   public static SslCertificateTrust trustCertificate(final X509Certificate certificate) {
      Assert.notNull(certificate, "'certificate' must not be null.");
      return new SslCertificateTrust() {
         @Override
         public X509Certificate getTrustedCertificate(URL serverUrl) {
            // The URL is ignored; the same certificate is returned for every server.
            return certificate;
         }
      };
   }

   /**
    * Trusts the server when the certificate it presents has this thumbprint, as
    * {@link CertificateUtil#computeCertificateThumbprint(X509Certificate)} gives it (case does not
    * matter).
    */
   public static SslCertificateTrust trustThumbprint(final String thumbprint) {
      Assert.hasText(thumbprint, "'thumbprint' must not be empty.");
      return new SslCertificateTrust() {
         @Override
         public X509Certificate getTrustedCertificate(URL serverUrl) {
            X509Certificate certificate = CertificateUtil.importSslCertificate(serverUrl);
            String presented = CertificateUtil.computeCertificateThumbprint(certificate);
            // Only surrounding whitespace is trimmed from the expected thumbprint and case is
            // ignored, so "0a:1b" matches a computed "0A:1B", but a value written without colons
            // never matches.
            if (!presented.equalsIgnoreCase(thumbprint.trim())) {
               throw new IllegalStateException(String.format(
                     "The SSL certificate of %s has the thumbprint %s, not the trusted %s.", serverUrl, presented,
                     thumbprint));
            }
            return certificate;
         }
      };
   }

   /**
    * Trusts the certificate the server presents at the first connection, unchecked.
    */
   public static SslCertificateTrust trustAnyCertificate() {
      return new SslCertificateTrust() {
         @Override
         public X509Certificate getTrustedCertificate(URL serverUrl) {
            // No check is made, so the first server reached decides what is trusted.
            return CertificateUtil.importSslCertificate(serverUrl);
         }
      };
   }

   /**
    * @param serverUrl
    *           an https URL of the server
    * @return the certificate of the server that is trusted
    * @throws IllegalStateException
    *            if the server presents a certificate that is not trusted
    */
   public abstract X509Certificate getTrustedCertificate(URL serverUrl);
}
