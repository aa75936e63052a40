package com.vmware.vcac.core.componentregistry.rest.client;

import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.context.RequestSecurityContextProvider;
import com.vmware.vcac.authentication.context.Tenant;
import com.vmware.vcac.authentication.http.tenancy.SystemDefaultTenantProvider;
import com.vmware.vcac.authentication.http.tenancy.TenancyContext;
import com.vmware.vcac.authentication.http.tenancy.TenancyContextHolder;
import com.vmware.vcac.authentication.sso.client.BaseSsoAuthentication;
import com.vmware.vcac.authentication.sso.client.SsoAuthentication;
import com.vmware.vcac.authentication.sts.SamlTokenService;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.security.CertificateHandle;
import com.vmware.vcac.platform.security.scope.SamlTokenHolder;
import com.vmware.vcac.platform.security.scope.ScopeAwareTokenManager;
import com.vmware.vcac.platform.security.scope.SoftExpirableCache;
import com.vmware.vcac.platform.security.scope.ThreadLocalScopeHolder;
import com.vmware.vcac.platform.service.config.ConfigurationData;
import com.vmware.vcac.platform.util.StringUtil;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.TokenSpec;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

/**
 * This class encapsulates different types of authentication scenarios for one-time calls to other services.
 *
 */
public class EndPointAuthenticationManager {
   private static final Logger logger = LoggerFactory.getLogger(EndPointAuthenticationManager.class);

   /**
    * One minute, in milliseconds, used as the expiry safety margin in isExpired.
    */
   private static final long ONE_MINUTE = 60 * 1000;

   // by default component token lifetime is 3 months
   private final long tokenLifeTime = TimeUnit.DAYS.toSeconds(90);

   // registry client used to obtain the SSO end point.
   private final RestClientEndPointFactory componentRegistryClientFactory;
   private final SystemDefaultTenantProvider systemTenantProvider;

   private CertificateHandle solutionUserCertificateHandle;
   private ConfigurationData configurationData;
   private RequestSecurityContextProvider<SamlToken> securityContextProvider;

   private final SamlTokenService samlTokenService;

   /** cache for act-as tokens. */
   private SoftExpirableCache<SamlTokenHolder> actAsTokenCache;
   private ScopeAwareTokenManager tokenManager;

   /**
    * Create a new AuthenticationManager instance, used to handle the various authentication types.
    * @param componentRegistryClientFactory the factory used to obtain the SSO end point
    * @param systemTenantProvider the system's default tenant provider
    * @param samlTokenService the service used to acquire SAML tokens
    */
   public EndPointAuthenticationManager(RestClientEndPointFactory componentRegistryClientFactory,
                                        SystemDefaultTenantProvider systemTenantProvider, SamlTokenService samlTokenService) {
      this.componentRegistryClientFactory = componentRegistryClientFactory;
      this.systemTenantProvider = systemTenantProvider;
      this.samlTokenService = samlTokenService;

      // Caching of act-as tokens is on by default. Passing null to setActAsTokenCache turns it
      // off.
      this.actAsTokenCache = new SoftExpirableCache<SamlTokenHolder>(100, 5 * ONE_MINUTE, 2 * ONE_MINUTE, 10);
   }

   /**
    * Create an Authetication instance with the tenant taken from the context, or from {@link SystemDefaultTenantProvider}.
    * @return an Authentication instance with a Bearer token and private key for calls to other services
    */
   public Authentication localSolutionAuthentication() {
      // A null tenant id makes activeTenant fall back to the context chain.
      return localSolutionAuthentication(null);
   }

   /**
    * Create an Authetication instance specific to the target tenant.
    *
    * @param tenantId the target tenant name
    * @return an Authentication instance with a Bearer token and private key for calls to other services
    */
   public Authentication localSolutionAuthentication(String tenantId) {
      // Every public entry point checks this first, so the private key and certificate below are
      // never read from a null handle.
      if (!isConfigured()) {
         throw new RuntimeException("SolutionUserCertificateHandle not initialized.");
      }

      Tenant tenant = activeTenant(tenantId);
      SsoAuthentication authentication = new SsoAuthentication(getServiceSolutionToken(tenant),
                                                               getSolutionUserCertificateHandle().getPrivateKey());
      return authentication;
   }

