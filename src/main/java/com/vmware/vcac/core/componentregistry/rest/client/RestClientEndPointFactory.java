/*
 * Turns registry data into REST clients. The registry's own client factory is built once, lazily,
 * from the connection info provider; the end point and registry services are new objects on each
 * call but share that factory. Default end points are looked up through EndpointService and turned
 * into clients by createRestClient, and the WhenAvailable variants wrap those lookups in
 * whenAvailable, which retries only while isNotAvailableYet judges the failure temporary.
 */
package com.vmware.vcac.core.componentregistry.rest.client;

import com.vmware.vcac.authentication.sts.SamlTokenService;
import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.core.componentregistry.rest.client.service.EndpointService;
import com.vmware.vcac.core.componentregistry.rest.client.service.Registry;
import com.vmware.vcac.core.componentregistry.rest.client.service.RegistryService;
import com.vmware.vcac.platform.config.ComponentRegistryConnectionInfoProvider;
import com.vmware.vcac.platform.rest.client.DefaultRestClientFactory;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.RestClientFactory;
import com.vmware.vcac.platform.rest.client.SslAwareRestClientFactory;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.rest.client.authentication.NoAuthenticationRequired;
import com.vmware.vcac.platform.rest.client.support.RetriableOperation;

import java.net.URI;
import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.util.Assert;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.ResourceAccessException;

/**
 * Makes REST clients for the component registry and for the end points it names. A client of an
 * https end point trusts the certificates of the end point's SSL trusts; the registry's client
 * trusts the certificate its connection info gives.
 */
public class RestClientEndPointFactory {
   private static final Logger logger = LoggerFactory.getLogger(RestClientEndPointFactory.class);

   /**
    * The *WhenAvailable lookups try this often, this many seconds apart, before they give up.
    */
   private static final int WHEN_AVAILABLE_ATTEMPTS = 30;
   /**
    * With 30 attempts this bounds the wait to roughly five minutes before the lookup gives up.
    */
   private static final int WHEN_AVAILABLE_WAIT_SECONDS = 10;

   private final ComponentRegistryConnectionInfoProvider connectionInfoProvider;
   /**
    * Guarded by the synchronized getter; it stays null until the first registry client is
    * requested and is then kept for the life of this object.
    */
   private RestClientFactory componentRegistryClientFactory;

   public RestClientEndPointFactory(ComponentRegistryConnectionInfoProvider connectionInfoProvider) {
      Assert.notNull(connectionInfoProvider, "'connectionInfoProvider' must not be null.");
      this.connectionInfoProvider = connectionInfoProvider;
   }

   /**
    * @return a client of the component registry's REST API that sends the given credentials
    */
   public RestClient getComponentRegistryRestClient(Authentication authentication) {
      // Each call yields a new client, but the factory behind it, and with it the registry URI and
      // certificate, is fixed after the first call.
      return getComponentRegistryClientFactory().newRestClient(authentication);
   }

   public EndpointService getEndPointService(Authentication authentication) {
      return new EndpointService(getComponentRegistryRestClient(authentication));
   }

   public Registry getRegistryService(Authentication authentication) {
      // The declared type is the Registry interface, so callers see only its register, update,
      // read and unregister operations.
      return new RegistryService(getComponentRegistryRestClient(authentication));
   }

   /**
    * @return a client rooted at the end point's URL that sends the given credentials
    */
   public RestClient createRestClient(Authentication authentication, EndPoint endPoint) {
      Assert.notNull(endPoint, "'endPoint' must not be null.");
      URI uri = endPoint.getURI();
      // Whether thumbprints are defined picks the factory, not the URL scheme. With thumbprints
      // the SSL-aware factory receives them; without them a default factory is used, even for an
      // https URL.
      RestClientFactory factory = endPoint.isTrustedCertificateThumbprintsDefined()
            ? new SslAwareRestClientFactory(uri, endPoint.getTrustedCertificateThumbprints())
            : new DefaultRestClientFactory(uri);
      return factory.newRestClient(authentication);
   }

