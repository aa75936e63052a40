/*
 * Checks a LiteralMap against a Schema and collects every problem as a LiteralMapValidationError
 * instead of stopping at the first. validate builds a single evaluation context from the root map
 * and walks the schema's field definitions. For each field it checks the data type, then runs the
 * field's constraints through a static registry of evaluators, then recurses into multiple-literal
 * elements and nested complex maps. The registry is built once in the static initializer. Each
 * evaluator decides pass or fail and names the ContentError to report.
 */
package com.vmware.vcac.platform.content.schema.validation;

import com.vmware.vcac.platform.content.evaluators.EntityDataEvaluationContext;
import com.vmware.vcac.platform.content.evaluators.EvaluationContext;
import com.vmware.vcac.platform.content.evaluators.EvaluationResult;
import com.vmware.vcac.platform.content.evaluators.EvaluatorUtil;
import com.vmware.vcac.platform.content.facets.Constraint;
import com.vmware.vcac.platform.content.facets.MandatoryConstraint;
import com.vmware.vcac.platform.content.facets.MaxCardinalityConstraint;
import com.vmware.vcac.platform.content.facets.MaxLengthConstraint;
import com.vmware.vcac.platform.content.facets.MaxValueConstraint;
import com.vmware.vcac.platform.content.facets.MinCardinalityConstraint;
import com.vmware.vcac.platform.content.facets.MinLengthConstraint;
import com.vmware.vcac.platform.content.facets.MinValueConstraint;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.literals.ComplexLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.LiteralUtil;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.content.schema.ComplexDataType;
import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.content.schema.MultiplicitySupport;
import com.vmware.vcac.platform.content.schema.Schema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

/**
 * Utility that performs a series of validation techniques on a given literal map against a given
 * schema.
 * <p/>
 */
public class LiteralMapSchemaValidator {

    /**
     * Logs at debug level when a constraint type has no evaluator, and at error level when an
     * evaluator throws.
     */
    private static final Logger logger = LoggerFactory.getLogger(LiteralMapSchemaValidator.class);

    /**
     * Lookup uses constraint.getClass() exactly, so a subclass of a registered constraint finds no
     * evaluator and is skipped. The map is filled only in the static block below and is only read
     * afterwards.
     */
    private static final Map<Class<? extends Constraint>, ConstraintValidationEvaluator> validations =
        new HashMap<Class<? extends Constraint>, ConstraintValidationEvaluator>();
    /**
     * One instance serves every mandatory check; the visitor has no fields, so sharing it keeps no
     * state between calls.
     */
    private static final EmptyCheckValueLiteralVisitor emptyCheckValueLiteralVisitor =
        new EmptyCheckValueLiteralVisitor();

