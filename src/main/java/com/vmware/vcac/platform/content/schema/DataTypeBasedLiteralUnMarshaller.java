/*
 * Maps each DataTypeId to a converter that turns raw input into a Literal. Inputs can be strings,
 * numbers, dates, datum beans or property maps. createLiteral checks that the attribute
 * definition's type matches the constant, returns null for null input, and otherwise delegates to
 * the constant's transformObjectToLiteral. Compound types (money, money range, rate, time span)
 * fill a datum bean from a map through the shared BEAN_UTILS, which has extra converters for
 * TimeUnit and TimeSpanDatum. COMPLEX converts each map entry by looking up that field's
 * unmarshaller with findByDataTypeId, so nested values recurse through the same path.
 */
package com.vmware.vcac.platform.content.schema;

import com.vmware.vcac.platform.content.common.dates.TimeUnit;
import com.vmware.vcac.platform.content.fields.AttributeDefinition;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.ComplexLiteral;
import com.vmware.vcac.platform.content.literals.DateTimeLiteral;
import com.vmware.vcac.platform.content.literals.DecimalLiteral;
import com.vmware.vcac.platform.content.literals.EntityReference;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.MonetaryValue;
import com.vmware.vcac.platform.content.literals.Money;
import com.vmware.vcac.platform.content.literals.MoneyRange;
import com.vmware.vcac.platform.content.literals.MoneyTimeRate;
import com.vmware.vcac.platform.content.literals.SecureStringLiteral;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.literals.TimeSpan;
import com.vmware.vcac.platform.content.literals.datum.ComplexDatum;
import com.vmware.vcac.platform.content.literals.datum.EntityReferenceDatum;
import com.vmware.vcac.platform.content.literals.datum.MoneyDatum;
import com.vmware.vcac.platform.content.literals.datum.MoneyRangeDatum;
import com.vmware.vcac.platform.content.literals.datum.MoneyTimeRateDatum;
import com.vmware.vcac.platform.content.literals.datum.TimeSpanDatum;
import com.vmware.vcac.platform.content.util.RequestAndResponseMapTransformer;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.xml.bind.annotation.XmlEnumValue;

import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.beanutils.Converter;
import org.joda.time.DateTime;

/**
 * Data types in the platform are always associated with instances of this enum
 * which are responsible for marshaling primitive types to {@link Literal}).
 *
 */
