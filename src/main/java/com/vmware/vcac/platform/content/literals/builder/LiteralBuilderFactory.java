/*
 * Keeps a single picked builder; each pick replaces the one before, so only the last choice
 * counts. Building is deferred: build calls the picked builder's build at that moment, so values
 * added to it after it was picked still appear in the result.
 */
package com.vmware.vcac.platform.content.literals.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.common.builders.Builder;
import com.vmware.vcac.platform.content.common.builders.PrebuiltBuilder;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.schema.DataTypeId;

/**
 * Picks the kind of value to build: each method returns a builder for that kind, whose parent is
 * this builder's parent. build() builds what was picked last, or gives null when nothing was.
 *
 * @param <Parent>
 *            The builder that handed out this one; see getParent().
 */
public class LiteralBuilderFactory<Parent> extends AbstractBuilder<Literal, Parent>
{
   /**
    * The builder chosen last, or null while nothing has been picked.
    */
   private Builder<? extends Literal, ?> picked;

   public LiteralBuilderFactory(Parent parent) {
      super(parent);
   }

   /**
    * Builds the given value; returns the parent.
    */
   public Parent value(Literal value) {
      // Unlike the other picks, this returns the parent rather than a builder, since the value is
      // already made and there is nothing left to set.
      picked = new PrebuiltBuilder<Literal, Void>(value);
      return getParent();
   }

   public EntityReferenceBuilder<Parent> entityReference() {
      // The new builder gets this factory's parent rather than the factory, so its getParent()
      // skips the factory and returns to the caller's chain.
      return pick(new EntityReferenceBuilder<Parent>(getParent()));
   }

   public ComplexLiteralBuilder<Parent> complexValue() {
      return pick(new ComplexLiteralBuilder<Parent>(getParent()));
   }

   public MultipleLiteralBuilder<Parent> list(DataTypeId elementType) {
      return pick(new MultipleLiteralBuilder<Parent>(elementType, getParent()));
   }

   @Override
   public Literal build() {
      // Example: after list(type).withValue(a) and then entityReference(), build gives the entity
      // reference and the list is dropped.
      return picked == null ? null : picked.build();
   }

   private <B extends Builder<? extends Literal, ?>> B pick(B builder) {
      picked = builder;
      return builder;
   }
}
