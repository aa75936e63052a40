/*
 * Loads a tenant's identity provider configuration by asking the component registry, without
 * authentication, for the SSO endpoint and passing that endpoint's URI and default SSL certificate
 * to the inherited doGetIdPConfiguration. getIdPConfiguration goes through getSsoEndpoint, which
 * rejects endpoints lacking SSL trusts.
 */
package com.vmware.vcac.core.componentregistry.rest.client;

import com.vmware.identity.websso.client.IDPConfiguration;
import com.vmware.vcac.authentication.http.idp.AbstractIdpMetadataSettingRetriever;
import com.vmware.vcac.authentication.http.idp.IdpMetadataSettingRetriever;
import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.core.componentregistry.rest.client.service.EndpointService;
import com.vmware.vcac.platform.rest.client.authentication.NoAuthenticationRequired;

import org.springframework.util.Assert;

/**
 * Implementation of {@link IdpMetadataSettingRetriever} that uses the system's {@link EndpointService}
 * to load the entire IDPConfiguration from an IDP service.
 *
 */
public class IdpMetadataSettingRetrieverImpl extends AbstractIdpMetadataSettingRetriever implements IdpMetadataSettingRetriever {

   private final RestClientEndPointFactory registryClientFactory;

   public IdpMetadataSettingRetrieverImpl(RestClientEndPointFactory registryClientFactory) {
      // A null factory fails here at construction rather than later on the first lookup, since
      // every lookup depends on it.
      Assert.notNull(registryClientFactory, "RestClientEndPointFactory is mandatory");
      this.registryClientFactory = registryClientFactory;
   }

   @Override
   public IDPConfiguration getIdPConfiguration(String tenant) {
      EndPoint endPoint = getSsoEndpoint();
      return doGetIdPConfiguration(tenant, endPoint.getURI(), endPoint.getDefaultSslCertificate());
   }

   public EndPoint getSsoEndpoint() {
      EndpointService endpointService = getEndpointService();
      EndPoint endPoint = endpointService.getSsoEndPoint();

      // An endpoint with an empty SSL trust list raises IllegalStateException, so
      // getIdPConfiguration never passes such an endpoint on.
      if (endPoint.getSslTrusts().isEmpty()) {
         throw new IllegalStateException("No SSL certificate for SSO EndPoint.");
      }

      return endPoint;
   }

   private EndpointService getEndpointService() {
      // The registry is queried with NoAuthenticationRequired, so locating the SSO endpoint needs
      // no SSO token.
      return registryClientFactory.getEndPointService(NoAuthenticationRequired.INSTANCE);
   }
}
