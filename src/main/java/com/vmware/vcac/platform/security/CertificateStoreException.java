/*
 * Unchecked exception for certificate store failures, with an optional cause;
 * InMemoryCertificateStore throws it when a certificate or key is missing on import.
 */
package com.vmware.vcac.platform.security;

/**
 * A certificate could not be made, found or stored.
 */
public class CertificateStoreException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public CertificateStoreException(String message) {
      super(message);
   }

   public CertificateStoreException(String message, Throwable cause) {
      super(message, cause);
   }
}
