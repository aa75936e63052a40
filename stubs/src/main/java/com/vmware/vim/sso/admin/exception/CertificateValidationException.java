/*
 * Stands in for the single-sign-on administration client library: a server certificate that is
 * not trusted, with its chain and thumbprint for the caller to decide on.
 */
package com.vmware.vim.sso.admin.exception;

import java.security.cert.X509Certificate;

public class CertificateValidationException extends SystemException {
   private static final long serialVersionUID = 1L;

   private final X509Certificate[] certificateChain;
   private final String thumbprint;

   public CertificateValidationException(String message, Throwable cause, X509Certificate[] certificateChain,
         String thumbprint) {
      super(message, cause);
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
