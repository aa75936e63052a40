/*
 * Signals an untrusted service certificate as an unchecked system error, keeping a message and the
 * underlying cause.
 */
package com.vmware.vim.idp.exception;

/**
 * Thrown when the certificate of the service is not trusted.
 */
public class CertificateValidationException extends SystemException {

    private static final long serialVersionUID = 1L;

    public CertificateValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
