/*
 * Defines the base type for criteria operators: binary comparisons that take two operands and
 * yield a BooleanLiteral. Subclasses supply the type and multiplicity constraints, a category, and
 * the literal-level evaluate. The context-level evaluate resolves both Evaluator operands first,
 * then hands the resulting literals to the subclass. Identity is the HasId id alone, so equals,
 * hashCode and toString all depend on getId. The class annotations map the "type" property to a
 * concrete subclass for XML and JSON.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.vcac.platform.content.evaluators.EvaluationContext;
import com.vmware.vcac.platform.content.evaluators.EvaluationResult;
import com.vmware.vcac.platform.content.evaluators.EvaluationResultType;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.exceptions.EvaluationException;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.metadata.HasId;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * JAXB and both Jackson generations (codehaus and fasterxml) each list the concrete operators. A
 * new operator must be added to all three lists, with the same name in both Jackson lists, or the
 * "type" value will not map back to its class in some of them.
 */
@XmlType(name = "expressionOperator")
@XmlSeeAlso({IsDefinedOperator.class, ContainsOperator.class, 
	EndsWithOperator.class, EqualsOperator.class, GreaterThanOperator.class, 
	GreaterThanOrEqualsOperator.class, LessThanOperator.class, 
	LessThanOrEqualsOperator.class, NotEqualsOperator.class, 
	StartsWithOperator.class, SubsetOperator.class, SupersetOperator.class, 
	WithinOperator.class})
@XmlAccessorType(XmlAccessType.NONE)
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, property="type", include=JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use=com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property="type", include=com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({
    @JsonSubTypes.Type(value=IsDefinedOperator.class, name="isDefined"),
    @JsonSubTypes.Type(value=ContainsOperator.class, name="contains"),
    @JsonSubTypes.Type(value=EndsWithOperator.class, name="endsWith"),
    @JsonSubTypes.Type(value=EqualsOperator.class, name="equals"),
    @JsonSubTypes.Type(value=GreaterThanOperator.class, name="greaterThan"),
    @JsonSubTypes.Type(value=GreaterThanOrEqualsOperator.class, name="greaterThanOrEquals"),
    @JsonSubTypes.Type(value=LessThanOperator.class, name="lessThan"),
    @JsonSubTypes.Type(value=LessThanOrEqualsOperator.class, name="lessThanOrEquals"),
    @JsonSubTypes.Type(value=NotEqualsOperator.class, name="notEquals"),
    @JsonSubTypes.Type(value=StartsWithOperator.class, name="startsWith"),
    @JsonSubTypes.Type(value=SubsetOperator.class, name="subset"),
    @JsonSubTypes.Type(value=SupersetOperator.class, name="superset"),
    @JsonSubTypes.Type(value=WithinOperator.class, name="within")
})

@com.fasterxml.jackson.annotation.JsonSubTypes(value = {
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=IsDefinedOperator.class, name = "isDefined"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=ContainsOperator.class, name="contains"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=EndsWithOperator.class, name="endsWith"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=EqualsOperator.class, name="equals"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=GreaterThanOperator.class, name="greaterThan"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=GreaterThanOrEqualsOperator.class, name="greaterThanOrEquals"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=LessThanOperator.class, name="lessThan"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=LessThanOrEqualsOperator.class, name="lessThanOrEquals"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=NotEqualsOperator.class, name="notEquals"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=StartsWithOperator.class, name="startsWith"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=SubsetOperator.class, name="subset"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=SupersetOperator.class, name="superset"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=WithinOperator.class, name="within") })
/**
 * Criteria operations are binary operations which take two data operands,
 * evaluate them and return a value of type {@link BooleanLiteral}.
 *
 */
public abstract class CriteriaOperator implements HasId, Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * A callback method so concrete operators can define their type requirements.
     *
     * @return
     */
    public abstract DataTypeConstraint getDataTypeConstraint();

    /**
     * A callback method so concrete operators can define their type requirements.
     *
     * @return
     */
    public abstract MultiplicityConstraint getMultiplicityConstraint();

    // Subclasses report which OperatorCategory they belong to; nothing in this class reads it.
    public abstract OperatorCategory getCategory();

    /**
     * Must evaluate the inputs and return a
     * {@link BooleanLiteral}
     *
     * @param leftOp
     * @param rightOp
     * @return
     */
    public abstract BooleanLiteral evaluate(Literal leftOp, Literal rightOp);

    /**
    * Resolves both operands in the given context and evaluates them; returns a
    * callback result if either operand needs a callback.
    *
    * @see EvaluationContext
    * 
    * @see Evaluator
    *
    * @param context
    * @param leftOperand
    * @param rightOperand
    * @return
    * @throws EvaluationException
    */
   public EvaluationResult evaluate(EvaluationContext context, Evaluator leftOperand, Evaluator rightOperand) {

       // A missing context or operand fails here, before either operand is resolved.
       Assert.notNull(context, "No evaluation context provided.");
       Assert.notNull(leftOperand, "No left operand provided.");
       Assert.notNull(rightOperand, "No right operand provided.");

       // The left operand is resolved before the right, and both are always resolved, even when
       // the left one already asks for a callback.
       EvaluationResult leftResult = leftOperand.resolveValue(context);
       EvaluationResult rightResult = rightOperand.resolveValue(context);

       // A callback outranks an unspecified result. For example, left CALLBACK and right
       // UNSPECIFIED gives a callback result and no exception.
       if (leftResult.getType() == EvaluationResultType.CALLBACK
               || rightResult.getType() == EvaluationResultType.CALLBACK)
       {
           return EvaluationResult.callback();
       }

       // This is reached only when neither side is a callback; an unspecified operand on either
       // side is an error.
       if (leftResult.getType() == EvaluationResultType.UNSPECIFIED
               || rightResult.getType() == EvaluationResultType.UNSPECIFIED)
       {
           throw new EvaluationException("Operand evaluated to unspecified.");
       }

       Literal left = leftResult.getValue();
       Literal right = rightResult.getValue();

       // Both results here are neither CALLBACK nor UNSPECIFIED, so their literal values go to the
       // subclass comparison.
       BooleanLiteral result = evaluate(left, right);

       // The subclass's boolean is wrapped as a VALUE result, the only non-callback outcome of
       // this method.
       return new EvaluationResult(EvaluationResultType.VALUE, result);
   }

    @Override
    public int hashCode()
    {
        // The hash uses only the id, matching equals, so operators with equal ids land in the same
        // hash bucket.
        return getId().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        // The instanceof check also rejects null. It accepts any CriteriaOperator subclass, so two
        // different operator classes with the same id compare equal.
        if (!(obj instanceof CriteriaOperator))
        {
            return false;
        }

        CriteriaOperator other = (CriteriaOperator)obj;
        return getId().equals(other.getId());
    }

    @Override
    public String toString()
    {
        return "CriteriaOperator[" + getId() + "]";
    }
}
