/*
 * A JUnit rule that plays the host of a platform service for tests. before() starts a
 * PlatformStandIn, clears the endpoint caches, makes the JVM's default SSL context the one from
 * the platform's TLS setup, registers the service's solution user with a newly generated key, and
 * then builds a Spring context from Beans with that platform and key as ready-made singletons;
 * after() undoes these steps in reverse order. Between the two, tests fetch beans with bean(), get
 * user tokens with login() and push requests through the context's FilterChainProxy with serve(),
 * whose Work callback runs only if the filters let the request through. The default SSL context is
 * JVM-wide state, so it is saved before the swap and put back afterwards.
 */
package com.vmware.vcac.core.componentregistry.rest.client;

import com.vmware.vcac.authentication.admin.SsoAdminClientFactoryImpl;
import com.vmware.vcac.authentication.admin.SsoAdminFacade;
import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.http.context.SamlRequestSecurityContextProvider;
import com.vmware.vcac.authentication.http.idp.IdPMetadataSettingManager;
import com.vmware.vcac.authentication.http.idp.IdPMetadataSettingManagerImpl;
import com.vmware.vcac.authentication.http.spring.RequestMatcherFactoryBean;
import com.vmware.vcac.authentication.http.spring.SamlAuthenticationEntryPoint;
import com.vmware.vcac.authentication.http.spring.SamlAuthenticationProvider;
import com.vmware.vcac.authentication.http.spring.SamlTokenAuthenticationFilter;
import com.vmware.vcac.authentication.http.tenancy.SystemDefaultTenantProvider;
import com.vmware.vcac.authentication.rest.client.service.CustomGroupsService;
import com.vmware.vcac.authentication.security.context.ComponentRegistryTokenDelegationEvaluator;
import com.vmware.vcac.authentication.security.context.CustomGroupsServiceFactoryBean;
import com.vmware.vcac.authentication.security.context.DefaultGroupsProviderImpl;
import com.vmware.vcac.authentication.sso.client.SsoAuthentication;
import com.vmware.vcac.authentication.sts.STSAdapterImpl;
import com.vmware.vcac.authentication.sts.SamlTokenService;
import com.vmware.vcac.authorization.rest.client.service.AuthoritiesService;
import com.vmware.vcac.authorization.security.context.DefaultAuthoritiesProviderImpl;
import com.vmware.vcac.core.componentregistry.rest.client.service.ServiceEndpointCacheManager;
import com.vmware.vcac.core.eventlog.rest.client.service.ServiceEventPublisher;
import com.vmware.vcac.platform.data.services.RegistryCatalog;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.security.CertificateHandle;
import com.vmware.vcac.platform.security.InMemoryCertificateStore;
import com.vmware.vcac.platform.security.SslCertificateTrust;
import com.vmware.vcac.platform.security.scope.InMemoryScopeAwareTokenManager;
import com.vmware.vcac.platform.security.scope.ScopeAwareTokenManagerInjector;
import com.vmware.vcac.platform.security.scope.SoftExpirableCache;
import com.vmware.vcac.platform.security.support.WebssoUrlConstants;
import com.vmware.vcac.platform.service.config.ComponentRegistryConnectionInfoConsumerImpl;
import com.vmware.vcac.platform.service.config.ConfigurationData;
import com.vmware.vim.sso.client.TokenSpec;

import java.net.URI;
import java.util.Collections;

import javax.net.ssl.SSLContext;
import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.rules.ExternalResource;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.http.HttpMethod;
import org.springframework.mock.http.client.MockClientHttpRequest;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.scheduling.concurrent.ConcurrentTaskExecutor;
import org.springframework.security.authentication.ProviderManager;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.web.DefaultSecurityFilterChain;
import org.springframework.security.web.FilterChainProxy;
import org.springframework.security.web.util.RequestMatcher;

import standin.platform.PlatformStandIn;

