/*
 * Stands in for the single-sign-on client library: the token service found the request dated too far in its future: the clocks differ.
 */
package com.vmware.vim.sso.client.exception;

public class TimeSynchronizationException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public TimeSynchronizationException(String message, Throwable cause) {
      super(message, cause);
   }
}