public enum DataTypeBasedLiteralUnMarshaller
{
    /**
     * A generic string literal.
     */
    STRING(DataTypeId.STRING)
    {
        @Override
        protected Literal transformObjectToLiteral(Object input, AttributeDefinition def)
        {
            // Any non-null input is accepted and stored as its toString form.
            return new StringLiteral(input.toString());
        }
    },
    /**
     * A generic signed integer literal.
     */
    INTEGER(DataTypeId.INTEGER)
    {
        @Override
        protected Literal transformObjectToLiteral(Object input, AttributeDefinition def)
        {
            // A Number is truncated by longValue, so 3.9 gives 3. Other input is parsed from its
            // text: "12" gives 12, while "3.9" throws NumberFormatException.
            if (input instanceof Number)
                return new IntegerLiteral(((Number)input).longValue());
            else
                return new IntegerLiteral(new Long(input.toString()));
        }
    },
    /**
     * A generic decimal literal.
     */
    DECIMAL(DataTypeId.DECIMAL)
    {
        @Override
        protected Literal transformObjectToLiteral(Object input, AttributeDefinition def)
        {
            // Only a Double is used directly. An Integer 5 goes through its text "5" and becomes
            // 5.0, and non-numeric text throws NumberFormatException.
            if (input instanceof Double)
                return new DecimalLiteral((Double)input);
            else
                return new DecimalLiteral(new Double(input.toString()));
        }
    },
    /**
     * A monetary amount.
     */
    @XmlEnumValue("money")
    MONEY(DataTypeId.MONEY)
    {
        @Override
        protected Literal transformObjectToLiteral(Object input, AttributeDefinition def)
        {
            // The input may arrive as a MoneyDatum or as a plain map of its properties
            if (input instanceof MoneyDatum)
            {
                MoneyDatum datum = (MoneyDatum)input;

                Money money = new Money(datum.getAmount(), datum.getCurrencyCode());

                return money;
            }
            else if (input instanceof Map)
            {
                MoneyDatum datum = new MoneyDatum();
                // populateFromMap copies map entries onto the datum's properties by name, e.g.
                // amount and currencyCode. The result is then built exactly as in the datum
                // branch.
                populateFromMap(datum, Map.class.cast(input));

                Money money = new Money(datum.getAmount(), datum.getCurrencyCode());

                return money;
            }
            else
            {
                // Any other input type, such as a plain string, is rejected with the received
                // class named in the message.
                throw new IllegalArgumentException("Expected " + MoneyDatum.class.getName() + ", got " + input.getClass().getName());
            }
        }

        // This returns a fresh, unfilled MoneyDatum. Constants without a datum bean fall back to
        // the base method, which returns null.
        @Override
        public Object emptyDatum()
        {
            return new MoneyDatum();
        }
    },
    /**
     * A monetary range.
     */
    MONEY_RANGE(DataTypeId.MONEY_RANGE)
    {
        @Override
        protected Literal transformObjectToLiteral(Object input, AttributeDefinition def)
        {
            // The input may arrive as a MoneyRangeDatum or as a plain map of its properties
            if (input instanceof MoneyRangeDatum)
            {
                MoneyRangeDatum datum = (MoneyRangeDatum)input;

                MoneyRange mr = new MoneyRange(datum.getMinValue(),
                        datum.getMaxValue(), datum.getCurrencyCode());

                return mr;
            }
            else if (input instanceof Map)
            {
                MoneyRangeDatum datum = new MoneyRangeDatum();
                // This fills the same properties the datum branch reads: minValue, maxValue and
                // currencyCode.
                populateFromMap(datum, Map.class.cast(input));

                MoneyRange mr = new MoneyRange(datum.getMinValue(),
                        datum.getMaxValue(), datum.getCurrencyCode());

                return mr;
            }
            else
            {
                throw new IllegalArgumentException("Expected " + MoneyRangeDatum.class.getName() + ", got " + input.getClass().getName());
            }
        }

        @Override
        public Object emptyDatum()
        {
            return new MoneyRangeDatum();
        }
    },
    /**
     * A monetary rate.
     */
    MONEY_TIME_RATE(DataTypeId.MONEY_TIME_RATE)
    {
        @Override
        protected Literal transformObjectToLiteral(Object input, AttributeDefinition def)
        {
            // The input may arrive as a MoneyTimeRateDatum or as a plain map of its properties
            if (input instanceof MoneyTimeRateDatum)
            {
                MoneyTimeRateDatum datum = (MoneyTimeRateDatum)input;

                return createMoneyTimeRate(datum);
            }
            else if (input instanceof Map)
            {
                MoneyTimeRateDatum datum = new MoneyTimeRateDatum();
                // A nested period map is turned into a TimeSpanDatum by the converter registered
                // in the static block.
                populateFromMap(datum, Map.class.cast(input));

                return createMoneyTimeRate(datum);
            }
            else
            {
                throw new IllegalArgumentException("Expected MoneyTimeRateDatum, not " + input.getClass().getName());
            }
        }

        private Literal createMoneyTimeRate(MoneyTimeRateDatum datum)
        {
            // The datum must carry a period, since its unit and amount are read without a check.
            // If either range bound is set, the cost is a MoneyRange and the amount is ignored.
            // For example, min 10 with no max gives MoneyRange(10, null, currency).
            TimeSpan timeSpan = new TimeSpan(datum.getPeriod().getTimeUnit(), datum.getPeriod().getAmount());
            // A datum with range bounds stands for a range-based rate, else the amount is the cost.
            MonetaryValue cost = (datum.getMinValue() != null || datum.getMaxValue() != null)
                    ? new MoneyRange(datum.getMinValue(), datum.getMaxValue(), datum.getCurrencyCode())
                    : new Money(datum.getAmount(), datum.getCurrencyCode());
            MoneyTimeRate result = new MoneyTimeRate(cost, timeSpan);
            return result;
        }

        @Override
        public Object emptyDatum()
        {
            return new MoneyTimeRateDatum();
        }
    },
    /**
     * A Boolean.
     */
    BOOLEAN(DataTypeId.BOOLEAN)
    {
        @Override
        protected Literal transformObjectToLiteral(Object input, AttributeDefinition def)
        {
            if (input instanceof Boolean)
            {
                // Boolean.parseBoolean is true only for the text "true" in any letter case; "yes",
                // "1" or any other text gives false.
                return BooleanLiteral.fromBoolean((Boolean) input);
            }
            else
            {
                return BooleanLiteral.fromBoolean(Boolean.parseBoolean(input.toString()));
            }
        }
    },
    /**
     * A reference to another entity.
     */
    ENTITY_REFERENCE(DataTypeId.ENTITY_REFERENCE)
    {
        @Override
        protected Literal transformObjectToLiteral(Object input, AttributeDefinition def)
        {
            // The id comes from the input, or from the EntityReferenceDatum that
            // LiteralToDatumProducer gives. Component, class and label come from the attribute's
            // EntityReferenceDataType, which the attribute must have.
            if (!(def.getDataType() instanceof EntityReferenceDataType))
            {
                // The attribute's data type must be an EntityReferenceDataType; any other type
                // throws here before the input is read.
                throw new IllegalArgumentException("EntityReference requires an " +
                		"EntityReferenceDataType not a " + def.getDataType().getClass().getName());
            }

            EntityReferenceDataType erdt = (EntityReferenceDataType) def.getDataType();

            // Non-datum input is used as text, so an Integer 42 becomes the id "42".
            String id = (input instanceof EntityReferenceDatum) ? ((EntityReferenceDatum) input).getId() : input.toString();

            return new EntityReference(erdt.getComponentId(), erdt.getClassId(), id, erdt.getLabel());
        }
    },
    /**
     * An ISO8601 DateTime value.
     */
    DATE_TIME(DataTypeId.DATE_TIME)
    {
        @Override
        protected Literal transformObjectToLiteral(Object input, AttributeDefinition def)
        {
            // Checks run in order: java.util.Date, Joda DateTime, Number as epoch milliseconds,
            // and finally text.
            if (input instanceof Date )
            {
                return new DateTimeLiteral((Date) input);
            }
            else if (input instanceof DateTime){
                // A Joda DateTime keeps only its instant; its zone is dropped when it becomes a
                // java.util.Date.
                return new DateTimeLiteral(new Date(((DateTime)input).getMillis()));
            }
            else if (input instanceof Number)
            {
                // Numbers are taken as milliseconds since the epoch.
                Number milliSeconds = (Number) input;

                return new DateTimeLiteral(new Date(milliSeconds.longValue()));
            }
            else
            {
                // A new formatter is created on each call, so no SimpleDateFormat instance is
                // shared between threads. The pattern needs a three-digit fraction of seconds and
                // an ISO 8601 zone (X), so text without the fraction fails to parse.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX");

                try
                {
                    Date date = df.parse(input.toString());

                    return new DateTimeLiteral(date);
                }
                catch (ParseException e)
                {
                    // A ParseException is turned into IllegalArgumentException, keeping the cause.
                    throw new IllegalArgumentException(input.toString() + " is not a valid ISO8601 date/time string", e);
                }
            }
        }
    },
    /**
     * A length of time to be represented as a quantity and a {@link TimeUnit}.
     */
    TIME_SPAN(DataTypeId.TIME_SPAN)
    {
        @Override
        protected Literal transformObjectToLiteral(Object input, AttributeDefinition def)
        {
            // The input may arrive as a TimeSpanDatum or as a plain map of its properties
            if (input instanceof TimeSpanDatum)
            {
                TimeSpanDatum tsd = (TimeSpanDatum)input;
                // This takes the unit and amount from the datum in the order the TimeSpan
                // constructor expects.
                TimeSpan result = new TimeSpan(tsd.getTimeUnit(), tsd.getAmount());
                return result;
            }
            else if (input instanceof Map)
            {
                TimeSpanDatum tsd = new TimeSpanDatum();
                populateFromMap(tsd, Map.class.cast(input));
                TimeSpan result = new TimeSpan(tsd.getTimeUnit(), tsd.getAmount());
                return result;
            }
            else
            {
                // Any input other than a TimeSpanDatum or a Map is rejected.
                throw new IllegalArgumentException("Expected a timeSpanDatum object.");
            }
        }

        @Override
        public Object emptyDatum()
        {
            return new TimeSpanDatum();
        }
    },
    /**
     * A string which represents secured data such as a password.
     */
    SECURE_STRING(DataTypeId.SECURE_STRING)
    {
        @Override
        protected Literal transformObjectToLiteral(Object input, AttributeDefinition def)
        {
            // Like STRING, this stores the toString form of any non-null input.
            return new SecureStringLiteral(input.toString());
        }
    },
    /**
     * A complex data type adhering to an inherited schema.
     */
    COMPLEX(DataTypeId.COMPLEX)
    {
        @SuppressWarnings("unchecked")
        @Override
        protected Literal transformObjectToLiteral(Object input,
                AttributeDefinition def)
        {
            // A ComplexDatum, as LiteralToDatumProducer gives, stands for its data map.
            if (input instanceof ComplexDatum)
            {
                // After this step, only the map branch below remains.
                input = ((ComplexDatum) input).getData();
            }

            if (!(input instanceof Map))
            {
                throw new IllegalArgumentException("complex requires a Map input, not " + input.getClass().getName());
            }

            // The data type is cast to ComplexDataType and its schema is read without a null
            // check. A complex attribute therefore needs a schema whose fields define every key
            // that can appear in the input.
            ComplexDataType dt = (ComplexDataType) def.getDataType();
            RequestAndResponseMapTransformer schema = new RequestAndResponseMapTransformer((Iterable) dt.getSchema().getFields());
            Map<String ,Object> map = (Map<String, Object>) input;
            LiteralMap lm = new LiteralMap();

            for (Map.Entry<String, Object> entry : map.entrySet())
            {
                // Each value is converted by the unmarshaller of its field's own type, so a nested
                // complex value recurses into this method. The result is stored under the
                // definition's id, not the raw input key. A null value gives a null literal entry.
                AttributeDefinition mapEntryDef = schema.findDefinition(entry.getKey());
                Literal lme = DataTypeBasedLiteralUnMarshaller.findByDataTypeId(
                        mapEntryDef.getDataType().getTypeId()).createLiteral(entry.getValue(), mapEntryDef);
                lm.put(mapEntryDef.getId(), lme);
            }

            // The component, class and type filter of the resulting literal come from the data
            // type, not from the input map.
            ComplexLiteral output = new ComplexLiteral(dt.getComponentTypeId(),
                    dt.getComponentId(), dt.getClassId(), dt.getTypeFilter(),
                    lm);

            return output;
        }

        @Override
        public Object emptyDatum() {
            return new ComplexDatum();
        }
    };

