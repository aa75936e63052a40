/*
 * Stands in for the single-sign-on client library: the secure connection to the token service failed for another reason than an untrusted certificate.
 */
package com.vmware.vim.sso.client.exception;

public class ServerSecurityException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public ServerSecurityException(String message, Throwable cause) {
      super(message, cause);
   }
}
