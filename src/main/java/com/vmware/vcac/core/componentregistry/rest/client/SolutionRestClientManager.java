/*
 * Binds the end point factory to the local solution credentials. Every method asks the
 * authentication manager for them at call time and passes them to RestClientEndPointFactory, so
 * each returned client or lookup uses whatever authentication is current when it is made.
 */
package com.vmware.vcac.core.componentregistry.rest.client;

import com.vmware.vcac.core.componentregistry.rest.client.service.ServiceLookup;
import com.vmware.vcac.platform.rest.client.RestClient;

import org.springframework.util.Assert;

/**
 * REST clients that call as this service's solution user, in the tenant of the current context.
 */
public class SolutionRestClientManager {

   private final RestClientEndPointFactory restClientEndPointFactory;
   private final EndPointAuthenticationManager endPointAuthenticationManager;

   public SolutionRestClientManager(RestClientEndPointFactory restClientEndPointFactory,
         EndPointAuthenticationManager endPointAuthenticationManager) {
      Assert.notNull(restClientEndPointFactory, "'restClientEndPointFactory' must not be null.");
      Assert.notNull(endPointAuthenticationManager, "'endPointAuthenticationManager' must not be null.");
      this.restClientEndPointFactory = restClientEndPointFactory;
      this.endPointAuthenticationManager = endPointAuthenticationManager;
   }

   /**
    * @return lookups in the component registry
    */
   public ServiceLookup getServiceLookup() {
      // Builds a new ServiceLookup over a new registry client on each call.
      return new ServiceLookup(restClientEndPointFactory.getComponentRegistryRestClient(
            endPointAuthenticationManager.localSolutionAuthentication()));
   }

   /**
    * @return a client of the default end point of the end point type
    */
   public RestClient restClientForSolutionUserByType(String endPointTypeId) {
      // Fails on the first error; use the WhenAvailable variant where the end point may not be
      // registered yet.
      return restClientEndPointFactory.getDefaultRestClientByEndPointType(endPointTypeId,
            endPointAuthenticationManager.localSolutionAuthentication());
   }

   /**
    * @return a client of the default end point of the end point type, once the registry has it
    */
   public RestClient restClientForSolutionUserByTypeWhenAvailable(String endPointTypeId) {
      // The credentials are read once before the retries begin, so every attempt uses the same
      // authentication.
      return restClientEndPointFactory.getDefaultRestClientByEndPointTypeWhenAvailable(endPointTypeId,
            endPointAuthenticationManager.localSolutionAuthentication());
   }
}
