/*
 * Reads the current request's security data from the Spring SecurityContextHolder. Only a
 * SamlAuthorizedToken authentication is recognised: the context and credentials accessors return
 * null for anything else. The principal and tenant id accessors build on the same lookup but throw
 * ForbiddenAccessException instead of returning null.
 */
package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.context.RequestSecurityContextProvider;
import com.vmware.vcac.authentication.http.spring.SamlAuthorizedToken;
import com.vmware.vcac.platform.security.ForbiddenAccessException;
import com.vmware.vim.sso.client.SamlToken;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

public class SamlRequestSecurityContextProvider implements
        RequestSecurityContextProvider<SamlToken> {
    private final static Logger logger = LoggerFactory
            .getLogger(SamlRequestSecurityContextProvider.class);

    @Override
    public RequestSecurityContext currentSecurityContext() {
        SamlAuthorizedToken samlAuthorizedToken = getSamlAuthorizedToken();
        if (samlAuthorizedToken != null) {
            return samlAuthorizedToken.getRequestSecurityContext();
        }
        return null;
    }

    @Override
    public SamlToken getCredentials() {
        SamlAuthorizedToken samlAuthorizedToken = getSamlAuthorizedToken();
        if (samlAuthorizedToken != null) {
            return samlAuthorizedToken.getCredentials();
        }
        return null;
    }

    /**
     * Returns null, after a trace log, both when nothing is authenticated and when the
     * authentication is of another type, so callers cannot tell these cases apart.
     */
    private SamlAuthorizedToken getSamlAuthorizedToken() {
        Authentication authentication = SecurityContextHolder.getContext()
                .getAuthentication();

        if (authentication == null) {
            logger.trace("Request was not authenticated");
            return null;
        }

        if (!(authentication instanceof SamlAuthorizedToken)) {
            logger.trace("Request authentication token is not recognized: {}",
                    authentication.getClass());
            return null;
        }

        SamlAuthorizedToken samlToken = (SamlAuthorizedToken) authentication;
        return samlToken;
    }

    @Override
    public String getPrincipalId() {
        // Fails with ForbiddenAccessException when the request has no SAML security context,
        // instead of returning null.
        return getCurrentSecurityContext().getCurrentUser().getName();
    }

    @Override
    public String getTenantId() {
        return getCurrentSecurityContext().getCurrentTenant().getName();
    }

    /**
     * Shared by the id accessors so that both reject a request without a context in the same way.
     */
    private RequestSecurityContext getCurrentSecurityContext() {
        RequestSecurityContext context = currentSecurityContext();
        if (context == null) {
            throw new ForbiddenAccessException();
        }

        return context;
    }
}
