/*
 * Stands in for the single-sign-on client library: the token service answered with a token that does not verify against the trusted certificates.
 */
package com.vmware.vim.sso.client.exception;

public class MalformedTokenException extends InvalidTokenException {
   private static final long serialVersionUID = 1L;

   public MalformedTokenException(String message, Throwable cause) {
      super(message, cause);
   }
}