   /**
    * Create an Authetication instance in the default tenant.
    *
    * @return Authentication object within the default tenant
    */
   public Authentication localSolutionAuthenticationInDefaultTenant() {
      if (!isConfigured()) {
         throw new RuntimeException("SolutionUserCertificateHandle not initialized.");
      }

      // Always uses the system tenant and ignores any tenant in the current context.
      Tenant tenant = systemTenantProvider.getSystemTenant();
      SsoAuthentication authentication = new SsoAuthentication(getServiceSolutionToken(tenant),
                                                               getSolutionUserCertificateHandle().getPrivateKey());
      return authentication;
   }

   /**
    * Create an Authentication instance allowing the caller to call on-behalf of the target
    * solutionPrincipal. Interactions are limited by the intersection of the caller permissions and
    * the capabilities the solution has on itself.
    *
    * @param tenantId the target tenant name
    * @param serviceInfo the info about the target service, whose OwnerId we are going to call on-behalf of
    * @return an Authentication instance with a delegation token
    */
   public Authentication localSolutionAuthenticationWithDelegationFor(String tenantId,
                                                                      ServiceInfo serviceInfo) {

      if (!isConfigured()) {
         throw new RuntimeException("SolutionUserCertificateHandle not initialized.");
      }

      Tenant tenant = activeTenant(tenantId);
      // serviceInfo must not be null, because its owner id is read here.
      return new SolutionSsoAuthentication(tenant, getSolutionUserCertificateHandle().getPrivateKey(),
                                   createDelegationTokenSpec(serviceInfo.getOwnerId()));
   }

   /**
    * Create an Authentication instance using the default tenant and allowing the caller to call
    * on-behalf of the target solutionPrincipal. Interactions are limited by the intersection of the
    * caller permissions and the capabilities the solution has on itself.
    *
    * @param serviceInfo the info about the target service, whose OwnerId we are going to call on-behalf of
    * @return an Authentication instance with a delegation token
    */
   public Authentication localSolutionAuthenticationInDefaultTenantWithDelegationFor(ServiceInfo serviceInfo) {

      if (!isConfigured()) {
         throw new RuntimeException("SolutionUserCertificateHandle not initialized.");
      }

      Tenant tenant = systemTenantProvider.getSystemTenant();
      return new SolutionSsoAuthentication(tenant, getSolutionUserCertificateHandle().getPrivateKey(),
                                   createDelegationTokenSpec(serviceInfo.getOwnerId()));
   }

   /**
    * Create an Authentication instance forwarding the caller credentials (act-as) and allowing the
    * caller to call on-behalf of the target solutionPrincipal. Interactions are limited by the
    * intersection of the caller permissions and the capabilities the solution has on itself.
    *
    * Tenant is read either from SecurityContextProvider or from the active context.
    *
    * @param serviceInfo The info about the target service owner
    * @return an Authentication instance of the proper type
    * @throws IllegalStateException if the current secutiry context is invalid
    */
   public Authentication propagatingAuthenticationWithDelegationFor(ServiceInfo serviceInfo) throws IllegalStateException {

      if (!isConfigured()) {
         throw new RuntimeException("SolutionUserCertificateHandle not initialized.");
      }
      SamlTokenHolder tokenHolder = getSamlTokenHolder();

      // create/obtain the valid act-as token
      SamlToken actAsToken = acquireActAsToken(tokenHolder.getTenant(), tokenHolder.getSamlToken());

      // A null serviceInfo gives no token spec, so getDelegateToken returns null and only the
      // act-as token is used.
      return new PropagatingSsoAuthentication(tokenHolder.getTenant(), actAsToken,
                                       getSolutionUserCertificateHandle().getPrivateKey(),
                                       serviceInfo == null ? null : createDelegationTokenSpec(serviceInfo.getOwnerId()));
   }

