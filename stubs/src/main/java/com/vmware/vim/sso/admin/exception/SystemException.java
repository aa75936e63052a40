/*
 * Stands in for the single-sign-on administration client library: a failure of the system rather
 * than of the request.
 */
package com.vmware.vim.sso.admin.exception;

public class SystemException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public SystemException(String message, Throwable cause) {
      super(message, cause);
   }
}
