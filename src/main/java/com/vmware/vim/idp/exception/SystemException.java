/*
 * Unchecked base for connection, certificate and internal failures; because it extends
 * RuntimeException, methods throw its subclasses without declaring them.
 */
package com.vmware.vim.idp.exception;

/**
 * Base class of the errors of the system (connection, internal errors) rather than of the request.
 * Unchecked: the caller is not expected to handle them.
 */
public class SystemException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SystemException(Throwable cause) {
        super(cause);
    }

    public SystemException(String message, Throwable cause) {
        super(message, cause);
    }
}
