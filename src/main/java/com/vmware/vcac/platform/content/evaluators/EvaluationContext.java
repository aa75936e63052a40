package com.vmware.vcac.platform.content.evaluators;

/**
 * The data that evaluators resolve field paths against.
 */
public interface EvaluationContext {

    /**
     * @return the value of the field at the path
     */
    EvaluationResult resolveField(String path);
}
