/*
 * Stands in for the single-sign-on client library: the token service will not issue the token asked for (a token that is not renewable or delegable, for instance).
 */
package com.vmware.vim.sso.client.exception;

public class TokenRequestRejectedException extends Exception {
   private static final long serialVersionUID = 1L;

   public TokenRequestRejectedException(String message, Throwable cause) {
      super(message, cause);
   }
}
