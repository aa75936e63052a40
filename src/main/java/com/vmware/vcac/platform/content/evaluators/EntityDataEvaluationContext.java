/*
 * EvaluationContext over a map of an entity's top-level field values, looking each path up as a
 * single map key.
 */
package com.vmware.vcac.platform.content.evaluators;

import com.vmware.vcac.platform.content.literals.Literal;

import java.util.Map;

/**
 * Resolves paths against the top-level fields of an entity's data. A field that the data lacks
 * resolves to a null value.
 */
public class EntityDataEvaluationContext implements EvaluationContext {

    /**
     * Kept as given, not copied, so later changes to the map show in later lookups.
     */
    private final Map<String, Literal> data;

    public EntityDataEvaluationContext(Map<String, Literal> data) {
        this.data = data;
    }

    @Override
    public EvaluationResult resolveField(String path) {
        // A missing key and a key mapped to null both give VALUE with null; path "a.b" is looked
        // up as that whole key, not as a nested field.
        return new EvaluationResult(EvaluationResultType.VALUE, data.get(path));
    }
}
