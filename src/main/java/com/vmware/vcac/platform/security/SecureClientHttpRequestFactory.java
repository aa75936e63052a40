/*
 * Spring request factory whose HTTPS connections are pinned to a single server certificate through
 * a CertificateTrustManager. The socket factory is built once at construction from that manager's
 * SSL context and is reused for every connection, together with the manager's hostname verifier.
 */
package com.vmware.vcac.platform.security;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.util.Assert;

/**
 * Makes HTTPS requests that trust only the given server certificate.
 */
public class SecureClientHttpRequestFactory extends SimpleClientHttpRequestFactory {

   private final CertificateTrustManager trustManager;
   private final SSLSocketFactory socketFactory;

   public SecureClientHttpRequestFactory(X509Certificate trustedCertificate) {
      Assert.notNull(trustedCertificate, "'trustedCertificate' must not be null.");
      this.trustManager = new CertificateTrustManager(trustedCertificate);
      this.socketFactory = trustManager.getSSLContext().getSocketFactory();
   }

   @Override
   protected void prepareConnection(HttpURLConnection connection, String httpMethod) throws IOException {
      // Plain HTTP connections skip the TLS setup and are prepared by the parent unchanged.
      if (connection instanceof HttpsURLConnection) {
         ((HttpsURLConnection) connection).setSSLSocketFactory(socketFactory);
         ((HttpsURLConnection) connection).setHostnameVerifier(trustManager.getHostnameVerifier());
      }
      // The parent still applies its own settings, such as the timeouts and the request method.
      super.prepareConnection(connection, httpMethod);
   }
}
