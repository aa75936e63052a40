/*
 * Builds a ComplexDataType from the five properties stored by ObjectDataTypeBuilder plus a Schema.
 * The overrides narrow each inherited setter's return type so a chain such as withLabel then
 * withSchema keeps this concrete builder type.
 */
package com.vmware.vcac.platform.content.schema.builder;

import com.vmware.vcac.platform.content.schema.ComplexDataType;
import com.vmware.vcac.platform.content.schema.Schema;

public class ComplexDataTypeBuilder<Parent>
   extends ObjectDataTypeBuilder<ComplexDataType, Parent>
{
   private Schema schema;
   
   public ComplexDataTypeBuilder(){
   }
   
   public ComplexDataTypeBuilder(Parent parent){
      super(parent);
   }
   
   @Override
   public ComplexDataType build() {
      // Each call makes a new object from the builder's current state; any property never set is
      // passed as null.
      return new ComplexDataType(
         componentTypeId, 
         componentId, 
         classId, 
         typeFilter, 
         label, 
         schema);
   }

   @Override
   public ComplexDataTypeBuilder<Parent> withComponentTypeId(String componentTypeId) {
      // The cast fixes the generic Self of the superclass setter to this class, which is what lets
      // withSchema follow in the same chain.
      return (ComplexDataTypeBuilder<Parent>) super.withComponentTypeId(componentTypeId);
   }

   @Override
   public ComplexDataTypeBuilder<Parent> withComponentId(String componentId) {
      return (ComplexDataTypeBuilder<Parent>) super.withComponentId(componentId);
   }

   @Override
   public ComplexDataTypeBuilder<Parent> withClassId(String classId) {
      return (ComplexDataTypeBuilder<Parent>) super.withClassId(classId);
   }

   @Override
   public ComplexDataTypeBuilder<Parent> withTypeFilter(String typeFilter) {
      return (ComplexDataTypeBuilder<Parent>) super.withTypeFilter(typeFilter);
   }

   @Override
   public ComplexDataTypeBuilder<Parent> withLabel(String label) {
      return (ComplexDataTypeBuilder<Parent>) super.withLabel(label);
   }
   
   public ComplexDataTypeBuilder<Parent> withSchema(Schema schema){
      this.schema = schema;
      // Unlike the inherited setters, this one needs no cast because it is declared here.
      return this;
   }
   
   /**
    * The Schema type argument only satisfies the generic; no parent object is set, since the
    * no-argument constructor is used.
    */
   public static ComplexDataTypeBuilder<?> create(){
      // No parent object
      return new ComplexDataTypeBuilder<Schema>(); 
   }

}
