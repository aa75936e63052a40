/*
 * An unchecked exception carrying only a message, so callers of the admin facade need not declare
 * it.
 */
package com.vmware.vcac.authentication.admin;

/**
 * The single-sign-on server refused or failed an administration request.
 */
public class SsoAdminClientException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public SsoAdminClientException(String message) {
        super(message);
    }
}