/**
 * Test support: the part of a platform service's host that the tests play. It starts the platform
 * stand-in, registers the service's solution user ("catalog-service", in the default tenant) and
 * builds the Spring context that the service's host would build (the beans of {@link Beans}),
 * and it serves requests under the service's context path "/catalog-service" through the security
 * filter chain, as the servlet container would.
 */
public final class ServiceHostRule extends ExternalResource {

   /**
    * One name with three uses: the solution user's name, the first segment of every request path
    * that serve() builds, and the name given to ServiceEventPublisher. Changing it changes all
    * three together.
    */
   public static final String SOLUTION = "catalog-service";
   public static final String TENANT = "vsphere.local";
   /**
    * Used only in before(), as the credentials under which the solution user is registered.
    */
   public static final String ADMIN = "administrator@vsphere.local";
   public static final String ADMIN_PASSWORD = "Standin-Pass1";
   /** How often a cached security context is built again in the background. */
   public static final long REFRESH_MILLIS = 1000;

   /**
    * Set by before() and stopped by after(); standIn(), login() and the Beans all see this one
    * instance.
    */
   private PlatformStandIn standIn;
   /**
    * Kept so that after() can restore the default SSL context the JVM had before. Without this,
    * later tests in the same JVM would keep the one set here.
    */
   private SSLContext previousDefault;
   /**
    * Created and refreshed in before() and closed in after(). bean() and serve() read it, so
    * calling them before before() has run fails on the unset field.
    */
   private AnnotationConfigApplicationContext context;

   @Override
   protected void before() throws Exception {
      // The platform is started first because every later step needs its port, its certificate or
      // its TLS setup.
      standIn = PlatformStandIn.start(0);
      // the caches are per host, and every stand-in is on localhost
      for (ServiceEndpointCacheManager cacheManager : ServiceEndpointCacheManager.getCacheManagers()) {
         cacheManager.resetCaches();
      }
      // the SSO administration client trusts what the JVM's default SSL context trusts
      previousDefault = SSLContext.getDefault();
      // This must come before the SsoAdminFacade call below, which is the client the comment above
      // refers to. The swap is process-wide, so after() restores previousDefault.
      SSLContext.setDefault(standIn.getTls().trustingContext());

      // The same key pair is registered with the platform and also handed to the context through
      // ConfigurationData. The certificate the platform holds for the solution user is therefore
      // the one the context carries.
      CertificateHandle solution = newKey(SOLUTION);
      // The administration client reaches the platform on localhost, at the port the started
      // platform reports. It registers the user in TENANT under ADMIN's credentials.
      new SsoAdminFacade(new SsoAdminClientFactoryImpl("localhost", standIn.getBaseUri().getPort()))
            .registerSolutionUser(TENANT, solution.getCertificate(), SOLUTION, "catalog", ADMIN, ADMIN_PASSWORD);

      context = new AnnotationConfigApplicationContext();
      // These singletons are registered before register() and refresh(), so the @Bean methods in
      // Beans that take a PlatformStandIn or a ConfigurationData parameter get these two objects
      // injected. Registered after refresh(), they would come too late for those methods.
      context.getBeanFactory().registerSingleton("standIn", standIn);
      context.getBeanFactory().registerSingleton("configurationData", new ConfigurationData(solution));
      context.register(Beans.class);
      // refresh() creates the singleton beans, so any bean that fails to build makes before()
      // throw.
      context.refresh();
   }

   @Override
   protected void after() {
      // The context is closed first, while the platform is still up and the default SSL context
      // still trusts it. The SSL default is restored next, and the platform is stopped last.
      context.close();
      SSLContext.setDefault(previousDefault);
      standIn.stop();
   }

   public PlatformStandIn standIn() {
      return standIn;
   }

   /**
    * Looks the bean up by type in the context built by before(). Spring throws if there is no bean
    * of that type or more than one.
    */
   public <T> T bean(Class<T> type) {
      return context.getBean(type);
   }

