/*
 * Stands in for the remote-object client library: the SslException that a call reports.
 */
package com.vmware.vim.vmomi.client.exception;

public class SslException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public SslException(String message, Throwable cause) {
      super(message, cause);
   }
}
