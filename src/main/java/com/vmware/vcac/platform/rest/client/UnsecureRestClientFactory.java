/*
 * Routes DefaultRestClientFactory's TLS hooks to its final newUnsecureSSLContext and
 * newUnsecureHostnameVerifier helpers, so every client it creates accepts any server certificate
 * and hostname.
 */
package com.vmware.vcac.platform.rest.client;

import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

/**
 * This is a RestClientFactory that cannot set up SSL properly, if URI was given
 * in https protocol.<br>
 */
public class UnsecureRestClientFactory extends DefaultRestClientFactory {
        public UnsecureRestClientFactory(URI uri) {
                super(uri);
        }

        public UnsecureRestClientFactory(URI uri, ConnectionConfiguration config) {
                super(uri, config); 
        }

        @Override
        protected SSLContext newSSLContext() throws KeyManagementException,
                        NoSuchAlgorithmException {
                // Each call builds a new TLS context, so every client gets its own.
                return super.newUnsecureSSLContext();
        }

        @Override
        protected HostnameVerifier newHostnameVerifier() {
                return super.newUnsecureHostnameVerifier();
        }
}