   /**
    * Each call makes a new in-memory store, so no two handles share a key. The subject is "CN="
    * followed by the name, for example "CN=catalog-service" for SOLUTION. Because the method is
    * static and does not touch standIn, it can make keys for login() without a running rule.
    */
   public static CertificateHandle newKey(String name) {
      CertificateHandle handle = new CertificateHandle(new InMemoryCertificateStore(), name);
      handle.generate("CN=" + name);
      return handle;
   }

   /** A user's delegable holder-of-key token for the key, from the tenant's token service. */
   public SsoAuthentication login(String tenant, String user, String password, CertificateHandle key) {
      // The token service URL is built from the platform's base URI and the tenant, and the
      // platform's certificate is passed to STSAdapterImpl along with it.
      STSAdapterImpl sts = new STSAdapterImpl(WebssoUrlConstants.buildStsURL(standIn.getBaseUri().toString(), tenant),
            tenant, standIn.getCertificate());
      // The spec asks for a renewable token and carries a DelegationSpec whose first argument is
      // true; this is what the method's comment means by delegable.
      TokenSpec spec = new TokenSpec.Builder(3600).renewable(true).delegationSpec(new TokenSpec.DelegationSpec(true, null))
            .createTokenSpec();
      // The token is acquired for the given key, and SsoAuthentication pairs it with that key's
      // private key. The caller therefore needs a handle that holds a private key, such as one
      // made by newKey().
      return new SsoAuthentication(sts.acquireHokToken(user, password, key, spec), key.getPrivateKey());
   }

   /** What the service does with a request that the filter chain lets through. */
   public interface Work {
      /**
       * Receives the request as it comes out of the filter chain, which may be a wrapper around
       * the one serve() built. An exception thrown here reaches the caller of serve() wrapped in a
       * ServletException.
       */
      void serve(HttpServletRequest request) throws Exception;
   }

   /**
    * Serves a request of the service, signed by the authentication (none if null), through the
    * security filter chain to a servlet that does the work.
    */
   public MockHttpServletResponse serve(Authentication authentication, String method, String pathAndQuery, byte[] body,
         Work work) throws Exception {
      // pathAndQuery must start with "/" and is placed under the context path: "/api/x?a=1"
      // becomes "/catalog-service/api/x?a=1".
      String requestUri = "/" + SOLUTION + pathAndQuery;
      // This request only serves as a place for the authentication to write headers into; it is
      // never sent.
      MockClientHttpRequest signed = new MockClientHttpRequest(HttpMethod.valueOf(method),
            URI.create("https://localhost" + requestUri));
      if (authentication != null) {
         // The authentication is given the same body bytes that are later set as the content of
         // the served request.
         authentication.authenticate(signed, body);
      }
      // Only the Authorization header is carried over, so any other header the authentication
      // writes is dropped. With no authentication the header is null, and the served request has
      // no Authorization header.
      return serve(method, requestUri, signed.getHeaders().getFirst("Authorization"), body, work);
   }

