/*
 * Stores the five string properties shared by object data type builders, which subclass build
 * methods read directly from the protected fields. Each setter stores its value and returns this,
 * cast to a Self type the caller's context chooses, so subclasses can override with a concrete
 * return type and keep chains typed.
 */
package com.vmware.vcac.platform.content.schema.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.schema.ObjectDataType;

public abstract class ObjectDataTypeBuilder<Type extends ObjectDataType, Parent>
   extends AbstractBuilder<Type, Parent>
{
   protected String componentTypeId;
   protected String componentId;
   protected String classId;
   protected String typeFilter;
   protected String label;
   
   public ObjectDataTypeBuilder(){
   }
   
   public ObjectDataTypeBuilder(Parent parent){
      super(parent);
   }
   
   public <Self extends ObjectDataTypeBuilder<Type, Parent>> 
      Self withComponentTypeId(String componentTypeId)
   {
      this.componentTypeId = componentTypeId;
      // The cast is unchecked: Self is taken from the call site, not verified here, so a wrong
      // target type fails only where the result is used.
      return (Self) this;
   }
   
   public <Self extends ObjectDataTypeBuilder<Type, Parent>> 
      Self withComponentId(String componentId)
   {
      this.componentId = componentId;
      return (Self) this;
   }

   public <Self extends ObjectDataTypeBuilder<Type, Parent>> 
      Self withClassId(String classId)
   {
      this.classId = classId;
      return (Self) this;
   }

   public <Self extends ObjectDataTypeBuilder<Type, Parent>> 
      Self withTypeFilter(String typeFilter)
   {
      this.typeFilter = typeFilter;
      return (Self) this;
   }

   public <Self extends ObjectDataTypeBuilder<Type, Parent>> 
      Self withLabel(String label)
   {
      this.label = label;
      return (Self) this;
   }
}
