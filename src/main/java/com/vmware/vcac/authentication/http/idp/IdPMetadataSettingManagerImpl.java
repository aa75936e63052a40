/*
 * Caches one self-refreshing holder per tenant in a concurrent map. The first request for a tenant
 * builds a holder whose newValue asks the retriever, and later requests reuse that holder. A
 * tenant whose metadata is not found yields null and is not cached, so every later call for it
 * asks the retriever again.
 */
package com.vmware.vcac.authentication.http.idp;

import com.vmware.identity.websso.client.IDPConfiguration;
import com.vmware.vcac.platform.rest.client.support.RetriableOperation;
import com.vmware.vcac.platform.support.TemporalVariable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.http.HttpStatus;
import org.springframework.util.Assert;
import org.springframework.web.client.HttpClientErrorException;

/**
 * Keeps the identity provider settings of each tenant that a {@link IdpMetadataSettingRetriever}
 * reads from the metadata, and reads them again when they are ten minutes old, so that a new
 * signing certificate is taken up.
 */
public class IdPMetadataSettingManagerImpl implements IdPMetadataSettingManager {

   /**
    * 600000 milliseconds, the ten minutes after which settings are read again.
    */
   private static final long REFRESH_MILLIS = 10 * 60 * 1000L;

   private final IdpMetadataSettingRetriever retriever;
   private final Map<String, TemporalVariable<IDPConfiguration>> configurations = new ConcurrentHashMap<String, TemporalVariable<IDPConfiguration>>();

   public IdPMetadataSettingManagerImpl(IdpMetadataSettingRetriever retriever) {
      Assert.notNull(retriever, "'retriever' must not be null.");
      this.retriever = retriever;
   }

   @Override
   public IDPConfiguration getOrCreateIdPConfigurationIfNeeded(final String tenant) {
      TemporalVariable<IDPConfiguration> configuration = configurations.get(tenant);
      if (configuration == null) {
         configuration = new TemporalVariable<IDPConfiguration>(REFRESH_MILLIS) {
            @Override
            public IDPConfiguration newValue() {
               return retrieve(tenant);
            }
         };
         // Read before the put, so a holder enters the map only once it has produced settings.
         IDPConfiguration value = configuration.get();
         if (value != null) {
            configurations.put(tenant, configuration);
         }
         return value;
      }
      return configuration.get();
   }

   /**
    * @return the tenant's settings; null when the metadata is not found (the retriever has then
    *         retried its 4xx answers)
    */
   private IDPConfiguration retrieve(String tenant) {
      try {
         return retriever.getIdPConfiguration(tenant);
      } catch (RetriableOperation.RetriableException e) {
         // Only a retry failure caused by a 404 means not found. Any other cause, client error or
         // not, is thrown on to the caller.
         if (e.getCause() instanceof HttpClientErrorException
               && ((HttpClientErrorException) e.getCause()).getStatusCode() == HttpStatus.NOT_FOUND) {
            return null;
         }
         throw e;
      }
   }
}
