/*
 * Carries an evaluation's outcome type and, for VALUE, the literal; results never change once
 * built, so the TRUE and CALLBACK constants can be shared. Equality compares type and value, so a
 * newly built CALLBACK result with a null value equals callback().
 */
package com.vmware.vcac.platform.content.evaluators;

import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.util.ObjectUtil;

/**
 * The outcome of an evaluation: its type and, for a VALUE, the value.
 */
public class EvaluationResult {

    public static final EvaluationResult TRUE =
        new EvaluationResult(EvaluationResultType.VALUE, BooleanLiteral.TRUE);

    /**
     * Private so callers go through callback(); one shared instance serves because it holds no
     * value.
     */
    private static final EvaluationResult CALLBACK =
        new EvaluationResult(EvaluationResultType.CALLBACK, null);

    private final EvaluationResultType type;
    private final Literal value;

    public EvaluationResult(EvaluationResultType type, Literal value) {
        this.type = type;
        this.value = value;
    }

    public static EvaluationResult callback() {
        return CALLBACK;
    }

    public EvaluationResultType getType() {
        return type;
    }

    public Literal getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EvaluationResult && ((EvaluationResult) obj).type == type
            && ObjectUtil.equalObjects(value, ((EvaluationResult) obj).value);
    }

    @Override
    public int hashCode() {
        // Mixes the type's hash with the value's, using 0 for a null value, so results that are
        // equal hash alike.
        return type.hashCode() * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        // Gives, for example, VALUE[x] for a value whose string is x, and plain CALLBACK when
        // there is no value.
        return type + (value == null ? "" : "[" + value + "]");
    }
}