   /** Serves a request with the Authorization header given. */
   public MockHttpServletResponse serve(String method, String requestUri, String authorization, byte[] body,
         final Work work) throws Exception {
      // The limit of 2 splits at the first "?" only. "/catalog-service/api/x?a=1?b=2" gives the
      // path "/catalog-service/api/x" and the query "a=1?b=2"; a URI without "?" gives a single
      // element and no query.
      String[] pathAndQuery = requestUri.split("\\?", 2);
      MockHttpServletRequest request = new MockHttpServletRequest(method, pathAndQuery[0]) {
         private ServletInputStream stream;

         /** The body can be read once, as from a container. */
         @Override
         public ServletInputStream getInputStream() {
            // The stream is made on the first call, which happens during doFilter, so it wraps the
            // content set further down. Later calls get the same stream, partly or wholly read.
            if (stream == null) {
               stream = super.getInputStream();
            }
            return stream;
         }
      };
      // The context path is fixed, so requestUri must start with "/catalog-service". The servlet
      // path is the rest of the path: "/catalog-service/api/x" gives "/api/x". A path shorter than
      // the context path makes substring throw.
      request.setContextPath("/" + SOLUTION);
      request.setServletPath(pathAndQuery[0].substring(request.getContextPath().length()));
      request.setQueryString(pathAndQuery.length > 1 ? pathAndQuery[1] : null);
      request.setContent(body);
      // With a null header, the filters see a request that carries no credentials.
      if (authorization != null) {
         request.addHeader("Authorization", authorization);
      }
      MockHttpServletResponse response = new MockHttpServletResponse();
      // The chain ends in a servlet that calls the Work. FilterChainProxy passes a request that no
      // chain matches straight on to that servlet, so paths outside apiPaths reach the Work
      // unfiltered. A filter that answers the request itself does not pass it on, so the Work does
      // not run and the response holds what that filter wrote.
      bean(FilterChainProxy.class).doFilter(request, response, new MockFilterChain(new HttpServlet() {
         private static final long serialVersionUID = 1L;

         @Override
         protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException {
            // service() may only throw ServletException or IOException, so any checked exception
            // from the Work is wrapped with it as the cause.
            try {
               work.serve(req);
            } catch (Exception e) {
               throw new ServletException(e);
            }
         }
      }));
      // Holds whatever the filters or the Work wrote, for the caller to check.
      return response;
   }

   /** The beans of the service's Spring context. */
   public static class Beans {

      /**
       * The PlatformStandIn parameter is the singleton registered in before(). The factory
       * connects to its base URI and trusts its certificate.
       */
      @Bean
      public RestClientEndPointFactory restClientEndPointFactory(PlatformStandIn standIn) {
         return new RestClientEndPointFactory(new ComponentRegistryConnectionInfoConsumerImpl(
               standIn.getBaseUri().toString(), SslCertificateTrust.trustCertificate(standIn.getCertificate())));
      }

      /**
       * The manager gets its settings through a retriever built on the same endpoint factory. The
       * token service and the SAML filter both take this one manager.
       */
      @Bean
      public IdPMetadataSettingManager idpMetadataSettingManager(RestClientEndPointFactory factory) {
         return new IdPMetadataSettingManagerImpl(new IdpMetadataSettingRetrieverImpl(factory));
      }

      /**
       * The ConfigurationData here is the one registered in before(), which holds the solution's
       * key.
       */
      @Bean
      public SamlTokenService samlTokenService(IdPMetadataSettingManager idpMetadataManager,
            ConfigurationData configurationData) {
         SamlTokenService samlTokenService = new SamlTokenService(idpMetadataManager);
         samlTokenService.setConfigurationData(configurationData);
         return samlTokenService;
      }

      @Bean
      public SamlRequestSecurityContextProvider securityContextProvider() {
         return new SamlRequestSecurityContextProvider();
      }

      /**
       * The token service, ConfigurationData and security context provider are the same singletons
       * the other beans get. The default tenant provider is built on TENANT.
       */
      @Bean
      public EndPointAuthenticationManager endPointAuthenticationManager(RestClientEndPointFactory factory,
            SamlTokenService samlTokenService, ConfigurationData configurationData,
            SamlRequestSecurityContextProvider securityContextProvider) {
         EndPointAuthenticationManager manager = new EndPointAuthenticationManager(factory,
               new SystemDefaultTenantProvider(TENANT), samlTokenService);
         manager.setConfigurationData(configurationData);
         manager.setSecurityContextProvider(securityContextProvider);
         return manager;
      }

      @Bean
      public InMemoryScopeAwareTokenManager scopeAwareTokenManager() {
         return new InMemoryScopeAwareTokenManager();
      }

      @Bean
      public ScopeAwareTokenManagerInjector scopeAwareTokenManagerInjector() {
         return new ScopeAwareTokenManagerInjector();
      }

