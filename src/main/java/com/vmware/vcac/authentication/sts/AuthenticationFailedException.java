/*
 * Unchecked exception for refused credentials, wrapping the token service's exception.
 */
package com.vmware.vcac.authentication.sts;

/**
 * The token service refused the credentials: a wrong user name or password, or a certificate that
 * is not (or not yet) a registered solution user's.
 */
public class AuthenticationFailedException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public AuthenticationFailedException(Throwable cause) {
        // The cause's message becomes this exception's message, so the cause must not be null.
        super(cause.getMessage(), cause);
    }
}
