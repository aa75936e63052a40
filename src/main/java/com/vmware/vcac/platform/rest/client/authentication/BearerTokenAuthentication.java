/*
 * Carries a non-empty token and an optional expiry. authenticate writes the token as an
 * Authorization header, replacing any such header already on the request, and isValid compares the
 * expiry with the clock each time it is asked. The tenant is only stored and returned; it plays no
 * part in validity or in the header.
 */
package com.vmware.vcac.platform.rest.client.authentication;

import com.vmware.vcac.platform.util.Assert;

import java.util.Date;

import org.springframework.http.HttpRequest;

/**
 * Sends a bearer token that the identity service issued for a user of a tenant. It is valid until
 * the token expires.
 */
public class BearerTokenAuthentication implements Authentication {

    private final String token;
    private final Date expires;
    private final String tenant;

    /**
     * @param token
     *            the token
     * @param expires
     *            when the token expires; null if it does not
     * @param tenant
     *            the tenant of the user the token was issued for
     */
    public BearerTokenAuthentication(String token, Date expires, String tenant) {
        Assert.hasText(token, "token must not be empty");
        this.token = token;
        // Copied because Date is mutable, so a caller changing its Date cannot move the expiry;
        // getExpires copies it again on the way out.
        this.expires = expires == null ? null : new Date(expires.getTime());
        this.tenant = tenant;
    }

    public String getToken() {
        return token;
    }

    public Date getExpires() {
        return expires == null ? null : new Date(expires.getTime());
    }

    public String getTenant() {
        return tenant;
    }

    @Override
    public boolean isValid() {
        // Valid only strictly before the expiry instant: at exactly expires.getTime() the token
        // already counts as expired.
        return expires == null || System.currentTimeMillis() < expires.getTime();
    }

    @Override
    public void authenticate(HttpRequest request, byte[] body) {
        request.getHeaders().set("Authorization", "Bearer " + token);
    }
}
