/*
 * Stands in for the remote-object client library: the ConnectionException that a call reports.
 */
package com.vmware.vim.vmomi.client.exception;

public class ConnectionException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public ConnectionException(String message, Throwable cause) {
      super(message, cause);
   }
}