    static {
        // MandatoryConstraint
        validations.put(MandatoryConstraint.class,
            new ConstraintValidationEvaluator<MandatoryConstraint>(ContentError.MANDATORY_FIELD,
                MultiplicitySupport.SINGLE_AND_MULTI) {

                // The constraint's own value is an expression. Only when it resolves to
                // EvaluationResult.TRUE is the field required; any other result makes the check
                // pass regardless of the literal.
                @Override
                public boolean validate(MandatoryConstraint constraint, Literal literal,
                    FieldDefinition fieldDefinition, EvaluationContext evaluationContext) {

                    EvaluationResult resolvedValue = constraint.getValue().resolveValue(evaluationContext);

                    if (!EvaluationResult.TRUE.equals(resolvedValue)) {
                        return true;
                    }

                    // A null literal reaches here because validateDataType accepts null and a null
                    // literal is always applicable, so a missing required field yields
                    // MANDATORY_FIELD.
                    return
                        (literal != null) && literal.accept(emptyCheckValueLiteralVisitor);
                }
            });

        // MaxValueConstraint
        validations.put(MaxValueConstraint.class,
            new ConstraintValidationEvaluator<MaxValueConstraint>(ContentError.MAX_VALUE_FIELD,
                MultiplicitySupport.SINGLE_ONLY) {

                @Override
                public boolean validate(MaxValueConstraint constraint, Literal literal,
                    FieldDefinition fieldDefinition, EvaluationContext evaluationContext) {

                    // If no numeric value is obtained, the check passes. Example: with a max of
                    // 10, the value 12 gives 12 <= 10, which is false, and MAX_VALUE_FIELD is
                    // reported with arguments (fieldId, 10).
                    Number numericValue = LiteralUtil.getNumericValue(literal);

                    return
                        (numericValue == null)
                            || (numericValue.intValue() <=
                            getIntConstraintValue(constraint, evaluationContext));
                }
            });

        // MinValueConstraint
        validations.put(MinValueConstraint.class,
            new ConstraintValidationEvaluator<MinValueConstraint>(ContentError.MIN_VALUE_FIELD,
                MultiplicitySupport.SINGLE_ONLY) {

                @Override
                public boolean validate(MinValueConstraint constraint, Literal literal,
                    FieldDefinition fieldDefinition, EvaluationContext evaluationContext) {
                    // Example: with a min of 18, the value 16 gives 16 >= 18, which is false, and
                    // MIN_VALUE_FIELD is reported with arguments (fieldId, 18).
                    Number numericValue = LiteralUtil.getNumericValue(literal);

                    return
                        (numericValue != null)
                            && (numericValue.intValue() >=
                            getIntConstraintValue(constraint, evaluationContext));
                }
            });

        // MinLengthConstraint
        validations.put(MinLengthConstraint.class,
            new ConstraintValidationEvaluator<MinLengthConstraint>(ContentError.MIN_LENGTH_FIELD,
                MultiplicitySupport.SINGLE_ONLY) {
                @Override
                public boolean validate(MinLengthConstraint constraint, Literal literal,
                    FieldDefinition fieldDefinition, EvaluationContext evaluationContext) {

                    // A null literal fails the minimum length. Otherwise the length of the
                    // literal's string form is compared, so "abc" against a min of 5 gives 3 >= 5
                    // and fails.
                    return
                        (literal != null) && LiteralUtil.getStringValue(literal).length() >=
                            getIntConstraintValue(constraint, evaluationContext);
                }
            });

        // MaxLengthConstraint
        validations.put(MaxLengthConstraint.class,
            new ConstraintValidationEvaluator<MaxLengthConstraint>(ContentError.MAX_LENGTH_FIELD,
                MultiplicitySupport.SINGLE_ONLY) {

                @Override
                public boolean validate(MaxLengthConstraint constraint, Literal literal,
                    FieldDefinition fieldDefinition, EvaluationContext evaluationContext) {

                    // Mirrors the minimum-length check, except that a null literal passes.
                    return
                        (literal == null) ||
                            LiteralUtil.getStringValue(literal).length() <=
                                getIntConstraintValue(constraint, evaluationContext);
                }
            });

        // MinCardinalityConstraint
        validations.put(MinCardinalityConstraint.class,
            new ConstraintValidationEvaluator<MinCardinalityConstraint>(
                ContentError.MIN_CARDINALITY_FIELD, MultiplicitySupport.MULTI_ONLY) {

                @Override
                public boolean validate(MinCardinalityConstraint constraint, Literal literal,
                    FieldDefinition fieldDefinition, EvaluationContext evaluationContext) {

                    // Registered as MULTI_ONLY, so single literals never get here. A null literal
                    // fails, and a list of size 1 against a min of 2 fails. The field must also be
                    // declared multi-valued.
                    return
                        (literal != null)
                            && fieldDefinition.isMultiValued()
                            && (literal instanceof MultipleLiteral)
                            && ((MultipleLiteral) literal).getValue().size() >=
                            getIntConstraintValue(constraint, evaluationContext);
                }
            });

        // MaxCardinalityConstraint
        validations.put(MaxCardinalityConstraint.class,
            new ConstraintValidationEvaluator<MaxCardinalityConstraint>(
                ContentError.MAX_CARDINALITY_FIELD, MultiplicitySupport.MULTI_ONLY) {

                @Override
                public boolean validate(MaxCardinalityConstraint constraint, Literal literal,
                    FieldDefinition fieldDefinition, EvaluationContext evaluationContext) {

                    // A null literal passes. Otherwise the field must be multi-valued and the list
                    // size at most the limit, so 4 elements against a max of 3 fails.
                    return
                        (literal == null)
                            || (fieldDefinition.isMultiValued()
                            && (literal instanceof MultipleLiteral)
                            && ((MultipleLiteral) literal).getValue().size() <=
                            getIntConstraintValue(constraint,
                                evaluationContext));
                }
            });
    }

