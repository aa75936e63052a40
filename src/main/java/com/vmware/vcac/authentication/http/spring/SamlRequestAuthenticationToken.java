package com.vmware.vcac.authentication.http.spring;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SubjectNameId;

import org.springframework.security.web.authentication.preauth.PreAuthenticatedAuthenticationToken;
import org.springframework.util.Assert;

/**
 * Authentication object that indicates some service sent a cafe request.
 *
 * It carries the SAML token together with the tenant name.
 * This request will be authenticated and replaced with a new {@link SamlAuthorizedToken} object with the request context
 * as its principal.
 *
 */
public class SamlRequestAuthenticationToken extends PreAuthenticatedAuthenticationToken
      implements SamlAuthentication {

   private static final long serialVersionUID = 1L;
   private final SamlToken samlToken;
   private final String tenant;

   /**
    * Both arguments are required; a null tenant fails the Assert with IllegalArgumentException.
    */
   public SamlRequestAuthenticationToken(SamlToken samlToken, String tenant) {
      super(samlToken.getSubject(), samlToken);
      Assert.notNull(samlToken);
      Assert.notNull(tenant);
      this.samlToken = samlToken;
      this.tenant = tenant;
   }

   /**
    * Can be made unauthenticated but not authenticated
    * @throws  UnsupportedOperationException
    *          in any case other than when argument is false.
    */
   @Override
   public void setAuthenticated(boolean isAuthenticated) {
      if (isAuthenticated)
         throw new UnsupportedOperationException();
      super.setAuthenticated(isAuthenticated);
   }

   public SubjectNameId getSubject() {
      return samlToken.getSubjectNameId();
   }

   public String getTenant() {
      return tenant;
   }
}
