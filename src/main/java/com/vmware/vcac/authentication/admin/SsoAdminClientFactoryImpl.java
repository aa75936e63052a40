/*
 * Builds the https URI of a server's sso-admin path once, in the constructor. Each call then
 * passes that same root, with the given administrator's name and password, to the default REST
 * client factory. Every client made here therefore shares one root.
 */
package com.vmware.vcac.authentication.admin;

import com.vmware.vcac.platform.rest.client.DefaultRestClientFactory;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.net.URI;

import org.springframework.util.Assert;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Clients of the administration service at https://host:port/sso-admin/. The server's TLS
 * certificate must be one the JVM's default SSL context trusts.
 */
public class SsoAdminClientFactoryImpl implements SsoAdminClientFactory {

    public static final String ADMIN_PATH = "/sso-admin/";

    private final URI adminUri;

    /**
     * @param port
     *            the server's port; -1 for the HTTPS default
     */
    public SsoAdminClientFactoryImpl(String host, int port) {
        Assert.hasText(host, "'host' must not be empty.");
        // A port of -1 is left out of the URI, so the HTTPS default applies; a port such as 8443
        // is written as :8443 after the host.
        this.adminUri = UriComponentsBuilder.newInstance().scheme("https").host(host).port(port).path(ADMIN_PATH)
                .build().toUri();
    }

    @Override
    public RestClient createAdminClient(String adminUsername, String adminPassword) {
        // A new client on every call; the caller owns it and must close it, as SsoAdminFacade
        // does.
        return DefaultRestClientFactory.newRestClient(adminUri, adminUsername, adminPassword);
    }
}
