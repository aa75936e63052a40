/*
 * Builds the Basic header once in the constructor from a non-empty user name and a non-null
 * password, then sets it on each request, replacing any earlier Authorization header. It never
 * expires, and only the user name can be read back.
 */
package com.vmware.vcac.platform.rest.client.authentication;

import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.StringUtil;

import org.apache.commons.codec.binary.Base64;
import org.springframework.http.HttpRequest;

/**
 * Sends a user name and password with HTTP Basic authentication.
 */
public class UsernamePasswordAuthentication implements Authentication {

    private final String username;
    private final String authorization;

    public UsernamePasswordAuthentication(String username, String password) {
        Assert.hasText(username, "username must not be empty");
        Assert.notNull(password, "password must not be null");
        this.username = username;
        // Base64 of the UTF-8 bytes of user:password; for example, user a with password b gives
        // the bytes of a:b, so the header is Basic YTpi.
        this.authorization = "Basic "
                + Base64.encodeBase64String(StringUtil.toUTF8Bytes(username + ":" + password));
    }

    public String getUsername() {
        return username;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void authenticate(HttpRequest request, byte[] body) {
        request.getHeaders().set("Authorization", authorization);
    }
}