   /**
    * Acquire SamlTokenHolder from {@link ScopeAwareTokenManager} or from {@link
    * RequestSecurityContextProvider}. The ScopeAwareTokenManager has the priority.
    *
    * @return SamlTokenHolder with the user Session SamlToken.
    */
   protected SamlTokenHolder getSamlTokenHolder() {

      // The token stored for the current thread's scope takes priority. With no token manager, no
      // scope, or nothing stored for the scope, the request security context is used instead.
      SamlTokenHolder samlTokenHolder = null;

      ScopeAwareTokenManager tokenManager = getTokenManager();
      if (tokenManager != null) {
         String scope = ThreadLocalScopeHolder.getScope();

         if (scope != null) {
            // get cached SamlTokenHolder instance
            samlTokenHolder = tokenManager.loadTokenForScope(scope);

            if (samlTokenHolder != null) {
               return samlTokenHolder;
            }
         }
      }

      // Spring's Assert throws IllegalArgumentException here, before the user token is read.
      Assert.notNull(securityContextProvider, "SecurityContextProvider not set, can't propagate cridentials.");
      SamlToken userToken = securityContextProvider.getCredentials();

      // A missing token, or one within a minute of expiry, is rejected rather than exchanged.
      if (!isValidToken(userToken)) {
         throw new IllegalStateException("No active securityContext");
      }

      // The tenant comes from the same lookup chain as activeTenant(null), not from the token
      // itself.
      Tenant tenant = activeTenant(null);
      samlTokenHolder = new SamlTokenHolder(tenant, userToken);

      return samlTokenHolder;
   }

   /**
    * @param solutionUserCertificateHandle the solutionUserCertificateHandle to set
    */
   public void setSolutionUserCertificateHandle(CertificateHandle solutionUserCertificateHandle) {
      this.solutionUserCertificateHandle = solutionUserCertificateHandle;
   }


   /**
    * @return the solutionUserCertificateHandle
    */
   protected CertificateHandle getSolutionUserCertificateHandle() {
      // lazy initialization
      if (null == this.solutionUserCertificateHandle && null != this.configurationData) {
         CertificateHandle certificateHandle = this.configurationData.getSolutionUserCertificateHanlde();
         if (certificateHandle.exists()) {
            this.solutionUserCertificateHandle = certificateHandle;
         }
      }
      return this.solutionUserCertificateHandle;
   }

   public void setSecurityContextProvider(RequestSecurityContextProvider<SamlToken> securityContextProvider) {
      this.securityContextProvider = securityContextProvider;
   }

   public void setConfigurationData(ConfigurationData configurationData) {
      this.configurationData = configurationData;
   }

   /**
    * @return whether this authentication manager has enough data to provide credentals
    */
   public boolean isConfigured() {
      return getSolutionUserCertificateHandle() != null
               && getSolutionUserCertificateHandle().exists();
   }

   /**
    * A non-blank tenantId is used as given, with no check that it exists. Otherwise the tenant
    * comes from the request security context, then the tenancy context, and finally the system
    * default tenant, so the result is never taken from a blank id.
    */
   private Tenant activeTenant(String tenantId) {
      Tenant result = null;
      if (!StringUtil.isBlank(tenantId)) {
         return new Tenant(tenantId);
      }

      // Check the SecurityContext
      if (null != this.securityContextProvider) {
         RequestSecurityContext currentSecurityContext = this.securityContextProvider.currentSecurityContext();
         if (null != currentSecurityContext) {
            result = currentSecurityContext.getCurrentTenant();
         }
      }

      if (null == result) {
         // Check the TenantContext
         TenancyContext tenancyCtx = TenancyContextHolder.currentContext();
         if (null != tenancyCtx) {
            result = tenancyCtx.getTenant();
         }
      }

      if (null == result) {
         result = this.systemTenantProvider.getSystemTenant();
      }

      return result;
   }

   private TokenSpec createDelegationTokenSpec(String solutionPrincipal) {
      // The delegate-to name set here is what getDelegateToken later compares against the token's
      // subject and delegation chain.
      TokenSpec t = new TokenSpec.Builder(tokenLifeTime).renewable(true)
                        .delegationSpec(new TokenSpec.DelegationSpec(true, solutionPrincipal))
                        .createTokenSpec();
      return t;
   }

