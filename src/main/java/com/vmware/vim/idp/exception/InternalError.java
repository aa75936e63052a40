/*
 * Unchecked system error for internal failures; it shares its simple name with
 * java.lang.InternalError, so imports decide which one is meant.
 */
package com.vmware.vim.idp.exception;

/**
 * Thrown when the client or the service fails internally.
 */
public class InternalError extends SystemException {

    private static final long serialVersionUID = 1L;

    public InternalError(String message, Throwable cause) {
        super(message, cause);
    }
}
