/*
 * Stands in for the single-sign-on client library: the token service could not be reached, or answered something that is not a token service's answer.
 */
package com.vmware.vim.sso.client.exception;

public class ServerCommunicationException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public ServerCommunicationException(String message, Throwable cause) {
      super(message, cause);
   }
}