    /**
     * Root schema used on every validate call; nested schemas come from complex field types during
     * traversal.
     */
    private final Schema schema;

    /**
     * Constructs a new LiteralMapSchemaValidator that validates LiteralMap instances againts the
     * given Schema instance.
     *
     * @param schema Schema that is used to validate LiteralMap instances.
     */
    public LiteralMapSchemaValidator(Schema schema) {
        // Spring's Assert.notNull throws IllegalArgumentException, so a validator cannot exist
        // without a schema.
        Assert.notNull(schema, "'schema' must not be null.");

        this.schema = schema;
    }

    /**
     * Implementing content validation logic.
     *
     * @param literalMap LiteralMap to validate against schema.
     * @return List of errors (empty if LiteralMap is valid).
     */
    public List<LiteralMapValidationError> validate(LiteralMap literalMap) {
        Assert.notNull(literalMap, "'literalMap' must not be null.");

        List<LiteralMapValidationError> errors = new ArrayList<LiteralMapValidationError>();

        // The context is built from the root map only and is passed unchanged into nested maps.
        // Constraint expressions at any depth therefore resolve against the top-level entity data.
        EvaluationContext evaluationContext = new EntityDataEvaluationContext(literalMap.asMap());

        validateLiteralMap(this.schema, literalMap, errors, evaluationContext);

        return errors;
    }

    private void validateLiteralMap(
        Schema currentSchema, LiteralMap literalMap,
        List<LiteralMapValidationError> errors, EvaluationContext evaluationContext) {

        // Validate fields of the current schema
        for (FieldDefinition fieldDefinition : currentSchema.getFields()) {
            // Iterates the schema's fields, not the map's keys, so map entries without a field
            // definition are never checked.
            Literal literal = literalMap.get(fieldDefinition.getId());

            validateLiteral(fieldDefinition, literal, errors, evaluationContext);
        }
    }

    private void validateLiteral(
        FieldDefinition fieldDefinition, Literal literal,
        List<LiteralMapValidationError> errors, EvaluationContext evaluationContext) {

        // A type mismatch records one error and skips constraints and recursion for that field.
        // This avoids follow-on errors from checking values of the wrong type.
        boolean validDataType = validateDataType(fieldDefinition, literal, errors);

        if (!validDataType) {
            return;
        }

        // Validate constraints
        validateConstraints(fieldDefinition, literal, errors, evaluationContext);

        // The MultipleLiteral itself has already been checked against the multi-capable
        // constraints. Each element is then validated again with the same field definition, so
        // single-only constraints such as MaxValue apply per element.
        if (literal instanceof MultipleLiteral) {
            MultipleLiteral multipleLiteral = (MultipleLiteral) literal;

            // Collection literal, check each literal.
            for (Literal currentLiteral : multipleLiteral.getValue()) {
                validateLiteral(fieldDefinition, currentLiteral, errors, evaluationContext);
            }
        } else if (literal instanceof ComplexLiteral) {
            // The cast relies on validateDataType having accepted this ComplexLiteral for the
            // field's type. Nested errors go into the same list, keyed by the nested field's own
            // id.
            Schema complexDataTypeSchema = ((ComplexDataType) fieldDefinition.getDataType()).getSchema();
            LiteralMap complexLiteralValue = ((ComplexLiteral) literal).getValue();

            if (complexDataTypeSchema != null && complexLiteralValue != null) {
                validateLiteralMap(complexDataTypeSchema, complexLiteralValue, errors, evaluationContext);
            }
        }
    }

