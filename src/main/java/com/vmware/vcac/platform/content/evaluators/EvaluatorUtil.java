/*
 * Static helper that reduces an evaluation result to its literal, failing for anything that is not
 * a plain value.
 */
package com.vmware.vcac.platform.content.evaluators;

import com.vmware.vcac.platform.content.exceptions.EvaluationException;
import com.vmware.vcac.platform.content.literals.Literal;

/**
 * Evaluation helpers.
 */
public final class EvaluatorUtil {

    private EvaluatorUtil() {
    }

    /**
     * @return the value the evaluator gives in the context
     * @throws EvaluationException when the evaluation gives no value, such as a callback
     */
    public static Literal evaluateToLiteral(Evaluator evaluator, EvaluationContext context) {
        EvaluationResult result = evaluator.resolveValue(context);
        // CALLBACK and UNSPECIFIED both fail here; a VALUE with a null literal passes and returns
        // null.
        if (result.getType() != EvaluationResultType.VALUE) {
            throw new EvaluationException("Evaluator " + evaluator + " gave no value: " + result.getType());
        }
        return result.getValue();
    }
}
