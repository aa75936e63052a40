/*
 * Builds schema Field objects, taking its setters from FieldDefinitionBuilder; SchemaBuilder
 * creates these with itself as parent.
 */
package com.vmware.vcac.platform.content.schema.builder;

import com.vmware.vcac.platform.content.fields.builder.FieldDefinitionBuilder;

public class FieldBuilder
   extends FieldDefinitionBuilder<com.vmware.vcac.platform.content.schema.Field, SchemaBuilder, FieldBuilder> 
{
   public FieldBuilder(){

   }

   public FieldBuilder(SchemaBuilder parent){
      super(parent);
   }

   @Override
   public com.vmware.vcac.platform.content.schema.Field build() {
      com.vmware.vcac.platform.content.schema.Field result = new com.vmware.vcac.platform.content.schema.Field();
      // copyTo fills the new Field from the builder's state, so each build returns a separate
      // Field.
      copyTo( result );
      return result;
   }
}
