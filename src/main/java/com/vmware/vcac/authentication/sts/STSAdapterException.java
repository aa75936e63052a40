/*
 * Unchecked exception for token service failures other than refused credentials. The cause must
 * not be null, because its message is read.
 */
package com.vmware.vcac.authentication.sts;

/**
 * The token service could not be reached, or it failed or refused the request for another reason
 * than the credentials.
 */
public class STSAdapterException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public STSAdapterException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
