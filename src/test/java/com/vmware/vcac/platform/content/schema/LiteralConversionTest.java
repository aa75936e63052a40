/*
 * Checks how raw values become typed literals through DataTypeBasedLiteralUnMarshaller, and how
 * LiteralToDatumProducer turns literals back into datums. Each conversion picks the unmarshaller
 * for a data type id and passes it the raw value with a one-field definition of that type. Complex
 * and entity-reference values therefore take their identity and field types from the fixed types
 * declared at the top. The tests feed raw strings, numbers, maps and dates, and convert literals
 * to datums and back expecting equal literals. They also check that malformed input and a type
 * mismatch raise IllegalArgumentException.
 */
package com.vmware.vcac.platform.content.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.vmware.vcac.platform.content.common.dates.TimeUnit;
import com.vmware.vcac.platform.content.fields.AttributeDefinition;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.ComplexLiteral;
import com.vmware.vcac.platform.content.literals.DateTimeLiteral;
import com.vmware.vcac.platform.content.literals.DecimalLiteral;
import com.vmware.vcac.platform.content.literals.EntityReference;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.Money;
import com.vmware.vcac.platform.content.literals.MoneyRange;
import com.vmware.vcac.platform.content.literals.MoneyTimeRate;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.content.literals.SecureStringLiteral;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.literals.TimeSpan;
import com.vmware.vcac.platform.content.literals.builder.ValuesBuilder;
import com.vmware.vcac.platform.content.literals.datum.LiteralToDatumProducer;
import com.vmware.vcac.platform.content.literals.datum.MoneyRangeDatum;
import com.vmware.vcac.platform.content.schema.builder.SchemaBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;
import org.junit.Test;

public class LiteralConversionTest {

    /**
     * Arguments run component type id, component id, class id, type filter and label; converted
     * references take their component id, class id and label from here.
     */
    private static final EntityReferenceDataType REFERENCE_TYPE =
        new EntityReferenceDataType("catalog", "cafe", "Tenant", null, "Tenant");
    /**
     * The inner schema makes city a string and zip an integer, so each field of a complex value is
     * converted by its own type.
     */
    private static final ComplexDataType COMPLEX_TYPE = new ComplexDataType("catalog", "cafe", "Address", null, null,
        SchemaBuilder.create().addField().withId("city").withDataType(new PrimitiveDataType(DataTypeId.STRING)).getParent()
            .addField().withId("zip").withDataType(new PrimitiveDataType(DataTypeId.INTEGER)).getParent().build());

    /**
     * Uses the shared complex or reference type for those two ids and a new primitive type
     * otherwise, and wraps it as the single field f against which the value is checked.
     */
    private static AttributeDefinition definition(DataTypeId id) {
        DataType type = id == DataTypeId.COMPLEX ? COMPLEX_TYPE
            : id == DataTypeId.ENTITY_REFERENCE ? REFERENCE_TYPE : new PrimitiveDataType(id);
        return SchemaBuilder.create().addField().withId("f").withDataType(type).build();
    }

    private static Literal literal(DataTypeId id, Object raw) {
        // findByDataTypeId picks the unmarshaller for the id, and the definition supplies the
        // declared type of the target field.
        return DataTypeBasedLiteralUnMarshaller.findByDataTypeId(id).createLiteral(raw, definition(id));
    }

