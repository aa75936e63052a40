/*
 * Checks the comparison operators used in criteria in two ways: directly on pairs of literals, and
 * through evaluators resolved against an evaluation context. The first test runs a table of rows
 * through each operator's two-literal evaluate and compares each result with a boolean literal.
 * The second resolves path operands from a built value map. It also uses the nested Fixed
 * evaluator to produce results that carry no value. This shows how a callback result outranks an
 * unspecified one, and how an unspecified operand beside a real value makes evaluation fail.
 */
package com.vmware.vcac.platform.content.operators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.vmware.vcac.platform.content.evaluators.ConstantEvaluator;
import com.vmware.vcac.platform.content.evaluators.EntityDataEvaluationContext;
import com.vmware.vcac.platform.content.evaluators.EvaluationContext;
import com.vmware.vcac.platform.content.evaluators.EvaluationResult;
import com.vmware.vcac.platform.content.evaluators.EvaluationResultType;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.evaluators.PathEvaluator;
import com.vmware.vcac.platform.content.exceptions.EvaluationException;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.DateTimeLiteral;
import com.vmware.vcac.platform.content.literals.DecimalLiteral;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.Money;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.literals.builder.ValuesBuilder;
import com.vmware.vcac.platform.content.schema.DataTypeId;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

public class CriteriaOperatorTest {

    /**
     * Integer and decimal constants let the table mix numeric kinds; the EqualsOperator row with
     * ONE and a decimal 1.0 expects true, so equality compares the numbers across the two literal
     * types.
     */
    private static final Literal ONE = new IntegerLiteral(1L);
    private static final Literal TWO = new DecimalLiteral(2.0);

    /**
     * Wraps text as a StringLiteral so table rows stay short.
     */
    private static Literal text(String value) {
        return new StringLiteral(value);
    }

    /**
     * The list is declared INTEGER even when it holds TWO, a decimal; the subset, superset and
     * within rows rely on these lists.
     */
    private static Literal list(Literal... values) {
        return new MultipleLiteral(DataTypeId.INTEGER, Arrays.asList(values));
    }

    /**
     * Each row: operator, left, right, expected result.
     */
    @Test
    public void eachOperatorEvaluatesItsTest() {
        // Notable rows: a blank string counts as not defined, equal amounts in different
        // currencies are unequal and not less-than, strings give false for greater-than, a null
        // operand gives false, and superset accepts a single literal on the right as one element.
        Object[][] cases = {
            {new IsDefinedOperator(), text("x"), null, true}, {new IsDefinedOperator(), text(" "), null, false},
            {new IsDefinedOperator(), null, null, false},
            {new EqualsOperator(), ONE, new DecimalLiteral(1.0), true}, {new EqualsOperator(), text("a"), text("b"), false},
            {new EqualsOperator(), new Money(1.0, "USD"), new Money(1.0, "EUR"), false},
            {new NotEqualsOperator(), ONE, TWO, true}, {new NotEqualsOperator(), text("a"), text("a"), false},
            {new GreaterThanOperator(), TWO, ONE, true}, {new GreaterThanOperator(), ONE, ONE, false},
            {new GreaterThanOperator(), text("b"), text("a"), false},
            {new GreaterThanOrEqualsOperator(), ONE, ONE, true}, {new GreaterThanOrEqualsOperator(), ONE, TWO, false},
            {new LessThanOperator(), new DateTimeLiteral(new Date(1)), new DateTimeLiteral(new Date(2)), true},
            {new LessThanOperator(), new Money(1.0, "USD"), new Money(2.0, "EUR"), false},
            {new LessThanOrEqualsOperator(), new Money(2.0, "USD"), new Money(2.0, "USD"), true},
            {new LessThanOrEqualsOperator(), TWO, null, false},
            {new ContainsOperator(), text("abc"), text("b"), true}, {new ContainsOperator(), text("abc"), null, false},
            {new StartsWithOperator(), text("abc"), text("ab"), true}, {new StartsWithOperator(), text("abc"), text("b"), false},
            {new EndsWithOperator(), text("abc"), text("bc"), true}, {new EndsWithOperator(), text("abc"), text("b"), false},
            {new SubsetOperator(), list(ONE), list(ONE, TWO), true}, {new SubsetOperator(), list(ONE, TWO), ONE, false},
            {new SupersetOperator(), list(ONE, TWO), TWO, true}, {new SupersetOperator(), list(ONE), list(TWO), false},
            {new WithinOperator(), TWO, list(ONE, TWO), true}, {new WithinOperator(), null, list(ONE), false}};
        for (Object[] each : cases) {
            CriteriaOperator operator = (CriteriaOperator) each[0];
            // The row itself, printed by Arrays.toString, is the assertion message, so a failure
            // names the operator and operands; the expected Boolean is turned into a
            // BooleanLiteral because the result is compared with a literal.
            assertEquals(Arrays.toString(each), BooleanLiteral.fromBoolean((Boolean) each[3]),
                operator.evaluate((Literal) each[1], (Literal) each[2]));
        }
    }

    @Test
    public void operandsAreResolvedInTheContext() {
        // The context holds size 3 and limit 5, so the two path evaluators resolve to 3 and 5 and
        // less-than gives TRUE.
        EvaluationContext context = new EntityDataEvaluationContext(new ValuesBuilder<Void>().withValue("size", 3L)
            .withValue("limit", 5L).build());
        assertEquals(EvaluationResult.TRUE, new LessThanOperator().evaluate(context, new PathEvaluator("size"),
            new PathEvaluator("limit")));
        // A path absent from the context is not an error: is-defined returns a VALUE result
        // holding FALSE, with a null constant as the right operand.
        assertEquals(new EvaluationResult(EvaluationResultType.VALUE, BooleanLiteral.FALSE),
            new IsDefinedOperator().evaluate(context, new PathEvaluator("missing"), new ConstantEvaluator(null)));
        // When one operand is UNSPECIFIED and the other CALLBACK, the operator passes on the
        // callback result instead of a value.
        assertEquals(EvaluationResult.callback(), new EqualsOperator().evaluate(context, new Fixed(EvaluationResultType.UNSPECIFIED),
            new Fixed(EvaluationResultType.CALLBACK)));
        // A real value beside an UNSPECIFIED operand cannot be compared, so evaluate throws
        // EvaluationException; reaching fail means it returned normally.
        try {
            new EqualsOperator().evaluate(context, new PathEvaluator("size"), new Fixed(EvaluationResultType.UNSPECIFIED));
            fail("unspecified operand evaluated");
        } catch (EvaluationException expected) {
        }
        // Two separately built operators are equal, so operator equality does not depend on
        // identity.
        assertEquals(new EqualsOperator(), new EqualsOperator());
    }

    /**
     * An evaluator that always comes to the same kind of result, without a value.
     */
    private static class Fixed extends Evaluator {
        private static final long serialVersionUID = 1L;
        /**
         * The result type that every call to resolveValue reports.
         */
        private final EvaluationResultType type;

        Fixed(EvaluationResultType type) {
            this.type = type;
        }

        /**
         * Ignores the context and always returns a result of the fixed type with a null value.
         */
        @Override
        public EvaluationResult resolveValue(EvaluationContext context) {
            return new EvaluationResult(type, null);
        }

        /**
         * No paths are read, so there are no dependencies to report to the visitor.
         */
        @Override
        public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        }

        /**
         * With no field paths to rewrite, the evaluator returns itself unchanged.
         */
        @Override
        public Evaluator transform(FieldPathTransformer transformation) {
            return this;
        }
    }
}
