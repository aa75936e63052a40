/*
 * Spring Authentication that also exposes the SAML subject name identifier and the tenant name.
 */
package com.vmware.vcac.authentication.http.spring;

import com.vmware.vim.sso.client.SubjectNameId;

import org.springframework.security.core.Authentication;

public interface SamlAuthentication extends Authentication {

   public abstract SubjectNameId getSubject();

   public abstract String getTenant();

}
