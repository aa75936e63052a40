/*
 * Stands in for the single-sign-on client library: the token service's TLS certificate is not one of those trusted.
 */
package com.vmware.vim.sso.client.exception;

public class CertificateValidationException extends Exception {
   private static final long serialVersionUID = 1L;

   public CertificateValidationException(String message, Throwable cause) {
      super(message, cause);
   }
}
