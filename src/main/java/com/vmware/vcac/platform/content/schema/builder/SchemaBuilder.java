/*
 * Builds a Schema from a list of child FieldBuilders. addField creates a child with this builder
 * as parent, records it and hands it back for the caller to configure; build then builds every
 * recorded child and passes the set of fields to a new Schema.
 */
package com.vmware.vcac.platform.content.schema.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.schema.Field;
import com.vmware.vcac.platform.content.schema.Schema;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SchemaBuilder 
   extends AbstractBuilder<Schema, Void>
{
   private final List<FieldBuilder> fields = new ArrayList<FieldBuilder>();

   public FieldBuilder addField(){
      FieldBuilder field = new FieldBuilder(this);
      fields.add(field);
      return field;
   }
   
   public FieldBuilder addField(FieldDefinition def){
      // The returned child is already recorded, so copyFrom only prefills it from the given
      // definition.
      return addField().copyFrom(def);
   }
   
   @Override
   public Schema build() {
      // Fields that compare equal collapse into one, and insertion order is not kept; children
      // stay recorded, so later builds include them again.
      Set<Field> builtFields = new HashSet<Field>(fields.size());

      for (FieldBuilder fieldBuilder : fields) {
         builtFields.add(fieldBuilder.build());
      }

      Schema result = new Schema(builtFields);
      return result;
   }

   public static SchemaBuilder create(){
      return new SchemaBuilder();
   }

}
