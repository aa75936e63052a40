/*
 * Checks LiteralMapSchemaValidator, which compares a literal map with a schema and returns errors
 * carrying a field id and a content error code. Helpers add primitive fields with constraint
 * facets to a SchemaBuilder and reduce the errors to sorted field:code strings. The tests cover
 * the length, value, cardinality and mandatory rules, and a maximum read from another field of the
 * same map. They also cover type and multiplicity checks down into a complex field, a field with
 * no data type, and the visitor that inspects each kind of literal.
 */
package com.vmware.vcac.platform.content.schema.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vmware.vcac.platform.content.evaluators.ConstantEvaluator;
import com.vmware.vcac.platform.content.evaluators.PathEvaluator;
import com.vmware.vcac.platform.content.facets.Constraint;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.MandatoryConstraint;
import com.vmware.vcac.platform.content.facets.MaxCardinalityConstraint;
import com.vmware.vcac.platform.content.facets.MaxLengthConstraint;
import com.vmware.vcac.platform.content.facets.MaxValueConstraint;
import com.vmware.vcac.platform.content.facets.MinCardinalityConstraint;
import com.vmware.vcac.platform.content.facets.MinLengthConstraint;
import com.vmware.vcac.platform.content.facets.MinValueConstraint;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.Money;
import com.vmware.vcac.platform.content.literals.MoneyTimeRate;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.literals.builder.ValuesBuilder;
import com.vmware.vcac.platform.content.schema.ComplexDataType;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.content.schema.PrimitiveDataType;
import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.content.schema.builder.SchemaBuilder;
import com.vmware.vcac.platform.content.schema.validation.LiteralMapSchemaValidator.LiteralMapValidationError;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class LiteralMapSchemaValidatorTest {

    /**
     * Wraps a number as a constant so that a constraint limit does not depend on the map.
     */
    private static ConstantEvaluator number(long value) {
        return new ConstantEvaluator(new IntegerLiteral(value));
    }

    /**
     * Adds the field to the given builder and drops the returned field builder; the facets become
     * the field's element state, an empty one when none are given.
     */
    private static void field(SchemaBuilder schema, String id, DataTypeId type, boolean multi, Constraint... facets) {
        schema.addField().withId(id).withDataType(new PrimitiveDataType(type)).withMultiValued(multi)
            .withState(new ElementState(Arrays.asList(facets)));
    }

    /**
     * Each error becomes fieldId:CODE in a sorted set, so the comparison ignores order and a
     * repeated error counts once.
     */
    private static Set<String> errors(Schema schema, LiteralMap values) {
        Set<String> result = new TreeSet<String>();
        for (LiteralMapValidationError error : new LiteralMapSchemaValidator(schema).validate(values)) {
            result.add(error.getFieldId() + ":" + error.getContentError());
        }
        return result;
    }

    @Test
    public void validMapGivesNoErrorAndEachRuleItsOwn() {
        SchemaBuilder builder = SchemaBuilder.create();
        // name is mandatory and must be 2 to 4 characters long.
        field(builder, "name", DataTypeId.STRING, false, new MandatoryConstraint(new ConstantEvaluator(BooleanLiteral.TRUE)),
            new MinLengthConstraint(number(2)), new MaxLengthConstraint(number(4)));
        field(builder, "limit", DataTypeId.INTEGER, false);
        // count must be at least 1 and at most the value of limit in the same map.
        field(builder, "count", DataTypeId.INTEGER, false, new MinValueConstraint(number(1)),
            new MaxValueConstraint(new PathEvaluator("limit")));
        // tags must hold 1 or 2 values.
        field(builder, "tags", DataTypeId.STRING, true, new MinCardinalityConstraint(number(1)),
            new MaxCardinalityConstraint(number(2)));
        // A mandatory rule whose condition is FALSE does not apply, so note is absent from every
        // map without error.
        field(builder, "note", DataTypeId.STRING, false, new MandatoryConstraint(new ConstantEvaluator(BooleanLiteral.FALSE)));
        Schema schema = builder.build();

        // Every rule holds: name has 3 characters, count 10 equals limit 10, and tags has one
        // element.
        ValuesBuilder<Void> valid = new ValuesBuilder<Void>().withValue("name", "abc").withValue("limit", 10L)
            .withValue("count", 10L).withList("tags", DataTypeId.STRING).withValue(new StringLiteral("a")).getParent();
        assertEquals(new TreeSet<String>(), errors(schema, valid.buildAsLiteralMap()));

        // name of length 1 is under 2, count 0 is under 1, and an empty tags list is under 1; the
        // maximum checks pass because limit is 10.
        assertEquals(new TreeSet<String>(Arrays.asList("name:MIN_LENGTH_FIELD", "count:MIN_VALUE_FIELD",
            "tags:MIN_CARDINALITY_FIELD")), errors(schema, new ValuesBuilder<Void>().withValue("name", "a")
            .withValue("limit", 10L).withValue("count", 0L).withList("tags", DataTypeId.STRING).getParent()
            .buildAsLiteralMap()));

        // The maximum of count is the value of limit, read from the same map.
        assertEquals(new TreeSet<String>(Arrays.asList("name:MAX_LENGTH_FIELD", "count:MAX_VALUE_FIELD",
            "tags:MAX_CARDINALITY_FIELD")), errors(schema, new ValuesBuilder<Void>().withValue("name", "abcde")
            .withValue("limit", 5L).withValue("count", 6L).withList("tags", DataTypeId.STRING)
            .withValue(new StringLiteral("a")).withValue(new StringLiteral("b")).withValue(new StringLiteral("c"))
            .getParent().buildAsLiteralMap()));

        // Without limit the maximum cannot be evaluated; a missing name breaks the mandatory and
        // minimum length rules, and a missing list the minimum cardinality.
        LiteralMap empty = new ValuesBuilder<Void>().withValue("count", 3L).buildAsLiteralMap();
        // note, also absent, gives no error.
        assertEquals(new TreeSet<String>(Arrays.asList("name:MANDATORY_FIELD", "name:MIN_LENGTH_FIELD",
            "count:UNDEFINED_CONSTRAINT_EVALUATION_FIELD", "tags:MIN_CARDINALITY_FIELD")), errors(schema, empty));

        // The earlier builder is changed in place so limit is 5 and count 6; only the count
        // maximum fails, so get(0) is that error.
        LiteralMapValidationError error = new LiteralMapSchemaValidator(schema).validate(valid.withValue("limit", 5L)
            .withValue("count", 6L).buildAsLiteralMap()).get(0);
        // The message arguments hold the resolved maximum, so 5 appears in the text.
        assertEquals("The value of the field with id count cannot be more than 5.",
            error.getContentError().getSystemMessage(error.getMessageArguments()));
    }

    @Test
    public void typesAreCheckedAtEveryDepth() {
        SchemaBuilder inner = SchemaBuilder.create();
        field(inner, "city", DataTypeId.STRING, false, new MandatoryConstraint(new ConstantEvaluator(BooleanLiteral.TRUE)));
        SchemaBuilder builder = SchemaBuilder.create();
        field(builder, "single", DataTypeId.STRING, false);
        field(builder, "number", DataTypeId.INTEGER, false);
        field(builder, "numbers", DataTypeId.INTEGER, true);
        builder.addField().withId("address").withDataType(new ComplexDataType("addr", null, "Address", null, null, inner.build()));

        // single is not multi-valued but gets a list, number gets the string "7", numbers holds a
        // string, and address has street but no city.
        LiteralMap values = new ValuesBuilder<Void>().withList("single", DataTypeId.STRING).getParent()
            .withValue("number", "7").withList("numbers", DataTypeId.INTEGER).withValue(new StringLiteral("x")).getParent()
            .withComplexValue("address").withValues().withValue("street", "Main").getParent().getParent()
            .buildAsLiteralMap();
        // The string "7" is reported as a type error rather than converted; the missing city is
        // reported under its own id, and the undeclared street gives no error.
        assertEquals(new TreeSet<String>(Arrays.asList("single:MULTI_VALUED_FIELD_DEFINITION", "number:DATA_TYPE_FIELD",
            "numbers:DATA_TYPE_FIELD", "city:MANDATORY_FIELD")), errors(builder.build(), values));
    }

    /**
     * A field without a data type makes validate throw IllegalStateException, even for an empty
     * map.
     */
    @Test(expected = IllegalStateException.class)
    public void fieldWithoutDataTypeStopsValidation() {
        Schema schema = SchemaBuilder.create().addField().withId("x").getParent().build();
        new LiteralMapSchemaValidator(schema).validate(new LiteralMap());
    }

    @Test
    public void emptinessFollowsEachKindOfLiteral() {
        // The visitor returns true for a zero integer and for FALSE, as the next two lines show.
        EmptyCheckValueLiteralVisitor visitor = new EmptyCheckValueLiteralVisitor();
        assertTrue(new IntegerLiteral(0L).accept(visitor));
        assertTrue(BooleanLiteral.FALSE.accept(visitor));
        // A blank string, a span with no unit, a reference with an empty id, a rate with no
        // period, a complex value with no fields and an empty list each make the visitor return
        // false.
        LiteralMap values = new ValuesBuilder<Void>().withValue("blank", "  ").withValue("span", null, 1)
            .withEntityReferenceValue("ref", "class", "").withValue("rate", new MoneyTimeRate(new Money(1.0), null))
            .withComplexValue("complex").getParent().withList("list", DataTypeId.STRING).getParent()
            .buildAsLiteralMap();
        for (String id : values.asMap().keySet()) {
            // The key is the assertion message, naming the entry that failed.
            assertEquals(id, Boolean.FALSE, values.get(id).accept(visitor));
        }
    }
}
