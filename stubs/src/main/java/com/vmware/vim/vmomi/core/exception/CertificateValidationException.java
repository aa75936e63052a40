/*
 * Stands in for the remote-object client library: a server certificate that is not trusted, the
 * cause of an SslException.
 */
package com.vmware.vim.vmomi.core.exception;

import java.security.cert.X509Certificate;

public class CertificateValidationException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   private final X509Certificate[] certificateChain;
   private final String thumbprint;

   public CertificateValidationException(String message, X509Certificate[] certificateChain, String thumbprint) {
      super(message);
      this.certificateChain = certificateChain;
      this.thumbprint = thumbprint;
   }

   public X509Certificate[] getCertificateChain() {
      return certificateChain;
   }

   public String getThumbprint() {
      return thumbprint;
   }
}
