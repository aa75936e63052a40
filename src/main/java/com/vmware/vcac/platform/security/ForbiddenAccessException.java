/*
 * Unchecked exception with a fixed message, for a caller that may not access what it asked for.
 */
package com.vmware.vcac.platform.security;

/**
 * The current caller may not access what it asked for.
 */
public class ForbiddenAccessException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public ForbiddenAccessException() {
      super("Access is forbidden.");
   }
}
