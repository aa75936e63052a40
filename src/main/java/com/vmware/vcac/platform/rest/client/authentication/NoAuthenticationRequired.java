/*
 * A single shared instance that is always valid and leaves requests unchanged, so a client talking
 * to a service that needs no credentials still has an Authentication and needs no null check.
 */
package com.vmware.vcac.platform.rest.client.authentication;

import org.springframework.http.HttpRequest;

/**
 * For services that need no credentials: nothing is added to the requests.
 */
public final class NoAuthenticationRequired implements Authentication {

    public static final NoAuthenticationRequired INSTANCE = new NoAuthenticationRequired();

    private NoAuthenticationRequired() {
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void authenticate(HttpRequest request, byte[] body) {
    }
}
