/*
 * Stands in for the single-sign-on client library: the token service found the request too old.
 */
package com.vmware.vim.sso.client.exception;

public class RequestExpiredException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public RequestExpiredException(String message, Throwable cause) {
      super(message, cause);
   }
}
