package com.vmware.vcac.platform.content.evaluators;

/**
 * What an evaluation came to.
 */
public enum EvaluationResultType {
    /**
     * A value, which may be null.
     */
    VALUE,
    /**
     * The value can only be had by calling back the service that knows it.
     */
    CALLBACK,
    /**
     * Nothing gives the value.
     */
    UNSPECIFIED
}
