/*
 * Checks the fluent builders for value maps, schemas and complex types, and the collection of
 * field ids from a field list. ValuesBuilder calls chain, and nested builders opened by
 * withEntityReference, withComplexValue, withList or with return to their parent through
 * getParent. The finished map from build or buildAsLiteralMap is compared with one assembled by
 * hand. Schema and complex-type builders are checked against the same objects made by
 * constructors, and SchemaUtil.getFieldIds is checked against a list of references and embedded
 * fields.
 */
package com.vmware.vcac.platform.content.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vmware.vcac.platform.content.common.dates.TimeUnit;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.ComplexLiteral;
import com.vmware.vcac.platform.content.literals.DateTimeLiteral;
import com.vmware.vcac.platform.content.literals.DecimalLiteral;
import com.vmware.vcac.platform.content.literals.EntityReference;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.Money;
import com.vmware.vcac.platform.content.literals.MoneyRange;
import com.vmware.vcac.platform.content.literals.MoneyTimeRate;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.content.literals.SecureStringLiteral;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.literals.TimeSpan;
import com.vmware.vcac.platform.content.literals.builder.ValuesBuilder;
import com.vmware.vcac.platform.content.schema.builder.ComplexDataTypeBuilder;
import com.vmware.vcac.platform.content.schema.builder.SchemaBuilder;
import com.vmware.vcac.platform.content.schema.definitions.EmbeddedFieldInsinuation;
import com.vmware.vcac.platform.content.schema.definitions.FieldInsinuation;
import com.vmware.vcac.platform.content.schema.definitions.FieldList;
import com.vmware.vcac.platform.content.schema.definitions.FieldReferenceInsinuation;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;

public class BuildersTest {

    @Test
    public void valuesBuilderBuildsEachKindOfValue() {
        // "i" is set twice and the later 2 wins; a null string keeps its key with a null value;
        // withMoneyValue takes the plain number 3, and withMoneyTimeRateValue takes an amount of 2
        // with a unit, which becomes a one-hour period as the expected map shows.
        ValuesBuilder<Void> builder = new ValuesBuilder<Void>().withValue("s", "x").withSecureValue("p", "pw")
            .withValue("b", true).withValue("d", new Date(5)).withValue("i", 1L).withValue("n", 1.5)
            .withValue("span", TimeUnit.DAYS, 2).withMoneyValue("m", 3).withMoneyRangeValue("r", 1.0, null)
            .withMoneyTimeRateValue("rate", 2, TimeUnit.HOURS).withEntityReferenceValue("e", "Tenant", "t1")
            .withValue("s2", (String) null).withValue("i", 2L);
        // Each nested builder returns through getParent: one call back from the entity reference
        // and from the list, two from the complex value because withValues opens a further level;
        // with("none") names a key and sets nothing, so it maps to null.
        builder.withEntityReference("e2").withClassId("Tenant").withId("t2").getParent()
            .withComplexValue("c").withClassId("Address").withValues().withValue("city", "Rome").getParent().getParent()
            .withList("l", DataTypeId.INTEGER).withValue(new IntegerLiteral(1L)).getParent()
            .with("w").value(BooleanLiteral.FALSE).with("none");

        // Assembled by hand with the same content; equality with build shows that build returns a
        // plain map of key to literal, null entries included.
        Map<String, Literal> expected = new HashMap<String, Literal>();
        expected.put("s", new StringLiteral("x"));
        expected.put("p", new SecureStringLiteral("pw"));
        expected.put("b", BooleanLiteral.TRUE);
        expected.put("d", new DateTimeLiteral(new Date(5)));
        expected.put("i", new IntegerLiteral(2L));
        expected.put("n", new DecimalLiteral(1.5));
        expected.put("span", new TimeSpan(TimeUnit.DAYS, 2));
        expected.put("m", new Money(3.0));
        expected.put("r", new MoneyRange(1.0, null));
        expected.put("rate", new MoneyTimeRate(new Money(2.0), new TimeSpan(TimeUnit.HOURS, 1)));
        expected.put("e", new EntityReference("Tenant", "t1"));
        expected.put("s2", null);
        expected.put("e2", new EntityReference("Tenant", "t2"));
        LiteralMap city = new LiteralMap();
        city.put("city", new StringLiteral("Rome"));
        // A complex value given only a class id keeps null in its other four arguments.
        expected.put("c", new ComplexLiteral(null, null, "Address", null, city));
        expected.put("l", new MultipleLiteral(DataTypeId.INTEGER, Arrays.<Literal>asList(new IntegerLiteral(1L))));
        expected.put("w", BooleanLiteral.FALSE);
        expected.put("none", null);
        assertEquals(expected, builder.build());

        // The builder already holds s and extra; copyFrom overwrites s with x from the copied map
        // and keeps extra, so the result has one key more than expected.
        LiteralMap copy = new ValuesBuilder<Void>().withValue("s", "old").withValue("extra", 1L)
            .copyFrom(builder.buildAsLiteralMap()).buildAsLiteralMap();
        assertEquals(new StringLiteral("x"), copy.get("s"));
        assertEquals(expected.size() + 1, copy.asMap().size());
        // Keys whose value is null are copied too, not dropped.
        assertTrue(copy.asMap().containsKey("none"));
    }

    @Test
    public void schemaAndComplexTypeBuildersCopyEveryProperty() {
        // Building a field builder directly returns the Field itself, with every property set.
        Field source = SchemaBuilder.create().addField().withId("a").withLabel("A").withMultiValued(true)
            .withDisplayAdvice(DisplayAdvice.TREE).withDataType(new PrimitiveDataType(DataTypeId.STRING)).build();
        // addField(source) adds an existing field, while addField() opens a new one; getParent
        // returns to the schema builder so the chain can continue.
        Schema schema = SchemaBuilder.create().addField(source).getParent()
            .addField().withId("b").withDataType(new PrimitiveDataType(DataTypeId.INTEGER)).getParent().build();
        assertEquals(2, schema.getFields().size());
        assertTrue(schema.getFields().contains(source));

        ComplexDataType type = ComplexDataTypeBuilder.create().withComponentTypeId("ct").withComponentId("c")
            .withClassId("Address").withTypeFilter("home").withLabel("Address").withSchema(schema).build();
        // Constructor arguments run component type id, component id, class id, type filter, label
        // and schema, matching the builder calls in that order.
        assertEquals(new ComplexDataType("ct", "c", "Address", "home", "Address", schema), type);
        assertEquals(DataTypeId.COMPLEX, type.getTypeId());
        // A complex type built without a schema keeps the schema null.
        assertNull(ComplexDataTypeBuilder.create().withClassId("Address").build().getSchema());
    }

    @Test
    public void fieldIdsComeFromReferencesAndEmbeddedFields() {
        Field embedded = SchemaBuilder.create().addField().withId("c").build();
        // The list holds the reference a/b twice, one embedded field with id c, and an embedded
        // entry with no field.
        FieldList list = new FieldList(Arrays.<FieldInsinuation>asList(new FieldReferenceInsinuation("a/b"),
            new EmbeddedFieldInsinuation(embedded), new EmbeddedFieldInsinuation(null), new FieldReferenceInsinuation("a/b")));
        // Duplicates collapse in the set and the empty embedded entry adds no id, leaving exactly
        // a/b and c.
        assertEquals(new HashSet<String>(Arrays.asList("a/b", "c")), SchemaUtil.getFieldIds(list));
        // A null list gives an empty set rather than an exception.
        assertTrue(SchemaUtil.getFieldIds(null).isEmpty());
    }
}
