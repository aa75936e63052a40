/*
 * Unchecked exception for an expression that cannot be evaluated, with or without a cause;
 * RemoteEvaluationException extends it for HTTP errors.
 */
package com.vmware.vcac.platform.content.exceptions;

/**
 * An expression could not be evaluated.
 */
public class EvaluationException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public EvaluationException(String message) {
        super(message);
    }

    public EvaluationException(String message, Throwable cause) {
        super(message, cause);
    }
}
