/*
 * Signals an unreachable service as an unchecked system error, keeping a message and the cause.
 */
package com.vmware.vim.idp.exception;

/**
 * Thrown when the service cannot be reached.
 */
public class ConnectionException extends SystemException {

    private static final long serialVersionUID = 1L;

    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
