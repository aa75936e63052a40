/*
 * Turns an authenticated request's SAML token and tenant into the per-request security context.
 */
package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vim.sso.client.SamlToken;

import org.springframework.security.core.Authentication;

public interface RequestSecurityContextCreator {
    RequestSecurityContext buildSecurityContext(Authentication authentication, SamlToken samlToken, String tenant);
}
