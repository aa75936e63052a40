/*
 * Holds the server URI and optional SSL settings that IdpProvisionClientFactory reads to create
 * its VMOMI client, and it is only built through Builder. When no SSL configuration is set, the
 * factory calls the plain createClient overload; otherwise it copies each non-null
 * SslConfiguration value into an HTTP configuration.
 */
package com.vmware.vim.idp.provision.client.vmomi;

import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.net.URI;
import java.security.KeyStore;

/**
 * Provides data for the client configuration.
 */
public final class VmomiClientConfiguration {
    private final URI _serverUri;
    /**
     * Null when Builder.setSslConfiguration was never called; the factory branches on this to
     * choose how to create the client.
     */
    private final SslConfiguration _sslConfig;

    /**
     * Private so that instances come only from Builder, which has already rejected a null URI.
     */
    private VmomiClientConfiguration(URI serverUri, SslConfiguration sslConfig) {
        _serverUri = serverUri;
        _sslConfig = sslConfig;
    }

    public URI getServerUri() {
        return _serverUri;
    }
    public SslConfiguration getSslConfig() {
        return _sslConfig;
    }

    /**
     * Represents the SSL parameters.
     */
    public static class SslConfiguration {
        private final ThumbprintVerifier _verifier;
        private final KeyStore _trustStore;
        private final String _trustStorePass;

        public SslConfiguration(ThumbprintVerifier thumbprintVerifier) {
            // Leaves the trust store and its password null, so the factory sets only the
            // thumbprint verifier.
            this(thumbprintVerifier, null, null);
        }

        public SslConfiguration(ThumbprintVerifier thumbprintVerifier, KeyStore trustStore, String trustStorePass) {
            _verifier = thumbprintVerifier;
            _trustStore = trustStore;
            _trustStorePass = trustStorePass;
        }

        public ThumbprintVerifier getThumbprintVerifier() {
            return _verifier;
        }

        public KeyStore getTrustStore() {
            return _trustStore;
        }

        public String getTrustStorePass() {
            return _trustStorePass;
        }
    }

    /**
     * Represents the builder used to build the class.
     */
    public static class Builder {
        private final URI _serverUri;
        /**
         * Stays null unless set; setSslConfiguration rejects null, so once set it cannot be
         * cleared.
         */
        private SslConfiguration _sslConfig;

        public Builder(URI serverUri) {
            ValidateUtil.validateNotNull(serverUri, "Server URI");
            _serverUri = serverUri;
        }

        public Builder setSslConfiguration(SslConfiguration sslConfig) {
            ValidateUtil.validateNotNull(sslConfig, "SSL configuration");
            _sslConfig = sslConfig;
            return this;
        }

        /**
         * Each call returns a new configuration that shares the same URI and SslConfiguration
         * object.
         */
        public VmomiClientConfiguration createConfig() {
            return new VmomiClientConfiguration(_serverUri, _sslConfig);
        }
    }
}
