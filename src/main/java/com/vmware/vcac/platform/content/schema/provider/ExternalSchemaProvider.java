/*
 * Fetches a Schema by GET on the REST client's own base path; the factory gives each provider a
 * sub client already pointed at a schema URL.
 */
package com.vmware.vcac.platform.content.schema.provider;

import com.vmware.vcac.platform.content.common.provider.AbstractExternalElementMetadataProvider;
import com.vmware.vcac.platform.content.exceptions.RemoteEvaluationException;
import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.rest.client.RestClient;

import org.springframework.web.client.HttpStatusCodeException;

public class ExternalSchemaProvider 
   extends AbstractExternalElementMetadataProvider
   implements SchemaProvider
{
   public ExternalSchemaProvider(RestClient restClient) 
   {
      super(restClient);
   }

   public Schema getSchema()
   {
      try
      {
         return getRestClient().get("", Schema.class);
      } 
      catch (HttpStatusCodeException e)
      {
         // Only HTTP status errors are wrapped in RemoteEvaluationException; other exceptions pass
         // through unchanged.
         throw new RemoteEvaluationException(e);
      }
   }
}
