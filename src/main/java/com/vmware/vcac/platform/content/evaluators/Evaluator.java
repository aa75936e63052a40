/*
 * Base of the expressions that resolve to a value in an EvaluationContext. ConstantEvaluator
 * ignores the context and PathEvaluator asks it for a field; visitDependencies reports the paths
 * an evaluator reads, and transform rebuilds the evaluator over rewritten paths. Polymorphic JSON
 * uses a type property with the names below, declared in both the codehaus and fasterxml Jackson
 * annotation sets so either mapper reads and writes the same form; JAXB learns the subclasses from
 * @XmlSeeAlso.
 */
package com.vmware.vcac.platform.content.evaluators;

import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * An expression that gives a value in an evaluation context. Subclasses must be listed here for
 * JAXB and in both Jackson annotation sets; the JSON type name of each is its XML type name.
 */
@XmlType(name = "evaluator")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({ConstantEvaluator.class, PathEvaluator.class})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property = "type", include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({
    // A JSON object whose type is constantEvaluator is read back as a ConstantEvaluator; each name
    // matches the subclass's XML type name.
    @JsonSubTypes.Type(value = ConstantEvaluator.class, name = "constantEvaluator"),
    @JsonSubTypes.Type(value = PathEvaluator.class, name = "pathEvaluator")
})
@com.fasterxml.jackson.annotation.JsonSubTypes({
    // Must stay the same as the codehaus list above, or the two Jackson versions would disagree on
    // the JSON.
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = ConstantEvaluator.class, name = "constantEvaluator"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = PathEvaluator.class, name = "pathEvaluator")
})
public abstract class Evaluator implements Serializable {
    private static final long serialVersionUID = 1L;

    // The result's type tells whether a value, a callback or nothing came of the evaluation;
    // EvaluatorUtil.evaluateToLiteral turns anything but VALUE into an exception.
    public abstract EvaluationResult resolveValue(EvaluationContext context);

    /**
     * Tells the visitor of each field path the value depends on.
     */
    public abstract void visitDependencies(EvaluatorDependencyVisitor visitor);

    /**
     * @return an evaluator that depends on the transformed paths
     */
    public abstract Evaluator transform(FieldPathTransformer transformation);
}