    /**
     * This is the DataTypeId the constant serves; createLiteral compares it with the definition's
     * type, and findByDataTypeId matches on it.
     */
    private final DataTypeId dataTypeId;

    /**
     * Fills datum beans from maps. Beyond the standard conversions, it reads a TimeUnit from its
     * name and a TimeSpanDatum, such as the period of a rate, from a map of its properties.
     */
    private static final BeanUtilsBean BEAN_UTILS = new BeanUtilsBean();

    /**
     * The constants are built before this block runs, but their methods use BEAN_UTILS only when
     * called, so both converters are in place by then. The TimeUnit converter passes null and
     * TimeUnit values through and converts anything else by name with valueOf. An unknown name
     * throws, and populateFromMap wraps that error.
     */
    static
    {
        BEAN_UTILS.getConvertUtils().register(new Converter()
        {
            @Override
            public <T> T convert(Class<T> type, Object value)
            {
                return type.cast((value == null || value instanceof TimeUnit) ? value : TimeUnit.valueOf(value.toString()));
            }
        }, TimeUnit.class);
        // A map value given for a TimeSpanDatum property, such as a rate's period, is filled
        // through TIME_SPAN's populateFromMap. Any other value is cast to the target type
        // unchanged.
        BEAN_UTILS.getConvertUtils().register(new Converter()
        {
            @Override
            public <T> T convert(Class<T> type, Object value)
            {
                if (value instanceof Map)
                {
                    TimeSpanDatum datum = new TimeSpanDatum();
                    TIME_SPAN.populateFromMap(datum, (Map) value);
                    value = datum;
                }
                return type.cast(value);
            }
        }, TimeSpanDatum.class);
    }

