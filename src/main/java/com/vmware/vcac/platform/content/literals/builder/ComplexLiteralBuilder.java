/*
 * Collects the four ids of a ComplexLiteral and its field values, then builds it in one step. The
 * field values go to a single ValuesBuilder whose parent is this builder, so a chain can go into
 * withValues() and come back through getParent(). build may be called more than once; each call
 * builds the values again and wraps them in a new LiteralMap.
 */
package com.vmware.vcac.platform.content.literals.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.literals.ComplexLiteral;
import com.vmware.vcac.platform.content.literals.LiteralMap;

/**
 * Fluent API for building a ComplexLiteral: the ids of its type, and its values through a nested
 * ValuesBuilder.
 *
 * @param <Parent>
 *            The builder that handed out this one, which getParent() returns so that a chain of
 *            calls can go on with it; for a builder made on its own, any type, with a null
 *            parent.
 */
public class ComplexLiteralBuilder<Parent> extends AbstractBuilder<ComplexLiteral, Parent>
{
   private String componentTypeId;
   private String componentId;
   private String classId;
   private String typeFilter;
   /**
    * Made once per builder, so every call to withValues returns this same instance and values
    * added across several calls all end up in the build.
    */
   private final ValuesBuilder<ComplexLiteralBuilder<Parent>> values =
         new ValuesBuilder<ComplexLiteralBuilder<Parent>>(this);

   public ComplexLiteralBuilder(Parent parent) {
      super(parent);
   }

   public ComplexLiteralBuilder<Parent> withComponentTypeId(String componentTypeId) {
      this.componentTypeId = componentTypeId;
      return this;
   }

   public ComplexLiteralBuilder<Parent> withComponentId(String componentId) {
      this.componentId = componentId;
      return this;
   }

   public ComplexLiteralBuilder<Parent> withClassId(String classId) {
      this.classId = classId;
      return this;
   }

   public ComplexLiteralBuilder<Parent> withTypeFilter(String typeFilter) {
      this.typeFilter = typeFilter;
      return this;
   }

   /**
    * @return the builder of the complex value's fields; its getParent() returns this builder
    */
   public ValuesBuilder<ComplexLiteralBuilder<Parent>> withValues() {
      return values;
   }

   @Override
   public ComplexLiteral build() {
      // Any id never set is passed as null; LiteralMap copies the built values, so the literal
      // does not share that map.
      return new ComplexLiteral(componentTypeId, componentId, classId, typeFilter,
            new LiteralMap(values.build()));
   }
}
