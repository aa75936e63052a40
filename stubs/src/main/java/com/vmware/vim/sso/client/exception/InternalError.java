/*
 * Stands in for the single-sign-on client library: the token service failed on its side.
 */
package com.vmware.vim.sso.client.exception;

public class InternalError extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public InternalError(String message, Throwable cause) {
      super(message, cause);
   }
}
