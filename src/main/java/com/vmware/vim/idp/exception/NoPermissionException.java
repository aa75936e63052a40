/*
 * Checked service error for a missing permission, carrying only a message and no cause.
 */
package com.vmware.vim.idp.exception;

/**
 * Thrown when the user has no permission for the request.
 */
public class NoPermissionException extends ServiceException {

    private static final long serialVersionUID = 1L;

    public NoPermissionException(String message) {
        super(message);
    }
}