    private void validateConstraints(
        FieldDefinition fieldDefinition,
        Literal literal, List<LiteralMapValidationError> errors, EvaluationContext evaluationContext) {

        // Facets run in order, and each can add at most one error for this literal.
        for (Constraint constraint : fieldDefinition.getState().getFacets()) {

            // A raw typed lookup lets the evaluator's generic validate take any Constraint; the
            // registry key guarantees the runtime type matches.
            ConstraintValidationEvaluator<Constraint> condition = validations.get(constraint.getClass());

            if (condition == null) {
                logger.debug("No validation rule found for constraint: [{}].", constraint.getClass());

                continue;
            }

            try {
                // Evaluators that do not apply to this literal's multiplicity are skipped without
                // error. On failure the message arguments are the field id and the resolved
                // constraint value, matching placeholders {0} and {1}.
                if (condition.isMultiplicitySupportApplicable(literal)
                    && !condition.validate(constraint, literal,
                    fieldDefinition, evaluationContext)) {
                    errors.add(new LiteralMapValidationError(
                        fieldDefinition.getId(),
                        condition.contentError,
                        fieldDefinition.getId(),
                        getConstraintValue(constraint, evaluationContext)));
                }
            } catch (Exception e) {
                // Any exception from evaluating or formatting, including one from
                // getConstraintValue, is logged. It becomes an
                // UNDEFINED_CONSTRAINT_EVALUATION_FIELD error carrying the constraint object, and
                // the loop continues with the next constraint.
                String errMsg =
                    String.format("Exception while validating literaMap against schema for fieldId:"
                        + " [%s] and constraint: [%s]", fieldDefinition.getId(), constraint);
                logger.error(errMsg, e);

                errors.add(new LiteralMapValidationError(
                    fieldDefinition.getId(), ContentError.UNDEFINED_CONSTRAINT_EVALUATION_FIELD,
                    fieldDefinition.getId(), constraint));
            }
        }
    }

    private boolean validateDataType(FieldDefinition fieldDefinition, Literal literal,
        List<LiteralMapValidationError> errors) {
        DataType dataType = fieldDefinition.getDataType();

        // Assert.state throws IllegalStateException, which is not caught here, so a field without
        // a type aborts the whole validate call.
        Assert.state(
            dataType != null && dataType.getTypeId() != null,
            "dataType is missing for fieldeld id: " + fieldDefinition.getId());

        // Absence is not a type error; whether a missing value is allowed is left to the
        // constraints.
        if (literal == null) {
            return true;
        }

        if (literal instanceof MultipleLiteral) {
            // A multiple literal is accepted only on a multi-valued field whose type id equals the
            // literal's element type id. Either mismatch yields MULTI_VALUED_FIELD_DEFINITION.
            if (!(fieldDefinition.isMultiValued()
                && fieldDefinition.getDataType().getTypeId() == ((MultipleLiteral) literal).getTypeId())) {
                errors.add(new LiteralMapValidationError(
                    fieldDefinition.getId(), ContentError.MULTI_VALUED_FIELD_DEFINITION,
                    fieldDefinition.getId()));

                return false;
            }
        } else if (!dataType.getTypeId().isValidDataType(literal)) {
            errors.add(new LiteralMapValidationError(fieldDefinition.getId(), ContentError.DATA_TYPE_FIELD,
                literal.getTypeId(), fieldDefinition.getId(),
                fieldDefinition.getDataType().getTypeId()));

            return false;
        }

        return true;
    }

