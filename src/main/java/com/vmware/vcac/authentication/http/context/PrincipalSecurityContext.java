/*
 * Carries the result of a single membership lookup: the membership context and the authorities
 * context, optionally with a SAML token string. DefaultRequestSecurityContextCreator reads the
 * membership part to replace user, groups and subtenants, and always takes the authorities part.
 */
package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.context.AuthoritiesContext;
import com.vmware.vcac.platform.rest.data.tenant.MembershipContext;

/**
 * Holds data of the group membership and data on user identity
 */
public class PrincipalSecurityContext {
    private final MembershipContext membershipContext;
    private final AuthoritiesContext authoritiesContext;
    private final String samlToken;

    /**
     * The token string is left null when this shorter constructor is used.
     */
    public PrincipalSecurityContext(MembershipContext membershipContext, AuthoritiesContext authoritiesContext) {
        this(membershipContext, authoritiesContext, null);
    }

    public PrincipalSecurityContext(MembershipContext membershipContext, AuthoritiesContext authoritiesContext, String samlToken) {
    	this.membershipContext = membershipContext;
        this.authoritiesContext = authoritiesContext;
        this.samlToken = samlToken;
    }

    public MembershipContext getMembershipContext() {
        return membershipContext;
    }

    public AuthoritiesContext getAuthoritiesContext() {
        return authoritiesContext;
    }

    public String getSamlToken() {
        return samlToken;
    }
}
