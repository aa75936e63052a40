package com.vmware.vcac.authentication.http.spring;

import com.vmware.vcac.authentication.context.Principal;
import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.context.RequestSecurityContextWrapper;
import com.vmware.vcac.authentication.saml.support.SsoUtils;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SubjectNameId;

import java.util.Collection;

import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.core.GrantedAuthority;

/**
 * Represents an authorized SAML identity and groups.
 *
 * This object should be accepted only by {@link SamlAuthenticationProvider#supports(Class)}
 * when dealing with already authenticated SAML authentications.
 *
 * Although this class is an {@link SamlAuthentication} instance its {@link #setAuthenticated(boolean)} can not
 * be invoked with <code>true</code>.
 */
public class SamlAuthorizedToken
      extends AbstractAuthenticationToken
      implements SamlAuthentication, RequestSecurityContextWrapper {
   private static final long serialVersionUID = 1L;
   private final SamlToken token;
   private final RequestSecurityContext requestSecurityContext;

   public SamlAuthorizedToken(SamlToken token, RequestSecurityContext requestSecurityContext,
                              Collection<? extends GrantedAuthority> authorities) {
      // The authorities are fixed at construction; the security context and token are held as
      // given.
      super(authorities);
      this.requestSecurityContext = requestSecurityContext;
      this.token = token;
      // Calls the parent directly because this class's override rejects true.
      super.setAuthenticated(true);
   }

   public SamlToken getCredentials() {
      return token;
   }

   @Override
   public Principal getPrincipal() {
      return requestSecurityContext.getCurrentUser();
   }

   /**
    * The name comes from the security context's current user, while the format comes from the SAML
    * token.
    */
   public SubjectNameId getSubject() {
      return new SubjectNameId(getPrincipal().getName(), token.getSubjectNameId().getFormat());
   }

   /**
    * Can not be changed false to true as the state is already authenticated.
    * @throws  UnsupportedOperationException
    *          in any case other than when argument is false.
    */
   @Override
   public void setAuthenticated(boolean isAuthenticated) {
      if (isAuthenticated)
         throw new UnsupportedOperationException("Authenticated state can not be changed.");
      super.setAuthenticated(isAuthenticated);
   }

   @Override
   public String getTenant() {
      return requestSecurityContext.getCurrentTenant().getName();
   }

   @Override
   public RequestSecurityContext getRequestSecurityContext() {
      return requestSecurityContext;
   }

   /**
    * Checks for credential validity before returning the super
    * impl of isAuthenticated.
    * Exists to make sure the result of this method
    * can be reliably used after some time has passed since the
    * authentication token created.
    * @return <code>true</code> if the authenticated flag
    * is set and the credential is still valid.
    */
   @Override
   final public boolean isAuthenticated() {
      return super.isAuthenticated() && SsoUtils.isValid(token);
   }
}
