/*
 * Stands in for the single-sign-on client library: a token that is not well formed, not signed by a trusted certificate, or not valid at this time.
 */
package com.vmware.vim.sso.client.exception;

public class InvalidTokenException extends Exception {
   private static final long serialVersionUID = 1L;

   public InvalidTokenException(String message, Throwable cause) {
      super(message, cause);
   }
}
