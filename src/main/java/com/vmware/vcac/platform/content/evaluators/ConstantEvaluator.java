/*
 * Evaluator that resolves to the Literal it was built with, whatever the context. It reads no
 * field paths, so it visits nothing and transform returns the same instance. Two constant
 * evaluators are equal when their values are, and hashCode gives 0 for a null value.
 */
package com.vmware.vcac.platform.content.evaluators;

import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlType;

/**
 * Gives a fixed value.
 */
@XmlType(name = "constantEvaluator")
public class ConstantEvaluator extends Evaluator {
    private static final long serialVersionUID = 1L;

    private Literal value;

    /**
     * Leaves the value null; for JAXB, which fills the field on unmarshalling.
     */
    protected ConstantEvaluator() {
    }

    public ConstantEvaluator(Literal value) {
        this.value = value;
    }

    @Override
    public EvaluationResult resolveValue(EvaluationContext context) {
        // The context is not read, and a null value still gives a VALUE result, not UNSPECIFIED.
        return new EvaluationResult(EvaluationResultType.VALUE, value);
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
    }

    @Override
    public Evaluator transform(FieldPathTransformer transformation) {
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ConstantEvaluator
            && ObjectUtil.equalObjects(value, ((ConstantEvaluator) obj).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        // Prints just the value, or null for none, so a constant appears bare next to a path's
        // ${...} form.
        return String.valueOf(value);
    }
}
