/*
 * When the bean is initialised, hands the optional ScopeAwareTokenManager to the
 * EndPointAuthenticationManager.
 */
package com.vmware.vcac.platform.security.scope;

import com.vmware.vcac.core.componentregistry.rest.client.EndPointAuthenticationManager;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;

public class ScopeAwareTokenManagerInjector implements InitializingBean {

   @Autowired
   private EndPointAuthenticationManager authenticationManager;

   /**
    * When no such bean exists, the field stays null and null is passed on.
    */
   @Autowired(required = false)
   private ScopeAwareTokenManager tokenManager;

   @Override
   public void afterPropertiesSet() throws Exception {
      authenticationManager.setTokenManager(tokenManager);
   }
}
