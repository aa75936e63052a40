package com.vmware.vcac.platform.rest.client.authentication;

import org.springframework.http.HttpRequest;

/**
 * The credentials a {@link com.vmware.vcac.platform.rest.client.RestClient} sends with its
 * requests.
 */
public interface Authentication {

    /**
     * @return false once the credentials have expired
     */
    boolean isValid();

    /**
     * Puts the credentials on a request just before it is sent. The rest client calls this for
     * every request, including those made through its RestTemplate.
     *
     * @param request
     *            the request; its headers may be changed
     * @param body
     *            the exact bytes of the request body, empty when there is none
     */
    void authenticate(HttpRequest request, byte[] body);
}
