/*
 * Unchecked, carrying a message and the parsing cause, so code under the filter can raise it
 * without declaring it.
 */
package com.vmware.vcac.authentication.http;

/**
 * A SAML token could not be read or verified. It is not a Spring Security
 * AuthenticationException: the request authentication filter turns it into one.
 */
public class SamlAuthenticationException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public SamlAuthenticationException(String message, Throwable cause) {
      super(message, cause);
   }
}
