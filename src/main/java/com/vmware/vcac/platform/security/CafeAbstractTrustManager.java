/*
 * An X509TrustManager base in which subclasses decide which single certificate to trust. A server
 * chain is accepted when some certificate at index i passes isCertificateTrusted and each
 * certificate before it is signed by its successor. Client authentication is always refused. The
 * class also builds an SSLContext that uses the instance as its only trust manager. A matching
 * hostname verifier is chosen by a system property that is read once when the class loads.
 */
package com.vmware.vcac.platform.security;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base {@link X509TrustManager} that trusts a server certificate chain when one of
 * its certificates is accepted by {@link #isCertificateTrusted(X509Certificate, String)}.
 * Client authentication is not supported.
 */
public abstract class CafeAbstractTrustManager implements X509TrustManager {
   private static final Logger logger = LoggerFactory.getLogger(CafeAbstractTrustManager.class);

   private static final String SSL_REGISTERED_CERTIFICATES_HOST_CHECK_MANDATORY = "ssl.registered.certificate.host.verification.mandatory";
   /**
    * Read once at class load. An absent property, or any value other than "true" (case ignored),
    * gives false, and setting it later has no effect.
    */
   private static final boolean sslCertificateHostVerificationMandatory = Boolean.parseBoolean(System.getProperty(SSL_REGISTERED_CERTIFICATES_HOST_CHECK_MANDATORY));

   @Override
   public void checkClientTrusted(X509Certificate[] chain, String authType) 
         throws CertificateException {
      throw new CertificateException("Client authentication is not supported.");
   }

   @Override
   public void checkServerTrusted(X509Certificate[] chain, String authType) 
         throws CertificateException {
      // Rejected up front so the loop below always has at least one certificate.
      if (chain == null || chain.length == 0) {
         throw new CertificateException("No certificates in chain.");
      }

      // Scans from the leaf at index 0 upward and stops at the first hit. For example, with [leaf,
      // intermediate, root] and only the intermediate trusted, i=1 checks that the leaf verifies
      // against the intermediate's key.
      for (int i = 0; i < chain.length; i++) {
         if (isCertificateTrusted(chain[i], authType) && isChainLinked(chain, i)) {
            return;
         }
      }
      // Every certificate in the chain is logged with its serial and thumbprint before the
      // rejection is thrown.
      logger.warn("Untrusted certificate chain:");
      for (X509Certificate cert : chain) {
         logger.warn("Untrusted certificate with serial number: [{}] and thumbprint: [{}]", cert.getSerialNumber(), CertificateUtil.computeCertificateThumbprint(cert));
      }
      throw new CertificateException("Untrusted certificate chain.");
   }

   /**
    * Verifies chain[i] against chain[i+1]'s public key for each i below end. end is at most
    * length-1, so i+1 stays in range. With end=0 no check runs, so a trusted leaf is accepted on
    * its own.
    */
   private static boolean isChainLinked(X509Certificate[] chain, int end) {
      for (int i = 0; i < end; i++) {
         try {
            chain[i].verify(chain[i + 1].getPublicKey());
         } catch (GeneralSecurityException e) {
            return false;
         }
      }
      return true;
   }

   @Override
   public X509Certificate[] getAcceptedIssuers() {
      // No issuers are advertised, because trust is decided per certificate by the subclass rather
      // than by issuer.
      return new X509Certificate[0];
   }

   protected static boolean isSslcertificateHostVerificationMandatory() {
      return sslCertificateHostVerificationMandatory;
   }

   protected abstract boolean isCertificateTrusted(X509Certificate cert, String authType)
         throws CertificateException;
   
   public X509HostnameVerifier getHostnameVerifier() {
      // STRICT checks the host name against the certificate. ALLOW_ALL accepts any host, which is
      // the default when the property is unset.
      if(isSslcertificateHostVerificationMandatory()) {
         return SSLConnectionSocketFactory.STRICT_HOSTNAME_VERIFIER;
      }
      
      return SSLConnectionSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER;
   }
   
   public SSLContext getSSLContext() {
      try {
         SSLContext sslContext = SSLContext.getInstance("TLS");
         // A new context is built on each call, with this instance as the only trust manager, so
         // server certificates are judged only by checkServerTrusted.
         sslContext.init(null, new TrustManager[] { this }, new SecureRandom());
         return sslContext;
      } catch (KeyManagementException | NoSuchAlgorithmException e) {
         throw new IllegalStateException("Failed to initialize SSL context", e);
      }
      
   }
}
