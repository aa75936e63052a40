/*
 * Gives Spring factory beans a REST client resolved through the registry: the constructor checks
 * and stores the client manager and end point type, and subclasses call getRestClient while
 * building their product.
 */
package com.vmware.vcac.core.componentregistry.rest.client;

import com.vmware.vcac.platform.rest.client.RestClient;

import org.springframework.beans.factory.config.AbstractFactoryBean;
import org.springframework.util.Assert;

/**
 * Base of the Spring factory beans of REST services that call the default end point of an end
 * point type as this service's solution user.
 *
 * @param <T>
 *           the type of the REST service
 */
public abstract class AbstractServiceFactoryBean<T> extends AbstractFactoryBean<T> {

   private final SolutionRestClientManager restClientManager;
   private final String endPointTypeId;

   protected AbstractServiceFactoryBean(SolutionRestClientManager restClientManager, String endPointTypeId) {
      Assert.notNull(restClientManager, "'restClientManager' must not be null.");
      // hasText also rejects ids that are only whitespace, not just null or empty ones.
      Assert.hasText(endPointTypeId, "'endPointTypeId' must not be empty.");
      this.restClientManager = restClientManager;
      this.endPointTypeId = endPointTypeId;
   }

   /**
    * @return a client of the default end point of this bean's end point type
    */
   protected RestClient getRestClient() {
      // Each call asks the registry again and fails at once if it cannot answer; there is no retry
      // or caching here.
      return restClientManager.restClientForSolutionUserByType(endPointTypeId);
   }
}