    private DataTypeBasedLiteralUnMarshaller(DataTypeId dataTypeId)
    {
        this.dataTypeId = dataTypeId;
    }

    public DataTypeId getDataTypeId()
    {
        return dataTypeId;
    }

    protected abstract Literal transformObjectToLiteral(Object input, AttributeDefinition def);

    /**
     * convert a generic object into a literal representation of an object's
     * value.
     *
     */
    public final Literal createLiteral(Object input, AttributeDefinition def)
    {
        // The definition is required even when the input is null, because it is checked before the
        // input.
        if (def == null)
        {
            throw new IllegalArgumentException("AttributeDefinition is required.");
        }

        // The constant must match the definition's type. For example, STRING.createLiteral with an
        // INTEGER definition throws here.
        if (getDataTypeId() != def.getDataType().getTypeId())
        {
            throw new IllegalArgumentException("The given AttributeDefinition of type "
                    + def.getDataType().getTypeId().toString()
                    + " does not match "
                    + this.toString());
        }

        // A null input gives a null literal without calling the converter, so converters never see
        // null.
        return (input == null ? null : transformObjectToLiteral(input, def));
    }

    public Object emptyDatum()
    {
        return null;
    }

    /**
     * Copies map entries onto the bean's properties by name, converting them as BEAN_UTILS does.
     * Any failure, such as a value that cannot be converted, becomes IllegalArgumentException
     * naming the map and the target class.
     */
    protected final void populateFromMap(Object target, Map input)
    {
        try
        {
            // Map keys are copied onto the target's properties by name, using the converters
            // registered in the static block.
            BEAN_UTILS.populate(target, input);
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException("Map (" + input + ") could not be converted to "
                    + target.getClass().getName(), e);
        }
    }

    /**
     * The lookup assumes the constants are declared in the same order as DataTypeId. If the
     * constant at that index serves the given id, it is returned at once. Otherwise every constant
     * is scanned for a matching id.
     */
    public static DataTypeBasedLiteralUnMarshaller findByDataTypeId(DataTypeId dataTypeId)
    {
        // we try to establish the order on this list directly from the DataTypeId ordinal
        DataTypeBasedLiteralUnMarshaller result = DataTypeBasedLiteralUnMarshaller.values()[dataTypeId.ordinal()];

        if (result.getDataTypeId() == dataTypeId)
        {
            return result;
        }

        for (DataTypeBasedLiteralUnMarshaller extendedDataTypeId : DataTypeBasedLiteralUnMarshaller.values())
        {
            if (extendedDataTypeId.getDataTypeId() == dataTypeId)
            {
                return extendedDataTypeId;
            }
        }

        // This is reached only when no constant serves the given id.
        throw new IllegalArgumentException(DataTypeBasedLiteralUnMarshaller.class.getSimpleName() + "." + dataTypeId.toString()
                + " is not defined.");
    }
}
