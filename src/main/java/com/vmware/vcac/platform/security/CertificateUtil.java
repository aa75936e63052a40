/*
 * Static helpers around X.509 certificates: parsing base64 DER text, computing colon-separated
 * SHA-1 thumbprints, reading an attribute out of a distinguished name, fetching the certificate a
 * TLS server presents, and creating a self-signed certificate in a store. The thumbprint format
 * made here is the one SslCertificateTrust and ThumbprintTrustManager compare against.
 * getCertificateThumbprint and isValidateBase64EncodedCertificate both go through
 * createCertificate, so its IllegalArgumentException is the single parse-failure signal.
 */
package com.vmware.vcac.platform.security;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.codec.binary.Base64;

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
         // The digest covers the whole DER encoding, so any change to the certificate changes the
         // thumbprint; SHA-1 yields 20 bytes.
         byte[] digest = MessageDigest.getInstance("SHA-1").digest(certificate.getEncoded());
         // Each byte needs two hex digits plus a separator, so 3 characters per byte is enough: 20
         // bytes give 59 characters.
         StringBuilder thumbprint = new StringBuilder(digest.length * 3);
         for (byte b : digest) {
            if (thumbprint.length() > 0) {
               thumbprint.append(':');
            }
            // Masking with 0xff turns a negative byte into its unsigned value, so the byte -1
            // prints as FF.
            thumbprint.append(String.format("%02X", b & 0xff));
         }
         return thumbprint.toString();
      } catch (NoSuchAlgorithmException | CertificateEncodingException e) {
         throw new IllegalStateException("Cannot compute the certificate thumbprint", e);
      }
   }

   /**
    * @param base64Certificate
    *           a certificate, base64 of its DER encoding
    * @return its thumbprint, as {@link #computeCertificateThumbprint(X509Certificate)} gives it
    */
   public static String getCertificateThumbprint(String base64Certificate) {
      return computeCertificateThumbprint(createCertificate(base64Certificate));
   }

   /**
    * @return true if the text is a certificate, base64 of its DER encoding
    */
   public static boolean isValidateBase64EncodedCertificate(String base64Certificate) {
      // Blank text is rejected before parsing, so only non-blank input reaches the certificate
      // factory.
      if (base64Certificate == null || base64Certificate.trim().isEmpty()) {
         return false;
      }
      try {
         createCertificate(base64Certificate);
         return true;
      } catch (IllegalArgumentException e) {
         return false;
      }
   }

   /**
    * @param base64Certificate
    *           a certificate, base64 of its DER encoding
    * @throws IllegalArgumentException
    *            if the text is no certificate
    */
   public static X509Certificate createCertificate(String base64Certificate) {
      try {
         // Both CertificateException and runtime failures, such as a cast failing on a non-X.509
         // result, become IllegalArgumentException, which isValidateBase64EncodedCertificate
         // relies on.
         return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
               new ByteArrayInputStream(Base64.decodeBase64(base64Certificate)));
      } catch (CertificateException | RuntimeException e) {
         throw new IllegalArgumentException("Not a base64 encoded certificate", e);
      }
   }

   /**
    * @param distinguishedName
    *           e.g. "CN=solution,O=company"
    * @param attribute
    *           the type of the attribute, e.g. "CN"; its case does not matter
    * @return the value of the first such attribute, or null if the name has none
    */
   public static String getAttributeFromDN(String distinguishedName, String attribute) {
      try {
         // The RDN list of an LdapName runs from the rightmost component to the leftmost, so for
         // "CN=a,CN=b" the CN returned is b.
         for (Rdn rdn : new LdapName(distinguishedName).getRdns()) {
            if (rdn.getType().equalsIgnoreCase(attribute)) {
               return String.valueOf(rdn.getValue());
            }
         }
         return null;
      } catch (InvalidNameException e) {
         throw new IllegalArgumentException("Not a distinguished name: " + distinguishedName, e);
      }
   }

   /**
    * Connects to the server of the URL and returns the certificate it presents, without checking
    * it.
    *
    * @throws IllegalStateException
    *            if no certificate could be had
    */
   public static X509Certificate importSslCertificate(URL url) {
      // A one-element array lets the anonymous trust manager record the chain, since a captured
      // local must be effectively final.
      final X509Certificate[][] presented = new X509Certificate[1][];
      TrustManager recorder = new X509TrustManager() {
         @Override
         public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            throw new CertificateException("Client authentication is not supported.");
         }

         @Override
         public void checkServerTrusted(X509Certificate[] chain, String authType) {
            // Accepting every chain lets the handshake complete against any server; the chain is
            // also kept in case the handshake later fails.
            presented[0] = chain;
         }

         @Override
         public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
         }
      };
      // A URL without a port uses its scheme's default, 443 for https.
      int port = url.getPort() == -1 ? url.getDefaultPort() : url.getPort();
      try {
         SSLContext context = SSLContext.getInstance("TLS");
         // Null key managers and a null random source leave the TLS defaults; only the recording
         // trust manager is installed.
         context.init(null, new TrustManager[] { recorder }, null);
         try (SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket(url.getHost(), port)) {
            socket.startHandshake();
            Certificate[] chain = socket.getSession().getPeerCertificates();
            return (X509Certificate) chain[0];
         }
      } catch (IOException | GeneralSecurityException e) {
         // If the handshake failed after the chain was recorded, the server's certificate is still
         // returned from the recording.
         if (presented[0] != null && presented[0].length > 0) {
            return presented[0][0];
         }
         throw new IllegalStateException("Cannot get the SSL certificate of " + url, e);
      }
   }

   /**
    * Generates a key pair and a self-signed certificate whose subject's CN is the user name, and
    * stores them in the store under that name, replacing what it held. Every call generates a
    * fresh certificate and key.
    *
    * @return the handle of the certificate in the store
    */
   public static CertificateHandle generateCertificate(String username, ICertificateStore store) {
      CertificateHandle handle = new CertificateHandle(store, username);
      // escapeValue escapes characters such as commas in the user name, so "a,b" stays one CN
      // value rather than two RDNs.
      handle.generate("CN=" + Rdn.escapeValue(username));
      return handle;
   }
}
