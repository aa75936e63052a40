/*
 * Keeps the calling user's SAML token and tenant under a scope id; subclasses supply the storage
 * through find, save and delete. A save never replaces a holder that already exists for the scope,
 * so the first token stored for a scope wins. Load and clear delegate straight to storage.
 */
package com.vmware.vcac.platform.security.scope;

import com.vmware.vcac.authentication.context.RequestSecurityContextProvider;
import com.vmware.vcac.authentication.context.Tenant;
import com.vmware.vim.sso.client.SamlToken;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractScopeAwareTokenManager implements ScopeAwareTokenManager {
   
   /**
    * Optional injection; it must be provided here or through the setter before a new scope is
    * saved, because currentUserToken dereferences it.
    */
   @Autowired(required = false)
   private RequestSecurityContextProvider<SamlToken> requestSecurityContextProvider;
   

   @Override
   public String saveCurrentUserTokenInScope(String scopeId) {
      // A null id is replaced by a random UUID, which is returned so the caller can use the new
      // scope.
      if (scopeId == null) {
         scopeId = UUID.randomUUID().toString();
      }
      
      // Storing only when nothing is there means a second save for the same scope keeps the
      // original token.
      SamlTokenHolder existing = findTokenHolder(scopeId);
      if (existing == null) {
         // Do not update saved token. This would cause major confusion...
         saveTokenHolder(scopeId, currentUserToken());
      }
      
      return scopeId;
   }

   public void setRequestSecurityContextProvider(RequestSecurityContextProvider<SamlToken> requestSecurityContextProvider) {
      this.requestSecurityContextProvider = requestSecurityContextProvider;
   }
  
   @Override
   public SamlTokenHolder loadTokenForScope(String scopeId) {
      return findTokenHolder(scopeId);
   }

   @Override
   public void clearScope(String scopeId) {
      deleteTokenHolder(scopeId);
   }

   /**
    * Reads the credentials and current tenant from the provider for the request being handled.
    */
   protected SamlTokenHolder currentUserToken() {
      SamlToken samlToken = requestSecurityContextProvider.getCredentials();
      Tenant tenant = requestSecurityContextProvider.currentSecurityContext().getCurrentTenant();
      
      return new SamlTokenHolder(tenant, samlToken);
   }

    /** Implement as TTL or other clean up mechanism */
   protected abstract SamlTokenHolder findTokenHolder(String scopeId);
   
   /** Implement as TTL or other clean up mechanism */
   protected abstract void saveTokenHolder(String scopeId, SamlTokenHolder tokenHolder);
   
   protected abstract void deleteTokenHolder(String scopeId);
}