    /**
     * Returns Integer value of constraint.
     *
     * @param constraint Constraint for evaluation.
     * @return Integer value of constraint.
     */
    private static int getIntConstraintValue(Constraint constraint,
        EvaluationContext evaluationContext) {
        // If the evaluated literal has no numeric value, intValue() throws a NullPointerException,
        // which validateConstraints turns into an undefined-evaluation error.
        Literal literal = EvaluatorUtil.evaluateToLiteral(constraint.getValue(), evaluationContext);

        return LiteralUtil.getNumericValue(literal).intValue();
    }

    private static Object getConstraintValue(Constraint constraint,
        EvaluationContext evaluationContext) {
        // Supplies the {1} argument of failure messages; mandatory messages have no {1}, so the
        // argument is ignored there.
        EvaluationResult result = constraint.getValue().resolveValue(evaluationContext);

        return result.getValue().getValue();
    }

    /**
     * Pairs a validation rule with the error it reports and the multiplicities it accepts;
     * instances live only in the static registry.
     */
    private abstract static class ConstraintValidationEvaluator<T extends Constraint> {
        private final ContentError contentError;
        private final MultiplicitySupport multiplicitySupport;

        public ConstraintValidationEvaluator(ContentError contentError,
            MultiplicitySupport multiplicitySupport) {
            this.contentError = contentError;
            this.multiplicitySupport = multiplicitySupport;
        }

        /**
         * Indicates if a constraint validation rule supports given literal.
         *
         * @param literal Literal for validation.
         * @return True if multi literal field, if this constraint validation rule supports
         * multi-literals else false.
         */
        public boolean isMultiplicitySupportApplicable(Literal literal) {
            // A missing literal is always applicable, so presence-sensitive rules such as
            // mandatory and the minimums run on absent fields.
            if (literal == null) {
                return true;
            }

            // A MultipleLiteral is handed to the rule only if it supports multi; element literals
            // are handled by the per-element recursion instead.
            if (literal instanceof MultipleLiteral) {
                return multiplicitySupport.supportsMulti();
            }

            return multiplicitySupport.supportsSingle();
        }

        public abstract boolean validate(
            T constraint,
            Literal literal, FieldDefinition fieldDefinition, EvaluationContext evaluationContext);
    }

    /**
     * LiteralMap validation error.
     * <p/>
     */
    public static class LiteralMapValidationError {
        /**
         * Id of the field where the error arose; nested fields report their own id, without the
         * parent's.
         */
        private final String fieldId;
        private final ContentError contentError;
        /**
         * Positional arguments for contentError's message template, in the order that template
         * expects.
         */
        private final Object[] messageArguments;

        /**
         * Initializes a new LiteralMapValidationError.
         *
         * @param fieldId        the fieldId representing the place in LiteralMap where the validation
         *                       error occurred. Should not be null.
         * @param contentError   the content error associated with this validation error. Should not
         *                       be null.
         * @param messageArguments the arguments used to format the error message.
         */
        public LiteralMapValidationError(String fieldId, ContentError contentError,
            Object... messageArguments) {
            Assert.notNull(fieldId, "'fieldId' must not be null.");
            Assert.notNull(contentError, "'contentError' must not be null.");

            this.fieldId = fieldId;
            this.contentError = contentError;
            // The varargs array is stored as given and returned by getMessageArguments without
            // copying.
            this.messageArguments = messageArguments;
        }

        /**
         * Returns the fieldId representing the place in LiteralMap where the validation
         * error occurred.
         *
         * @return the fieldId representing the place in LiteralMap where the validation
         * error occurred. Should not be null.
         */
        public String getFieldId() {
            return fieldId;
        }

        /**
         * Returns the content error associated with this validation error.
         *
         * @return the content error associated with this validation error. Should not be null.
         */
        public ContentError getContentError() {
            return contentError;
        }

        /**
         * Returns the message arguments associated with this validation error.
         *
         * @return the message arguments associated with this validation error.
         */
        public Object[] getMessageArguments() {
            return messageArguments;
        }
    }
}
