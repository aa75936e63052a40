/*
 * Collects the field ids of a FieldList and runs a handler over every entry of such a list.
 * getFieldIds passes the nested FieldIdExtractor to the collecting handleAll, which calls handle
 * on each entry and adds whatever it returns to a caller-supplied collection. A reference entry
 * yields its path and an embedded entry yields the id of its field definition. Both handleAll
 * variants return at once on a null or empty list, and they log and skip any entry whose handling
 * throws, so one bad entry does not stop the rest.
 */
package com.vmware.vcac.platform.content.schema;

import com.vmware.vcac.platform.content.schema.definitions.EmbeddedFieldInsinuation;
import com.vmware.vcac.platform.content.schema.definitions.FieldInsinuation;
import com.vmware.vcac.platform.content.schema.definitions.FieldInsinuationHandler;
import com.vmware.vcac.platform.content.schema.definitions.FieldList;
import com.vmware.vcac.platform.content.schema.definitions.FieldReferenceInsinuation;
import com.vmware.vcac.platform.util.Assert;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaUtil
{
   private static final Logger logger = LoggerFactory.getLogger(SchemaUtil.class);

   public static boolean isNullOrEmpty(FieldList fieldList) {
      return fieldList == null || fieldList.isEmpty();
   }
   
   public static Set<String> getFieldIds(FieldList fieldList)
   {
      if (isNullOrEmpty(fieldList)){
         // The shared empty set cannot be modified, while the non-empty path returns a fresh
         // HashSet, so callers must not add to the result without knowing which case they got.
         return Collections.emptySet();
      }
      
      // Duplicates collapse, so the set can be smaller than the list: two references to the same
      // path give one id.
      Set<String> ids = new HashSet<String>(fieldList.size());
      handleAll(fieldList, FieldIdExtractor.INSTANCE, ids);
      
      return ids;
   }

   /**
    * Like {@link #handleAll(FieldList, FieldInsinuationHandler, Collection)}
    * but doesn't add results of {@link FieldInsinuation#handle(FieldInsinuationHandler)}
    * to a collection.
    */
   public static void handleAll(FieldList fieldList, FieldInsinuationHandler<?> handler) {
      if (isNullOrEmpty(fieldList)) {
         return;
      }

      for (FieldInsinuation insinuation : fieldList.getFields()){
         // Catching Throwable also swallows Errors; a failing entry simply produces nothing.
         try {
            insinuation.handle(handler);
         } catch (Throwable e) {
            logger.error("Unable to handle field insinuation [" + insinuation + "] - ignoring", e);
         }
      }
   }

   /**
    * Calls {@link FieldInsinuation#handle(FieldInsinuationHandler)} for all {@link FieldInsinuation}s
    * contained in the specified field list and adds the results to the specified collection.
    * Exceptions will be logged but otherwise be ignored.
    *
    * @param results specifies the collection where the results from {@link FieldInsinuation#handle(FieldInsinuationHandler)} 
    *   are added to. 
    */
   public static <Result> void handleAll(FieldList fieldList, FieldInsinuationHandler<Result> handler, Collection<Result> results)
   {
      if (isNullOrEmpty(fieldList)){
         return;
      }
      
      for (FieldInsinuation insinuation : fieldList.getFields())
      {
         try {
            Result result = insinuation.handle(handler);
            // add is called for every returned value, null included, in the order the list yields
            // the entries.
            results.add(result);
         }
         catch (Throwable e){
            logger.error("Unable to handle field insinuation [" + insinuation + "] - ignoring", e);
         }
      }
   }
   
   /**
    * Stateless, so the single INSTANCE can be shared between calls.
    */
   protected static enum FieldIdExtractor
      implements FieldInsinuationHandler<String > 
   {
      INSTANCE;

      @Override
      public String handled(FieldReferenceInsinuation insinuation) {
         return insinuation.getPath();
      }

      @Override
      public String handled(EmbeddedFieldInsinuation insinuation) {
         Field definition = insinuation.getDefinition();
         // An embedded entry without a definition is rejected here; reached through handleAll,
         // whatever this throws is logged and that entry adds no id.
         Assert.notNull(definition, "Embedded field insinuation did not define a field.");
         
         return definition.getId();   
      }
   }
}
