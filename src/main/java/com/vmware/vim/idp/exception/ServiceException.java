/*
 * Checked base of the request errors a caller must handle; a throws clause or catch naming it
 * covers every subclass.
 */
package com.vmware.vim.idp.exception;

/**
 * Base class of the errors that a request to the provisioning service may end in and that the
 * caller is expected to handle.
 */
public class ServiceException extends Exception {

    private static final long serialVersionUID = 1L;

    public ServiceException(String message) {
        super(message);
    }

    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
