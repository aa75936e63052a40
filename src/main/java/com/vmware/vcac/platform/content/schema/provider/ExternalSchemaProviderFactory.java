/*
 * Creates ExternalSchemaProviders, each bound to a sub client of the service client for one of
 * three schema URL templates: the default schema of a class, the schema for a type filter, or the
 * schema of one instance. Template variables are filled by position from the method arguments, and
 * each method checks its arguments before building the sub client.
 */
package com.vmware.vcac.platform.content.schema.provider;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.StringUtil;

public class ExternalSchemaProviderFactory
   implements SchemaProviderFactory 
{
   public static final String SCHEMA_BY_CLASS_ID_PATH = "/schema/{classId}/default";
   public static final String SCHEMA_BY_CLASS_ID_AND_TYPE_PATH = "/schema/{classId}/types/{typeFilter}";
   public static final String SCHEMA_BY_CLASS_ID_AND_INSTANCE_PATH = "/schema/{classId}/instances/{id}";
   
   private final RestClient serviceClient;

   public ExternalSchemaProviderFactory(final RestClient serviceClient) {
      // Rejecting null here lets every factory method use serviceClient without checking.
      Assert.notNull(serviceClient, "Service client was null");
      this.serviceClient = serviceClient;
   }

   public RestClient getServiceClient() {
      return serviceClient;
   }

   public ExternalSchemaProvider createSchemaProvider(final String classId)
   {      
      Assert.hasText(classId, "Class id was null or empty");

      // classId fills {classId}, so "vm" gives /schema/vm/default under the service client.
      RestClient schemaClient = this.serviceClient.createSubClient(SCHEMA_BY_CLASS_ID_PATH, classId);
      return new ExternalSchemaProvider(schemaClient);
   }

   public ExternalSchemaProvider createSchemaProvider(final String classId, final String typeFilter)
   {
      Assert.hasText(classId, "Class id was null or empty");

      // No object type specified? Then just provide default schema
      if (StringUtil.isNullOrEmpty(typeFilter)){
         return createSchemaProvider(classId);
      }

      // classId and typeFilter fill the template in that order, so "vm" and "t" give
      // /schema/vm/types/t.
      RestClient schemaClient = this.serviceClient.createSubClient(SCHEMA_BY_CLASS_ID_AND_TYPE_PATH, classId, typeFilter);
      return new ExternalSchemaProvider(schemaClient);
   }

   public ExternalSchemaProvider createSchemaProviderForInstance(final String classId, final String id) 
   {
      Assert.hasText(classId, "Class id was null or empty");
      // Both the class id and the instance id must have text before
      // /schema/{classId}/instances/{id} is filled.
      Assert.hasText(id, "Id was null or empty");

      RestClient schemaClient = this.serviceClient.createSubClient(SCHEMA_BY_CLASS_ID_AND_INSTANCE_PATH, classId, id);
      return new ExternalSchemaProvider(schemaClient);
   }

}