   /**
    * @return a client of the default end point of the end point type, looked up in the registry
    *         with the given credentials
    */
   public RestClient getDefaultRestClientByEndPointType(String endPointTypeId, Authentication authentication) {
      // Makes a single lookup with no retry, so its failures reach the caller unchanged.
      EndPoint endPoint = getEndPointService(authentication).getDefaultEndPointForEndPointType(endPointTypeId);
      return createRestClient(authentication, endPoint);
   }

   /**
    * As {@link #getDefaultRestClientByEndPointType(String, Authentication)}, waiting while the
    * registry or the end point is not there yet: up to 30 attempts, 10 seconds apart.
    */
   public RestClient getDefaultRestClientByEndPointTypeWhenAvailable(final String endPointTypeId,
         final Authentication authentication) {
      // The parameters are final so the anonymous Callable can capture them, and each retry
      // repeats both the lookup and the client creation.
      return whenAvailable(new Callable<RestClient>() {
         @Override
         public RestClient call() {
            return getDefaultRestClientByEndPointType(endPointTypeId, authentication);
         }
      });
   }

   /**
    * The single sign-on server's end point, looked up in the registry without credentials, waiting
    * as {@link #getDefaultRestClientByEndPointTypeWhenAvailable} does.
    *
    * @return its host, port (443 when the URL names none) and SSL certificate
    */
   public SamlTokenService.SsoEndpoint getSsoEndPointWhenAvailable() {
      EndPoint endPoint = whenAvailable(new Callable<EndPoint>() {
         @Override
         public EndPoint call() {
            // Unlike the solution-user lookups, this one runs with no credentials.
            return getEndPointService(NoAuthenticationRequired.INSTANCE).getSsoEndPoint();
         }
      });
      URI uri = endPoint.getURI();
      // java.net.URI reports -1 when the URL names no port, so such a URL maps to 443, while an
      // explicit port such as 8443 is kept.
      return new SamlTokenService.SsoEndpoint(uri.getHost(), uri.getPort() == -1 ? 443 : uri.getPort(),
            endPoint.getDefaultSslCertificate());
   }

   private static <T> T whenAvailable(Callable<T> lookup) {
      // The handler decides per exception: true keeps retrying after the wait, and false ends the
      // operation on that exception.
      return new RetriableOperation<T>(lookup).retryForMaxNumberOfTimes(WHEN_AVAILABLE_ATTEMPTS)
            .waitInSecondsFor(WHEN_AVAILABLE_WAIT_SECONDS)
            .setRetriableExceptionHandler(new RetriableOperation.RetriableExceptionHandler() {
               @Override
               public boolean shouldContinueOnException(Exception exception) {
                  return isNotAvailableYet(exception);
               }
            }).call();
   }

   /**
    * @return true when the registry cannot be reached, has no such end point yet (404) or cannot
    *         answer yet (5xx)
    */
   private static boolean isNotAvailableYet(Exception exception) {
      // Spring throws ResourceAccessException for I/O failures such as a refused connection or a
      // timeout.
      if (exception instanceof ResourceAccessException) {
         return true;
      }
      if (exception instanceof HttpStatusCodeException) {
         HttpStatus status = ((HttpStatusCodeException) exception).getStatusCode();
         // For example, 404 and 503 are retried, while 401 or 403 stop the retries at once.
         return status == HttpStatus.NOT_FOUND || status.is5xxServerError();
      }
      // Any other exception, such as a failed argument check, ends the retries the first time it
      // occurs.
      return false;
   }

   /**
    * synchronized so that concurrent first callers build a single factory and all later callers
    * see it.
    */
   private synchronized RestClientFactory getComponentRegistryClientFactory() {
      if (componentRegistryClientFactory == null) {
         URI uri = connectionInfoProvider.getComponentRegistryUri();
         // The scheme is compared ignoring case, so HTTPS also selects the SSL-aware factory;
         // plain http uses a default factory and never reads the certificate.
         if ("https".equalsIgnoreCase(uri.getScheme())) {
            componentRegistryClientFactory = new SslAwareRestClientFactory(uri,
                  connectionInfoProvider.getComponentRegistrySslCertificate());
         } else {
            componentRegistryClientFactory = new DefaultRestClientFactory(uri);
         }
         logger.debug("Component registry at {}", uri);
      }
      return componentRegistryClientFactory;
   }
}
