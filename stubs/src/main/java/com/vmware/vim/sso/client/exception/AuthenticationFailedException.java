/*
 * Stands in for the single-sign-on client library: the token service refused the credentials (user name and password, solution certificate, or the proof of holding a token's key).
 */
package com.vmware.vim.sso.client.exception;

public class AuthenticationFailedException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public AuthenticationFailedException(String message, Throwable cause) {
      super(message, cause);
   }
}
