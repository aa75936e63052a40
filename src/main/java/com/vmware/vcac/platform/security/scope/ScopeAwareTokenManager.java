package com.vmware.vcac.platform.security.scope;

/**
 * This component manages user's token on per-session base.
 * 
 * Different clients might need to have coexisting tokens. This way the user can work with different sets of entities.
 * The user is authenticated only once but the session token can be used for different business logic scopes.
 * 
 */
public interface ScopeAwareTokenManager {

   /**
    * Saves user session token in given scope.
    */
   String saveCurrentUserTokenInScope(String scopeId);

   /**
    * Loads user session token for given scope.
    */
   SamlTokenHolder loadTokenForScope(String scopeId);

   /**
    * Symmetric operation to {@link #saveCurrentUserTokenInScope(String)}
    */
   void clearScope(String scopeId);
}