    /**
     * Arguments alternate key and value; an odd count reads past the end of the array and throws.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> result = new HashMap<String, Object>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            result.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return result;
    }

    @Test
    public void rawValuesOfEachTypeBecomeLiterals() {
        assertEquals(new StringLiteral("x"), literal(DataTypeId.STRING, "x"));
        // 3.9 becomes 3, so a decimal given for an integer is truncated, not rounded; the next
        // line shows that the string 7 is parsed.
        assertEquals(new IntegerLiteral(3L), literal(DataTypeId.INTEGER, 3.9));
        assertEquals(new IntegerLiteral(7L), literal(DataTypeId.INTEGER, "7"));
        assertEquals(new DecimalLiteral(5.0), literal(DataTypeId.DECIMAL, 5));
        // The amount arrives as a string, with the currency code under a separate key.
        assertEquals(new Money(2.5, "USD"), literal(DataTypeId.MONEY, map("amount", "2.5", "currencyCode", "USD")));
        // A MoneyRangeDatum is accepted as it is, as well as maps.
        assertEquals(new MoneyRange(1.0, 2.0, "EUR"), literal(DataTypeId.MONEY_RANGE, new MoneyRangeDatum(1.0, 2.0, "EUR")));
        // The period is a nested map with its own unit and amount.
        assertEquals(new MoneyTimeRate(new Money(3.0, "EUR"), new TimeSpan(TimeUnit.DAYS, 1)),
            literal(DataTypeId.MONEY_TIME_RATE, map("amount", 3, "currencyCode", "EUR",
                "period", map("timeUnit", "DAYS", "amount", 1))));
        // The string yes gives FALSE, not TRUE.
        assertEquals(BooleanLiteral.FALSE, literal(DataTypeId.BOOLEAN, "yes"));
        assertEquals(BooleanLiteral.TRUE, literal(DataTypeId.BOOLEAN, true));
        // The number 42 becomes the id "42"; component id, class id and label come from
        // REFERENCE_TYPE, not from the raw value.
        EntityReference reference = (EntityReference) literal(DataTypeId.ENTITY_REFERENCE, 42);
        assertEquals(Arrays.asList("cafe", "Tenant", "42", "Tenant"), Arrays.asList(reference.getComponentId(),
            reference.getClassId(), reference.getId(), reference.getLabel()));
        // An ISO text with milliseconds, a long of epoch milliseconds and a Joda DateTime all give
        // the instant 1000 ms after the epoch; the same text without milliseconds is refused in
        // badInputIsRefused.
        assertEquals(new DateTimeLiteral(new Date(1000)), literal(DataTypeId.DATE_TIME, "1970-01-01T00:00:01.000Z"));
        assertEquals(new DateTimeLiteral(new Date(1000)), literal(DataTypeId.DATE_TIME, 1000L));
        assertEquals(new DateTimeLiteral(new Date(1000)), literal(DataTypeId.DATE_TIME, new DateTime(1000)));
        // The amount string "2" is parsed into the span's amount.
        assertEquals(new TimeSpan(TimeUnit.HOURS, 2), literal(DataTypeId.TIME_SPAN, map("timeUnit", "HOURS", "amount", "2")));
        assertEquals(new SecureStringLiteral("secret"), literal(DataTypeId.SECURE_STRING, "secret"));
        // zip "75" is converted to the integer 75 through the inner schema, and the literal's
        // outer identity comes from COMPLEX_TYPE.
        assertEquals(new ComplexLiteral("catalog", "cafe", "Address", null, new ValuesBuilder<Void>()
            .withValue("city", "Paris").withValue("zip", 75L).buildAsLiteralMap()),
            literal(DataTypeId.COMPLEX, map("city", "Paris", "zip", "75")));
        // A null raw value yields null rather than a literal.
        assertNull(literal(DataTypeId.STRING, null));
    }

    @Test
    public void datumsGoBackToTheSameLiterals() {
        // Covers money, an open-ended range, a time span, rates over an amount and over a range, a
        // reference, primitives, and a complex value holding a null field.
        Literal[] literals = {new Money(1.5, "USD"), new MoneyRange(1.0, null, "USD"), new TimeSpan(TimeUnit.WEEKS, 2),
            new MoneyTimeRate(new Money(4.0, "USD"), new TimeSpan(TimeUnit.MONTHS, 1)),
            new MoneyTimeRate(new MoneyRange(1.0, 2.0, "USD"), new TimeSpan(TimeUnit.DAYS, 1)),
            new EntityReference("cafe", "Tenant", "t1", "Tenant"), new StringLiteral("s"), new IntegerLiteral(9L),
            new ComplexLiteral("catalog", "cafe", "Address", null, new ValuesBuilder<Void>().withValue("city", "Rome")
                .withNullValue("zip").buildAsLiteralMap())};
        for (Literal literal : literals) {
            // The producer turns each literal into a datum; converting that back with the
            // literal's own type id must give an equal literal.
            Object datum = literal.accept(new LiteralToDatumProducer());
            assertEquals(literal, literal(literal.getTypeId(), datum));
        }
        // A null element stays null in the datum list, and a list with no values gives an empty
        // list rather than null.
        assertEquals(Arrays.asList("a", null), new MultipleLiteral(DataTypeId.STRING,
            Arrays.<Literal>asList(new StringLiteral("a"), null)).accept(new LiteralToDatumProducer()));
        assertEquals(Collections.emptyList(), new MultipleLiteral(DataTypeId.STRING, null)
            .accept(new LiteralToDatumProducer()));
    }

    @Test
    public void badInputIsRefused() {
        // Money as a bare string, a date without milliseconds, a complex map with a field the
        // schema lacks, and a time span with an unknown unit must each raise
        // IllegalArgumentException.
        Object[][] cases = {{DataTypeId.MONEY, "5"}, {DataTypeId.DATE_TIME, "1970-01-01T00:00:01Z"},
            {DataTypeId.COMPLEX, map("street", "x")}, {DataTypeId.TIME_SPAN, map("timeUnit", "AGES")}};
        for (Object[] each : cases) {
            try {
                literal((DataTypeId) each[0], each[1]);
                // Reached only if conversion returned normally; the message shows the type and the
                // input.
                fail(each[0] + " took " + each[1]);
            } catch (IllegalArgumentException expected) {
            }
        }
        try {
            // The STRING unmarshaller refuses a definition whose field is typed INTEGER.
            DataTypeBasedLiteralUnMarshaller.STRING.createLiteral("x", definition(DataTypeId.INTEGER));
            fail("type mismatch taken");
        } catch (IllegalArgumentException expected) {
        }
    }
}