      /**
       * One manager is shared by the groups service, the authorities provider, the token
       * delegation evaluator and the event publisher, so all of them reach the platform through
       * the same client setup.
       */
      @Bean
      public SolutionRestClientManager solutionRestClientManager(RestClientEndPointFactory factory,
            EndPointAuthenticationManager manager) {
         return new SolutionRestClientManager(factory, manager);
      }

      /**
       * No other bean here supplies the CustomGroupsService that groupsProvider asks for, so that
       * parameter is resolved from what this factory bean produces.
       */
      @Bean
      public CustomGroupsServiceFactoryBean customGroupsService(SolutionRestClientManager manager) {
         return new CustomGroupsServiceFactoryBean(manager);
      }

      @Bean
      public DefaultGroupsProviderImpl groupsProvider(CustomGroupsService customGroupsService) {
         return new DefaultGroupsProviderImpl(customGroupsService);
      }

      @Bean
      public DefaultAuthoritiesProviderImpl authoritiesProvider(SolutionRestClientManager manager) {
         // The authorities service gets a solution-user client for the authorization service's
         // default endpoint type, looked up when the context is refreshed.
         return new DefaultAuthoritiesProviderImpl(new AuthoritiesService(
               manager.restClientForSolutionUserByType(RegistryCatalog.AUTHORIZATION_SERVICE.getDefaultEndPointTypeId())));
      }

      /** Its groups and authorities providers, and the environment, are autowired. */
      @Bean
      public SamlAuthenticationProvider samlAuthenticationProvider() {
         SamlAuthenticationProvider provider = new SamlAuthenticationProvider();
         // The last argument is REFRESH_MILLIS, so changing that constant changes how often this
         // provider rebuilds its cached contexts.
         provider.setRequestSecurityContextCache(new SoftExpirableCache<RequestSecurityContext>(100, 60000, 60000,
               REFRESH_MILLIS));
         // An executor of Runnable::run runs every task on the calling thread, so work handed to
         // it finishes before the call that submitted it returns, and tests need not wait on other
         // threads.
         provider.setTaskExecutor(new ConcurrentTaskExecutor(Runnable::run));
         return provider;
      }

      @Bean
      public SamlTokenAuthenticationFilter samlTokenAuthenticationFilter(IdPMetadataSettingManager idpMetadataManager,
            SamlAuthenticationProvider provider) {
         SamlTokenAuthenticationFilter filter = new SamlTokenAuthenticationFilter(idpMetadataManager);
         // The ProviderManager holds only this provider, so an authentication this provider does
         // not handle fails.
         filter.setAuthenticationManager(new ProviderManager(Collections.<AuthenticationProvider> singletonList(provider)));
         filter.setAuthenticationEntryPoint(new SamlAuthenticationEntryPoint());
         return filter;
      }

      @Bean
      public RequestMatcherFactoryBean apiPaths() {
         // The factory bean turns the pattern into the RequestMatcher that
         // springSecurityFilterChain takes; no other bean here supplies one.
         return new RequestMatcherFactoryBean("/api/**");
      }

      @Bean
      public FilterChainProxy springSecurityFilterChain(RequestMatcher apiPaths, SamlTokenAuthenticationFilter filter) {
         // There is a single chain. Requests matched by apiPaths go through the SAML filter, and
         // every other request passes through with no filter at all.
         return new FilterChainProxy(new DefaultSecurityFilterChain(apiPaths, filter));
      }

      @Bean
      public ComponentRegistryTokenDelegationEvaluator tokenDelegationEvaluator(SolutionRestClientManager manager) {
         return new ComponentRegistryTokenDelegationEvaluator(manager);
      }

      @Bean
      public ServiceEventPublisher serviceEventPublisher(SolutionRestClientManager manager) {
         // The publisher is given SOLUTION and the catalog service's default endpoint type, and
         // uses the shared manager.
         return new ServiceEventPublisher(SOLUTION, RegistryCatalog.CATALOG_SERVICE.getDefaultEndPointTypeId(), manager);
      }
   }
}
