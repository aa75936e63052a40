/*
 * Checked service error for a call made without login, carrying only a message and no cause.
 */
package com.vmware.vim.idp.exception;

/**
 * Thrown when the request needs a session that has logged in.
 */
public class NotAuthenticatedException extends ServiceException {

    private static final long serialVersionUID = 1L;

    public NotAuthenticatedException(String message) {
        super(message);
    }
}
