package com.vmware.vcac.authentication.http.spring;

import com.vmware.vcac.authentication.context.AuthoritiesContext;
import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.http.context.CafeAuthoritiesProvider;
import com.vmware.vcac.authentication.http.context.DefaultRequestSecurityContextCreator;
import com.vmware.vcac.authentication.http.context.RequestSecurityContextCreator;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;

import java.util.Collection;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.AuthenticationServiceException;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;

/**
 * SAML authentication provider that handles instances of
 * {@link SamlRequestAuthenticationToken} by accepting them and creating
 * an instance of {@link SamlAuthorizedToken}.
 *
 * Note that this provider will perform authentication only on
 * {@link SamlRequestAuthenticationToken} tokens (and their subclasses).
 */
public class SamlAuthenticationProvider extends BaseSamlAuthenticationProvider
      implements AuthenticationProvider, InitializingBean {

   private RequestSecurityContextCreator securityContextCreator;

   @Autowired(required=false)
   private CafeAuthoritiesProvider authoritiesProvider;

   public Authentication authenticate(Authentication authentication) throws AuthenticationException {

      // Both token kinds are accepted, so a stored authorized token can be passed back as well as a
      // fresh request token.
      if (!(authentication instanceof SamlRequestAuthenticationToken) &&
            !(authentication instanceof SamlAuthorizedToken))
         throw new AuthenticationServiceException(
               "Wrong authentication type! It should be of type SamlRequestAuthenticationToken.");

      // SamlAuthorizedToken are already authenticated and can be returned directly.
      if (authentication instanceof SamlAuthorizedToken) {
         // An authorized token whose isAuthenticated() is false (credential no longer valid, or
         // flag cleared) is rejected.
         if (authentication.isAuthenticated()) {
            return authentication;
         }
         throw new BadCredentialsException("SAML authorized token is no longer valid.");
      }

      // Only a request token gets here; it carries its SamlToken as the credential.
      SamlToken samlToken = (SamlToken) authentication.getCredentials();
      String tenant = ((SamlAuthentication) authentication).getTenant();

      logger.debug("Going to build security context for '{}'.", samlToken.getSubjectNameId().getValue());
      RequestSecurityContext securityContext = buildSecurityContext(authentication, samlToken, tenant);
      // Features come from afterPropertiesSet and are set on every freshly built context.
      securityContext.setEnabledFeatures(getFeatures());
      logger.debug("Security context successfully built for '{}'.", samlToken.getSubjectNameId().getValue());

      // Authorities are mapped after the context is complete, so they include all its scopes.
      Collection<? extends GrantedAuthority> authorities = mapAuthorities(securityContext);

      // Hook for subclasses; the default keeps the incoming token unchanged.
      SamlToken hokToken = adaptTokenIfNeeded(authentication, samlToken, tenant);

      return new SamlAuthorizedToken(hokToken, securityContext, authorities);
   }

   /**
    * Implementation supports {@link SamlRequestAuthenticationToken} and their subclasses.
    * @param authentication the class for which to perform the check.
    * @return True if the provided class is of type SamlRequestAuthenticationToken or SamlAuthorizedToken.
    */
   @Override
   public boolean supports(Class<?> authentication) {
      // Widens the base check, which only admits SamlAuthorizedToken.
      return SamlRequestAuthenticationToken.class.isAssignableFrom(authentication) || super.supports(authentication);
   }

   /**
    * Subclasses may return a different token to store in the result; the default returns samlToken
    * itself.
    */
   protected SamlToken adaptTokenIfNeeded(Authentication authentication,
         SamlToken samlToken, String tenant) {
      return samlToken;
   }

   protected RequestSecurityContext buildSecurityContext(Authentication authentication,
         SamlToken samlToken, String tenant) {
      return securityContextCreator.buildSecurityContext(authentication, samlToken, tenant);
   }

   public void setSecurityContextCreator(RequestSecurityContextCreator securityContextCreator) {
      this.securityContextCreator = securityContextCreator;
   }

   /**
    * Optional setting of authorities provider.
    */
   public void setAuthoritiesProvider(CafeAuthoritiesProvider authoritiesProvider) {
      this.authoritiesProvider = authoritiesProvider;
   }

   @Override
   public void afterPropertiesSet() throws Exception{
      // Must run first: it installs the default groups provider that is passed on below.
      super.afterPropertiesSet();

      // Defaults are built only when no creator was injected; an injected creator ignores
      // authoritiesProvider.
      if (null == securityContextCreator) {
         if (null == authoritiesProvider) {
            authoritiesProvider = new NullAuthoritiesProvider();
         }
         // The cache and task executor are passed as set; this step does not default them.
         securityContextCreator = new DefaultRequestSecurityContextCreator(authoritiesProvider,  getGroupsProvider(), getRequestSecurityContextCache(), getTaskExecutor());
      }
   }

   /**
    * Fallback when no authorities provider is configured: every user gets an empty authorities
    * context.
    */
   private static class NullAuthoritiesProvider implements CafeAuthoritiesProvider {

      @Override
      public AuthoritiesContext findUserAuthorites(String tenant,
            Collection<PrincipalId> principalIds) {
         return AuthoritiesContext.EMPTY_CONTEXT;
      }

   }
}