   private boolean isValidToken(SamlToken samlToken) {
      if (null == samlToken || isExpired(samlToken)) {
         return false;
      }
      return true;
   }

   private SamlTokenService.SsoEndpoint getSsoEndPoint() {
      // The SSO end point is resolved again for every token request, not stored.
      return componentRegistryClientFactory.getSsoEndPointWhenAvailable();
   }

   private SamlToken getServiceSolutionToken(Tenant tenant) {
      return samlTokenService.acquireSolutionToken(tenant.getName(), getSsoEndPoint());
   }

   private SamlToken acquireDelegateToken(Tenant tenant, SamlToken initialToken, TokenSpec tokenSpec) {
      SamlToken delegateToken = samlTokenService.acquireDelegateToken(initialToken, tokenSpec,
                                                                      tenant.getName(),
                                                                      getSsoEndPoint());
      return delegateToken;
   }

   private SamlToken acquireActAsToken(Tenant tenant, SamlToken samlToken) {

      X509Certificate confirmationCertificate = samlToken.getConfirmationCertificate();

      // If the caller's token is confirmed by this solution's own certificate, it is already
      // usable as a HoK token for this key and is returned unchanged, with no act-as exchange and
      // no caching.
      if (getSolutionUserCertificateHandle().getCertificate().equals(confirmationCertificate)) {
         return samlToken;
      }

      // With no cache set, every call exchanges the caller's token for a new act-as token.
      if (null == actAsTokenCache) {
         return doAcquireActAsToken(tenant, samlToken).getSamlToken();
      } else {
         SamlTokenHolder tokenHolder = null;

         // Tokens are grouped per subject and tenant, so the same user in two tenants gets two
         // separate act-as tokens.
         String key = generateKey(samlToken, tenant.getName());

         SoftExpirableCache.ExpirableValueWrapper<SamlTokenHolder> wrapper = actAsTokenCache.get(key);

         // check the cached result.
         if (wrapper == null
                  || (tokenHolder = wrapper.get()) == null
                  || isExpired(tokenHolder.getSamlToken())) {
            logger.trace("Requesting new actAsToken [{}] ...", key);
            tokenHolder = doAcquireActAsToken(tenant, samlToken);
            actAsTokenCache.put(key, tokenHolder);
            logger.trace("ActAs Token acquired and cached for [{}]", key);
         }

         return tokenHolder.getSamlToken();
      }
   }

   private SamlTokenHolder doAcquireActAsToken(Tenant tenant, SamlToken samlToken) {
      SamlToken token = samlTokenService.acquireActAsToken(samlToken,
                                                           tenant.getName(),
                                                           getSsoEndPoint());

      return new SamlTokenHolder(tenant, token);
   }

   private SamlToken renewToken(Tenant tenant, SamlToken samlToken) {
      SamlToken newToken = samlTokenService.renewHoKToken(samlToken,
                                                          tenant.getName(),
                                                          getSsoEndPoint());
      return newToken;
   }

   private boolean isExpired(SamlToken token) {
      // Treats a token as expired one minute before its real expiry, so it is not sent out just as
      // it lapses. For example, a token expiring at 600000 ms counts as expired from 540000 ms on.
      return (token.getExpirationTime().getTime() - ONE_MINUTE) < System.currentTimeMillis();
   }

   /** create a key for grouping token acquisitions */
   private String generateKey(SamlToken token, String tenantName) {
      StringBuilder sb = new StringBuilder();

      PrincipalId principal = token.getSubject();
      // For example, subject "user@domain" in tenant "t1" gives the key "user@domain/t1".
      sb.append(principal.toString()).append("/").append(tenantName);
      return sb.toString();
   }

   /**
    * Holds the tenant and the optional delegation spec. Subclasses decide where the HoK token
    * comes from.
    */
   private abstract class BaseSolutionSsoAuthentication extends BaseSsoAuthentication {
      private final TokenSpec tokenSpec;
      private SamlToken delegateToken;
      private final Tenant tenant;

