/*
 * Makes REST calls for the default schema of a schema resource and for the values of one of its
 * fields, either under the default schema or under a type filter. Value lists are fetched by POST
 * with an optional ElementValuesRequest as body.
 */
package com.vmware.vcac.platform.content.schema.client;

import com.vmware.vcac.platform.content.forms.comms.ElementValuesRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesResponse;
import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;

public class DataAndSchemaClient extends AbstractService {

   public DataAndSchemaClient(RestClient builder) {
      super(builder);
   }

   /**
    * Gets default schema for specified schema resource id
    */
   public Schema getDefaultSchema(String schemaResourceId) {
      // The schema resource id fills the {classId} variable.
      return get("/schema/{classId}/default", Schema.class, schemaResourceId);
   }

   /**
    * Gets default schema values
    */
   public ElementValuesResponse getDefaultSchemaFieldValues(String schemaResourceId, String fieldId, ElementValuesRequest elementValuesRequest) {
      // Variables fill in order, schemaResourceId into {classId} and fieldId into {fieldId}, so
      // "a" and "b" give /schema/a/default/b/values.
      return postForObject("/schema/{classId}/default/{fieldId}/values", elementValuesRequest, ElementValuesResponse.class, schemaResourceId, fieldId);
   }

   public ElementValuesResponse getDefaultSchemaFieldValues(String schemaResourceId, String fieldId) {
      // Posts with a null request body.
      return getDefaultSchemaFieldValues(schemaResourceId, fieldId, null);
   }

   public ElementValuesResponse getTypeSpecificSchemaFieldValues(String schemaResourceId, String typeFilter, String fieldId, ElementValuesRequest elementValuesRequest){
      // The order is schemaResourceId, typeFilter, fieldId: "a", "t", "f" give
      // /schema/a/types/t/f/values.
      return postForObject("/schema/{classId}/types/{typeFilter}/{fieldId}/values", elementValuesRequest, ElementValuesResponse.class, schemaResourceId, typeFilter, fieldId);
   }
}
