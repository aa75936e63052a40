/*
 * Base of the facets that limit a field, such as mandatory, value range, length and cardinality,
 * each holding an Evaluator that gives the limit. The subclasses add no fields, so the class alone
 * tells them apart: equals and hashCode compare class and evaluator, and transform clones the
 * constraint and swaps in a transformed evaluator. ElementState holds a list of these and relies
 * on getValue and transform. Each kind is named by its XML type name both in JAXB and in the JSON
 * type property.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A rule on an element, whose value an evaluator gives. Subclasses must be listed here for JAXB
 * and in both Jackson annotation sets; the JSON type name of each is its XML type name.
 */
@XmlType(name = "constraint")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({MandatoryConstraint.class, MinValueConstraint.class, MaxValueConstraint.class,
    MinLengthConstraint.class, MaxLengthConstraint.class, MinCardinalityConstraint.class,
    MaxCardinalityConstraint.class})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property = "type", include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({
    // Each name here is the JSON value of the type property and matches the subclass's @XmlType
    // name; a new constraint kind needs an entry here, in the fasterxml list and in @XmlSeeAlso.
    @JsonSubTypes.Type(value = MandatoryConstraint.class, name = "mandatoryConstraint"),
    @JsonSubTypes.Type(value = MinValueConstraint.class, name = "minValueConstraint"),
    @JsonSubTypes.Type(value = MaxValueConstraint.class, name = "maxValueConstraint"),
    @JsonSubTypes.Type(value = MinLengthConstraint.class, name = "minLengthConstraint"),
    @JsonSubTypes.Type(value = MaxLengthConstraint.class, name = "maxLengthConstraint"),
    @JsonSubTypes.Type(value = MinCardinalityConstraint.class, name = "minCardinalityConstraint"),
    @JsonSubTypes.Type(value = MaxCardinalityConstraint.class, name = "maxCardinalityConstraint")
})
@com.fasterxml.jackson.annotation.JsonSubTypes({
    // Must list the same classes and names as the codehaus list, so both Jackson versions read and
    // write the same JSON.
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MandatoryConstraint.class, name = "mandatoryConstraint"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MinValueConstraint.class, name = "minValueConstraint"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MaxValueConstraint.class, name = "maxValueConstraint"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MinLengthConstraint.class, name = "minLengthConstraint"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MaxLengthConstraint.class, name = "maxLengthConstraint"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MinCardinalityConstraint.class, name = "minCardinalityConstraint"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MaxCardinalityConstraint.class, name = "maxCardinalityConstraint")
})
public abstract class Constraint implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    // The evaluator giving the constraint's limit or flag; it may be a constant or depend on field
    // paths.
    private Evaluator value;

    // Leaves value null; the subclasses' no-argument constructors use it so JAXB can create them
    // before filling the field.
    protected Constraint() {
    }

    protected Constraint(Evaluator value) {
        this.value = value;
    }

    public Evaluator getValue() {
        return value;
    }

    /**
     * @return a constraint of the same kind whose value depends on the transformed paths
     */
    public Constraint transform(FieldPathTransformer transformation) {
        try {
            // Object.clone makes a shallow copy of the exact subclass, so a MaxLengthConstraint
            // stays a MaxLengthConstraint without each subclass overriding transform.
            Constraint result = (Constraint) clone();
            // Only the copy's value is replaced; this constraint keeps its own evaluator. For
            // example, a MinValueConstraint over PathEvaluator("a"), with a transformer mapping a
            // to b, gives a new MinValueConstraint over PathEvaluator("b").
            result.value = value.transform(transformation);
            return result;
        } catch (CloneNotSupportedException e) {
            // Cannot be reached, since Constraint implements Cloneable; the checked exception is
            // caught only because clone declares it.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Compares exact classes, so a MinLengthConstraint and a MaxLengthConstraint with equal
        // evaluators are not equal.
        return obj != null && obj.getClass() == getClass()
            && ObjectUtil.equalObjects(value, ((Constraint) obj).value);
    }

    @Override
    public int hashCode() {
        // Includes the class's hash so constraints of different kinds with the same value tend to
        // hash apart, in step with equals.
        return getClass().hashCode() * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        // Uses the subclass's simple name, for example MinValueConstraint[${size}] for a
        // PathEvaluator on size.
        return getClass().getSimpleName() + "[" + value + "]";
    }
}
