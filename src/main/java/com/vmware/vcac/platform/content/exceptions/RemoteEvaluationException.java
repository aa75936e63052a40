/*
 * Wraps a Spring HttpStatusCodeException from a remote call as an EvaluationException, so code
 * catching evaluation failures catches it too.
 */
package com.vmware.vcac.platform.content.exceptions;

import org.springframework.web.client.HttpStatusCodeException;

/**
 * A remote service answered a request for evaluation data with an HTTP error.
 */
public class RemoteEvaluationException extends EvaluationException {
    private static final long serialVersionUID = 1L;

    public RemoteEvaluationException(HttpStatusCodeException cause) {
        // The message joins the status code and its status text; the original exception stays
        // reachable as the cause.
        super("Remote evaluation failed: " + cause.getStatusCode() + " " + cause.getStatusText(), cause);
    }
}
