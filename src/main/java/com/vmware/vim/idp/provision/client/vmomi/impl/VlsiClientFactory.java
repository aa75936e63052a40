package com.vmware.vim.idp.provision.client.vmomi.impl;

import com.vmware.vim.binding.idp.version.version1;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import java.net.URI;

/**
 * Wraps VLSI layer access to the client.
 */
public final class VlsiClientFactory {

    /**
     * A reference to the VLSI EVDATIX version accepted by the VLSI Client.
     */
    private static final Class<?> version;
    static {
        // Runs once per class load, before any client is created, registering the idp binding
        // package with the EVDATIX context.
        VmodlContext.initContext(new String[] { "com.vmware.vim.binding.idp" });
        // Both createClient overloads request this same EVDATIX version.
        version = version1.class;
    }

    /**
     * Delegates to the VLSI layer to get an instance of the client.
     *
     * @param serverUri the host URI corresponding to the actual instance
     * @return the client
     */
    public Client createClient(URI serverUri) {
        return Client.Factory.createClient(serverUri, version);
    }

    /**
     * Delegates to the VLSI layer to get an instance of the client.
     *
     * @param serverUri the host URI corresponding to the actual instance
     * @param httpConfig the client HTTP/SSL connection configuration
     * @return the client
     */
    public Client createClient(URI serverUri, HttpConfiguration httpConfig) {
        // A fresh client configuration wraps the given HTTP settings, so each client gets its own.
        HttpClientConfiguration clientConfig = HttpClientConfiguration.Factory.newInstance();
        clientConfig.setHttpConfiguration(httpConfig);
        return Client.Factory.createClient(serverUri, version, clientConfig);
    }
}
