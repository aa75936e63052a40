/*
 * Checked service error for rejected credentials, carrying only a message and no cause.
 */
package com.vmware.vim.idp.exception;

/**
 * Thrown when the given credentials are not accepted.
 */
public class InvalidCredentialsException extends ServiceException {

    private static final long serialVersionUID = 1L;

    public InvalidCredentialsException(String message) {
        super(message);
    }
}
