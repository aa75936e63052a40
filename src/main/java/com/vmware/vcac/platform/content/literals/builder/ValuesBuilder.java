package com.vmware.vcac.platform.content.literals.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.common.builders.Builder;
import com.vmware.vcac.platform.content.common.builders.PrebuiltBuilder;
import com.vmware.vcac.platform.content.common.dates.TimeUnit;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.DateTimeLiteral;
import com.vmware.vcac.platform.content.literals.DecimalLiteral;
import com.vmware.vcac.platform.content.literals.EntityReference;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.Money;
import com.vmware.vcac.platform.content.literals.MoneyRange;
import com.vmware.vcac.platform.content.literals.MoneyTimeRate;
import com.vmware.vcac.platform.content.literals.SecureStringLiteral;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.literals.TimeSpan;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.util.Assert;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Fluent API for building LiteralMap's.
 * 
 * @param <Parent>
 *            See the documentation for ComplexLiteralBuilder.
 */
public class ValuesBuilder<Parent> extends
      AbstractBuilder<Map<String, Literal>, Parent>
{
   /**
    * Holds builders rather than finished literals, so sub-builders handed out by with(),
    * withList() and the like can still be filled in after being added; they are only built in
    * build(). The same id may appear more than once here.
    */
   private List<BuilderEntry> entries = new ArrayList<>();
   
   public ValuesBuilder() {
      super();
   }
   
   public ValuesBuilder(Parent parent) {
      super(parent);
   }

   /**
    * The id is still recorded, paired with a null literal, rather than left out.
    */
   public ValuesBuilder<Parent> withNullValue(String id) {
      return withValue(id, (Literal) null);
   }
   
   public ValuesBuilder<Parent> withValue(String id, Literal value) {
      return withValue(id, new PrebuiltBuilder<Literal, Void>(value));
   }

   public ValuesBuilder<Parent> withValue(String id,
         Builder<? extends Literal, ?> value)
   {
      entries.add(new BuilderEntry(id, value));
      return this;
   }

   /**
    * A null argument becomes a null-literal entry instead of reaching the literal constructor; the
    * typed overloads below follow the same rule.
    */
   public ValuesBuilder<Parent> withValue(String id, String value) {
      if (value == null) {
         // special case for null
         return withValue(id, (Literal)null);
      }
      return withValue(id, new StringLiteral(value));
   }
   
   /**
    * Specifies a string that is stored as a SecureStringLiteral.
    * 
    * @param id
    *    The name of the property
    * @param value
    *    The string to secure, or null
    */
   public ValuesBuilder<Parent> withSecureValue(String id, String value) {
      if (value == null) {
         // special case for null
         return withValue(id, (Literal)null);
      }
      return withValue(id, new SecureStringLiteral(value));
   }

   public ValuesBuilder<Parent> withValue(String id, Boolean value) {
      if (value == null) {
         // special case for null
         return withValue(id, (Literal)null);
      }
      return withValue(id, BooleanLiteral.fromBoolean(value));
   }

   public ValuesBuilder<Parent> withValue(String id, Date value) {
      if (value == null) {
         // special case for null
         return withValue(id, (Literal)null);
      }
      return withValue(id, new DateTimeLiteral(value));
   }

   public ValuesBuilder<Parent> withValue(String id, Long value) {
      if (value == null) {
         // special case for null
         return withValue(id, (Literal)null);
      }
      return withValue(id, new IntegerLiteral(value));
   }

   public ValuesBuilder<Parent> withValue(String id, Double value) {
      if (value == null) {
         // special case for null
         return withValue(id, (Literal)null);
      }
      return withValue(id, new DecimalLiteral(value));
   }
   
   public ValuesBuilder<Parent> withValue(String id, TimeUnit unit, long amount) {
      return withValue(id, new TimeSpan(unit, amount));
   }
   
   public ValuesBuilder<Parent> withMoneyValue(String id, double amount) {
      return withValue(id, new Money(amount));
   }

   public ValuesBuilder<Parent> withMoneyRangeValue(String id, Double min, Double max) {
      return withValue(id, new MoneyRange(min, max));
   }
   
   public ValuesBuilder<Parent> withMoneyTimeRateValue(String id, double amount, TimeUnit basis) {
      // The basis is always one unit of the given TimeUnit, so amount 5 with unit U means 5 per 1
      // U.
      return withValue(id, new MoneyTimeRate(new Money(amount), new TimeSpan(basis, 1)));
   }
   
   public ValuesBuilder<Parent> withMoneyTimeRateValue(String id, Double min, Double max, TimeUnit basis) {
      return withValue(id, new MoneyTimeRate(new MoneyRange(min, max), new TimeSpan(basis, 1)));
   }
   
   public ValuesBuilder<Parent> withEntityReferenceValue(String id, String entityClass, String entityId) {
      return withValue(id, new EntityReference(entityClass, entityId));
   }
   
   /**
    * Creates an EntityReferenceBuilder you can use to set up reference fields
    * on the entity reference.
    * 
    * @param id
    *    The name of the literal (property)
    * @return
    *    An EntityReferenceBuilder whose parent is this builder
    */
   public EntityReferenceBuilder<ValuesBuilder<Parent>> withEntityReference(String id) {
      EntityReferenceBuilder<ValuesBuilder<Parent>> subBuilder = 
            new EntityReferenceBuilder<>(this);
      // The sub-builder is registered before it is returned, so whatever the caller sets on it
      // afterwards is included when this builder is built.
      withValue(id, subBuilder);
      return subBuilder;
   }
   
   /**
    * Creates a new sub-builder for creating a ComplexLiteral whose parent is this builder.
    * 
    * @param id
    *    The name of the property
    * @return
    *    ComplexLiteralBuilder with this builder as its parent
    */
   public ComplexLiteralBuilder<ValuesBuilder<Parent>> withComplexValue(String id) {
      ComplexLiteralBuilder<ValuesBuilder<Parent>> subBuilder = 
            new ComplexLiteralBuilder<>(this);
      withValue(id, subBuilder);
      return subBuilder;
   }
   
   /**
    * Creates a new sub-builder for creating a MultipleLiteral whose parent is this builder.
    * 
    * @param id
    *    The name of the property
    * @param typeId
    *    The ID for the DataType/DataTypeInfo
    * @return
    *    MultipleLiteralBuilder with this builder as its parent
    */
   public MultipleLiteralBuilder<ValuesBuilder<Parent>> withList(String id,
         DataTypeId typeId) 
   {
      MultipleLiteralBuilder<ValuesBuilder<Parent>> subBuilder =
            new MultipleLiteralBuilder<>(typeId, this);
      withValue(id, subBuilder);
      return subBuilder;
      
   }
   
   /**
    * Creates a LiteralBuilderFactory sub-builder for the given property,
    * used to pick the kind of value to build.
    * 
    * @param id
    *    The name of the property
    * @return
    *    A LiteralBuilderFactory whose parent is this builder.
    */
   public LiteralBuilderFactory<ValuesBuilder<Parent>> with(String id) {
      LiteralBuilderFactory<ValuesBuilder<Parent>> subBuilder = 
            new LiteralBuilderFactory<>(this);
      withValue(id, subBuilder);
      return subBuilder;
   }
   
   public ValuesBuilder<Parent> copyFrom(ValuesBuilder<?> other) {
      Assert.notNull(other, "The builder to copy from was null");
      // Copies the other builder's entries by reference and appends them after this builder's own.
      // A shared sub-builder changed later shows up in both builders, and copied ids override
      // earlier entries with the same name.
      entries.addAll(other.entries);
      return this;
   }
   
   public ValuesBuilder<Parent> copyFrom(Map<String, Literal> values)
   {
      Assert.notNull(values, "Values was null");
      for (Map.Entry<String, Literal> entry : values.entrySet()) {
         // Each value is wrapped as an already-built entry; a null value is kept as a null entry.
         withValue(entry.getKey(), entry.getValue());
      }
      return this;
   }
   
   public ValuesBuilder<Parent> copyFrom(LiteralMap values) {
      Assert.notNull(values, "Values was null");
      return copyFrom(values.asMap());
   }

   @Override
   public Map<String, Literal> build()
   {
      // Entries are replayed in insertion order into a HashMap, so when an id was added more than
      // once the last entry wins, and the returned map does not keep insertion order. Every
      // entry's builder is built again on each call.
      Map<String, Literal> values = new HashMap<>(entries.size());
      for ( BuilderEntry entry : entries) {
         values.put(entry.getKey(), entry.getValue().build());
      }
      return values;
   }
   
   public LiteralMap buildAsLiteralMap() {
      return new LiteralMap(build());
   }
   
   /**
    * Pairs a property id with the builder that produces its literal.
    */
   @XmlTransient
   private static class BuilderEntry
   {
      private final String key;
      private final Builder<? extends Literal, ?> value;
      
      public BuilderEntry(String key, Builder<? extends Literal, ?> value)
      {
         this.key = key;
         this.value = value;
      }
      public String getKey()
      {
         return key;
      }
      public Builder<? extends Literal, ?> getValue()
      {
         return value;
      }
   }
}
