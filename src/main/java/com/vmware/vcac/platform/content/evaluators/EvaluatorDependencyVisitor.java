/*
 * Callback that an evaluator's visitDependencies calls once for each field path it reads.
 */
package com.vmware.vcac.platform.content.evaluators;

/**
 * Told of each field path that an evaluator depends on.
 */
public interface EvaluatorDependencyVisitor {

    void visitDependency(String path);
}