      public BaseSolutionSsoAuthentication(Tenant tenant, PrivateKey tokenOwnerKey, TokenSpec tokenSpec) {
         super(tokenOwnerKey);
         this.tenant = tenant;
         this.tokenSpec = tokenSpec;
      }

      @Override
      public SamlToken getDelegateToken() {
         // Without a token spec there is no delegation, and callers get null.
         if (null == tokenSpec) {
            return null;
         }

         SamlToken token = getHoKToken();
         String targetDelegate = tokenSpec.getDelegationSpec().getDelegateTo();

         // check the existing tokens
         List<SamlToken.TokenDelegate> delegationChain = token.getDelegationChain();
         // If the HoK token's delegation chain already ends with the target, that token is reused
         // instead of being delegated again.
         if (!delegationChain.isEmpty()) {
            SamlToken.TokenDelegate lastDelegate = delegationChain.get(delegationChain.size() - 1);
            if (targetDelegate.equals(lastDelegate.getSubject().getName())) {
               return token;
            }
         }

         // REVIEW: should be parse and compare targetDelegate.domain with token.subject.domain ?
         if (targetDelegate.equals(token.getSubject().getName())) {
            return token;
         }

         // acquire a new delegation token if there is none yet or the previous one has expired
         if (!isValidToken(delegateToken)) {
            // The delegation token is kept per instance and re-acquired only when it is missing or
            // within a minute of expiry. The HoK token is fetched again here, so a renewed act-as
            // token is the one delegated.
            delegateToken = acquireDelegateToken(getTenant(), getHoKToken(), tokenSpec);
         }
         return this.delegateToken;
      }

      protected Tenant getTenant() {
         return this.tenant;
      }
   }


   /**
    * Implementation encapsulating the logic for obtaining a HoK token and delegation token for a
    * known solution or the local solution.
    *
    */
   private class SolutionSsoAuthentication extends BaseSolutionSsoAuthentication {

      public SolutionSsoAuthentication(Tenant tenant, PrivateKey tokenOwnerKey, TokenSpec tokenSpec) {
         super(tenant, tokenOwnerKey, tokenSpec);
      }

      @Override
      public SamlToken getHoKToken() {
         // A solution token is requested from the token service on every call. No copy is kept in
         // this class.
         return getServiceSolutionToken(getTenant());
      }
   }

   /**
    * Implementation propagating the caller credentials through an act-as HoK token, renewed when
    * it is no longer valid, and obtaining a delegation token from it.
    *
    */
   private class PropagatingSsoAuthentication extends BaseSolutionSsoAuthentication {

      /** act-as token */
      private SamlToken actAsHoKToken;

      public PropagatingSsoAuthentication(Tenant tenant, SamlToken actAsHoKToken,
                                          PrivateKey tokenOwnerKey, TokenSpec tokenSpec) {
         super(tenant, tokenOwnerKey, tokenSpec);
         this.actAsHoKToken = actAsHoKToken;
      }

      @Override
      public SamlToken getHoKToken() {
          // The act-as token is renewed when it is missing or near expiry. The renewed token
          // replaces the field, so later calls reuse it until it ages out again.
          if (!isValidToken(actAsHoKToken)) {
             actAsHoKToken = renewToken(getTenant(), actAsHoKToken);
          }

          return this.actAsHoKToken;
      }

      @Override
      public SamlToken getDelegateToken() {
         return super.getDelegateToken();
      }
   }

   /**
    * Get the {@link ScopeAwareTokenManager}.
    *
    * @return the {@link ScopeAwareTokenManager} to use.
    */
   protected ScopeAwareTokenManager getTokenManager() {
      return this.tokenManager;
   }

   public void setActAsTokenCache(SoftExpirableCache<SamlTokenHolder> actAsTokenCache) {
      this.actAsTokenCache = actAsTokenCache;
   }

   /**
    * Sets the {@link ScopeAwareTokenManager} to use.
    *
    * @param tokenManager the {@link ScopeAwareTokenManager} to use.
    */
   public void setTokenManager(ScopeAwareTokenManager tokenManager) {
      this.tokenManager = tokenManager;
   }
}
