/*
 * Keeps the element type and a list of element builders; literals passed in directly are wrapped
 * so that every element is handled the same way. Elements are built only when build runs, in the
 * order they were added, and each call of build builds all of them again.
 */
package com.vmware.vcac.platform.content.literals.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.common.builders.Builder;
import com.vmware.vcac.platform.content.common.builders.PrebuiltBuilder;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.content.schema.DataTypeId;

import java.util.ArrayList;
import java.util.List;

/**
 * Fluent API for building a MultipleLiteral; the elements keep the order they were added in.
 *
 * @param <Parent>
 *            The builder that handed out this one; see getParent().
 */
public class MultipleLiteralBuilder<Parent> extends AbstractBuilder<MultipleLiteral, Parent>
{
   private final DataTypeId elementType;
   /**
    * Holds builders rather than literals, so an element builder can still be filled in after it
    * has been added.
    */
   private final List<Builder<? extends Literal, ?>> elements = new ArrayList<>();

   public MultipleLiteralBuilder(DataTypeId elementType, Parent parent) {
      super(parent);
      this.elementType = elementType;
   }

   public MultipleLiteralBuilder<Parent> withValue(Literal value) {
      // Wrapping the ready literal lets it sit in the same list as the other element builders.
      return withValue(new PrebuiltBuilder<Literal, Void>(value));
   }

   /**
    * Adds the element that the given builder builds when this builder is built.
    */
   public MultipleLiteralBuilder<Parent> withValue(Builder<? extends Literal, ?> value) {
      // The same builder added twice yields two elements, each built separately.
      elements.add(value);
      return this;
   }

   @Override
   public MultipleLiteral build() {
      // Sized to the element count; a builder with no elements gives a MultipleLiteral with an
      // empty list, not a null one.
      List<Literal> result = new ArrayList<>(elements.size());
      for (Builder<? extends Literal, ?> element : elements) {
         result.add(element.build());
      }
      // MultipleLiteral copies this list again when it is constructed.
      return new MultipleLiteral(elementType, result);
   }
}
