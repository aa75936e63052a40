/*
 * Base for Spring Security providers that accept SAML authorized tokens. It holds what subclasses
 * need: the authorities mapper, task executor, security context cache, groups provider and the set
 * of enabled features. afterPropertiesSet must run before use, because it supplies a default
 * mapper and groups provider and reads the features property. mapAuthorities flattens a
 * RequestSecurityContext into Spring GrantedAuthority objects through the mapper.
 */
package com.vmware.vcac.authentication.http.spring;

import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.context.Subtenant;
import com.vmware.vcac.authentication.http.context.CafeGroupsProvider;
import com.vmware.vcac.authentication.http.spring.mapper.AuthoritiesToGrantedAuthoritiesMapper;
import com.vmware.vcac.authentication.http.spring.mapper.SimpleAuthoritiesToGrantedAuthoritiesMapper;
import com.vmware.vcac.platform.security.scope.SoftExpirableCache;
import com.vmware.vim.sso.PrincipalId;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.scheduling.SchedulingTaskExecutor;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.util.StringUtils;

/**
 * SAML authentication provider that handles a subclass of
 * {@link SamlAuthentication}.
 *
 * Note that this provider will perform authentication only on
 * {@link SamlAuthorizedToken} tokens.
 */
public abstract class BaseSamlAuthenticationProvider
      implements AuthenticationProvider, InitializingBean {

   protected final Logger logger = LoggerFactory.getLogger(getClass());
   private SchedulingTaskExecutor taskExecutor;
   private AuthoritiesToGrantedAuthoritiesMapper grantedAuthoritiesMapper;

   /**
    * Optional; when nothing is injected or set, afterPropertiesSet puts in a provider that returns
    * empty lists.
    */
   @Autowired(required = false)
   private CafeGroupsProvider groupsProvider;

   @Autowired
   private Environment environment;

   /**
    * The cache and task executor get no defaults, so their getters return null unless the setters
    * were called.
    */
   private SoftExpirableCache<RequestSecurityContext> requestSecurityContextCache;
   private Set<String> features;

   public boolean supports(Class<?> authentication) {
      // True for SamlAuthorizedToken and any subclass of it, so providers for other token kinds
      // must widen this.
      return SamlAuthorizedToken.class.isAssignableFrom(authentication);
   }

   protected Collection<? extends GrantedAuthority> mapAuthorities(RequestSecurityContext securityContext) {
      // A HashSet merges the global authorities with those of every scope and drops duplicates.
      // For example, global {A} plus scope s1 {A, B} gives {A, B}; which scope an authority came
      // from is lost.
      Collection<String> authorities =
            new HashSet<String> (securityContext.getAuthorities());
      for (String scope : securityContext.getScopes()) {
         authorities.addAll(securityContext.getAuthoritiesInScope(scope));
      }
      // Fails with a NullPointerException if afterPropertiesSet has not run and no mapper was set.
      return grantedAuthoritiesMapper.getGrantedAuthorities(authorities);
   }

   public void setGrantedAuthoritiesMapper(AuthoritiesToGrantedAuthoritiesMapper grantedAuthoritiesMapper) {
      this.grantedAuthoritiesMapper = grantedAuthoritiesMapper;
   }

   public void setTaskExecutor(SchedulingTaskExecutor taskExecutor) {
      this.taskExecutor = taskExecutor;
   }

   public void setRequestSecurityContextCache(
         SoftExpirableCache<RequestSecurityContext> requestSecurityContextCache) {
      this.requestSecurityContextCache = requestSecurityContextCache;
   }

   public void afterPropertiesSet() throws Exception {
      // The default is applied only when no mapper was set, and a later setter call still replaces
      // it.
      if (null == grantedAuthoritiesMapper) {
         grantedAuthoritiesMapper = new SimpleAuthoritiesToGrantedAuthoritiesMapper();
      }

      // A null set through setGroupsProvider before this point is also replaced, but one set
      // afterwards stays null.
      if ( null == this.groupsProvider) {
    	  // The NullGroupsProvider will return an empty custom group list for all users.
    	  this.groupsProvider = new NullGroupsProvider();
      }

      // A missing property yields null, which commaDelimitedListToSet turns into an empty set;
      // "a,b,a" becomes {a, b}.
      String featuresAsCommaDelimetedString = this.environment.getProperty("vcac.enabled.features");
      this.features = StringUtils.commaDelimitedListToSet(featuresAsCommaDelimetedString);
   }

   protected SchedulingTaskExecutor getTaskExecutor() {
      return taskExecutor;
   }

   protected SoftExpirableCache<RequestSecurityContext> getRequestSecurityContextCache() {
      return requestSecurityContextCache;
   }

   public void setGroupsProvider(CafeGroupsProvider groupsProvider) {
      this.groupsProvider = groupsProvider;
   }

   protected CafeGroupsProvider getGroupsProvider() {
      return this.groupsProvider;
   }

   /**
    * Gives empty group and subtenant lists for any tenant and principals, so callers never have to
    * check for a missing provider.
    */
   private static class NullGroupsProvider implements CafeGroupsProvider {

      @Override
      public Collection<PrincipalId> findCustomGroups(String tenant,
            Collection<PrincipalId> principalIds) {
         return Collections.emptyList();
      }

      @Override
      public Collection<Subtenant> findSubtenants(String tenant,
            Collection<PrincipalId> principalIds) {
         return Collections.emptyList();
      }

   }

   /**
    * Getter for the features.
    *
    * @return the features
    */
   protected Set<String> getFeatures() {
      // Null until afterPropertiesSet has run.
      return features;
   }

}
