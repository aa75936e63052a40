/*
 * Turns a tree of Literal objects into plain Java values by visiting each kind of literal. Scalar
 * literals give back their wrapped value. Money, range, rate, time span and entity reference
 * literals give small datum objects. Complex and multiple literals recurse through this same
 * visitor to build a ComplexDatum or a list. The visitor has no fields, so one instance can
 * convert any number of literals.
 */
package com.vmware.vcac.platform.content.literals.datum;

import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.ComplexLiteral;
import com.vmware.vcac.platform.content.literals.DateTimeLiteral;
import com.vmware.vcac.platform.content.literals.DecimalLiteral;
import com.vmware.vcac.platform.content.literals.EntityReference;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralVisitor;
import com.vmware.vcac.platform.content.literals.MonetaryValue;
import com.vmware.vcac.platform.content.literals.Money;
import com.vmware.vcac.platform.content.literals.MoneyRange;
import com.vmware.vcac.platform.content.literals.MoneyTimeRate;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.content.literals.SecureStringLiteral;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.literals.TimeSpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Handles generation of simple Datum representation of the complex Literal
 * types.
 */
public class LiteralToDatumProducer implements LiteralVisitor<Object> {

   @Override
   public Object visit(IntegerLiteral literal)
   {
      return literal.getValue();
   }
   
   @Override
   public Object visit(DecimalLiteral literal)
   {
      return literal.getValue();
   }
   
   @Override
   public Object visit(BooleanLiteral literal)
   {
      return literal.getValue();
   }

   @Override
   public Object visit(StringLiteral literal)
   {
      return literal.getValue();
   }

   @Override
   public Object visit(SecureStringLiteral literal)
   {
      // The secure literal is handled like a plain string: whatever its getValue returns is passed
      // on unchanged.
      return literal.getValue();
   }

   @Override
   public Object visit(DateTimeLiteral literal)
   {
      return literal.getValue();
   }

   @Override
   public Object visit(Money literal)
   {
      // The amount and currency code are copied into the datum, so the currency stays with the
      // value.
      return new MoneyDatum(literal.getAmount(), literal.getCurrencyCode());
   }

   @Override
   public Object visit(MoneyRange literal)
   {
      // Both bounds and the currency code are copied as they are; this method checks neither
      // bound.
      MoneyRangeDatum result =
            new MoneyRangeDatum(literal.getMinValue(), literal.getMaxValue(), literal.getCurrencyCode());
      return result;
   }

   @Override
   public Object visit(MoneyTimeRate literal)
   {
      // The cost and the basis go back through this visitor: a Money gives a MoneyDatum, a
      // MoneyRange a MoneyRangeDatum whose bounds the rate datum keeps, and a TimeSpan the
      // TimeSpanDatum that the cast expects.
      MonetaryValue cost = literal.getCost();
      Object costDatum = cost.accept(this);
      TimeSpanDatum timeSpan = (TimeSpanDatum) literal.getBasis().accept(this);
      // The rate datum is built from the runtime type of the converted cost. A MoneyRangeDatum
      // picks the range constructor, and any other result is cast to MoneyDatum.
      MoneyTimeRateDatum result = (costDatum instanceof MoneyRangeDatum)
            ? new MoneyTimeRateDatum((MoneyRangeDatum) costDatum, timeSpan)
            : new MoneyTimeRateDatum((MoneyDatum) costDatum, timeSpan);
      return result;
   }

   @Override
   public Object visit(TimeSpan literal)
   {
      return new TimeSpanDatum(literal.getUnit(), literal.getAmount());
   }

   @Override
   public Object visit(EntityReference literal)
   {
      return new EntityReferenceDatum(literal.getComponentId(), literal.getClassId(), literal.getId());
   }

   @Override
   public Object visit(ComplexLiteral literal)
   {
      // A missing or empty value map gives null rather than a ComplexDatum with no data, so the
      // four identifying strings are dropped in that case.
      if (literal.getValue() == null || literal.getValue().isEmpty()) {
         return null;
      }

      ComplexDatum datum =
            new ComplexDatum(literal.getComponentTypeId(), literal
                  .getComponentId(), literal.getClassId(), literal
                  .getTypeFilter());
      Map<String, Literal> litMap = literal.getValue().asMap();
      for (Map.Entry<String, Literal> entry : litMap.entrySet()) {
         // Nested literals recurse through this visitor, so complex values and lists convert at
         // any depth; a null value stays null. getData() keeps the keys sorted by name.
         Object value = (entry.getValue() == null) ? null : entry.getValue().accept(this);
         datum.getData().put(entry.getKey(), value);
      }
      return datum;
   }

   @Override
   public Object visit(MultipleLiteral literal)
   {
      List<Literal> literals = literal.getValue();
      // A non-empty list keeps the order and size of its elements, and each null element stays
      // null in the result.
      if (literals != null && !literals.isEmpty()) {
         ArrayList<Object> result = new ArrayList<>(literals.size());
         for (Literal literalElem : literals) {
            Object datum = (literalElem == null) ? null : literalElem.accept(this);
            result.add(datum);
         }
         return result;
      }
      // A null or empty list gives the shared immutable empty list rather than null, which differs
      // from the complex case above.
      return Collections.emptyList();
   }
}
