package com.vmware.vim.idp.provision.client.vmomi;

import com.vmware.vim.idp.exception.CertificateValidationException;
import com.vmware.vim.idp.exception.InvalidCredentialsException;
import com.vmware.vim.idp.provision.client.IdpProvisionClient;
import com.vmware.vim.idp.provision.client.vmomi.impl.IdpProvisionClientImpl;
import com.vmware.vim.idp.provision.client.vmomi.impl.VlsiClientFactory;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;

import java.net.URI;

/**
 * Creates clients for the provisioning service of an IdP.
 */
public final class IdpProvisionClientFactory {

    /**
     * The configuration of the client.
     */
    private final VmomiClientConfiguration _config;

    /**
     * A wrapper for creating the client in the VLSI layer.
     */
    private final VlsiClientFactory _clientFactory;

    /**
     * Initializes a new IDP Provision client factory with the specified configuration.
     *
     * @param config the configuration.
     */
    public IdpProvisionClientFactory(VmomiClientConfiguration config) {
        // The VLSI wrapper is built once per factory and reused by every createClient call; the
        // configuration is not checked here.
        _config = config;
        _clientFactory = new VlsiClientFactory();
    }

    /**
     * Creates a client for the IDP provisioning service.
     *
     * @param config the configuration data.
     * @return the client.
     * @throws CertificateValidationException in case a certificate is not valid.
     * @throws InvalidCredentialsException in case the given credentials are invalid.
     */
    public IdpProvisionClient createClient(ClientConfiguration config)
            throws CertificateValidationException, InvalidCredentialsException {

        ValidateUtil.validateNotNull(config, CLIENT_CONFIG_ERR_MSG);
        // The VMOMI client is created before the implementation constructor runs. That constructor
        // also fetches the service content and logs in, so connection and login failures come out
        // of this call.
        return new IdpProvisionClientImpl(createVmomiClient(), config.getAuthData());
    }

    /**
     * Creates a VMOMI client configured according to {@link #_config}.
     *
     * @return the new Vmomi client.
     */
    private Client createVmomiClient() {
        VmomiClientConfiguration.SslConfiguration sslConfig = _config.getSslConfig();
        URI serverUri = _config.getServerUri();
        // Without an SSL configuration the VLSI client is created with its default HTTP settings
        // instead of an empty HttpConfiguration.
        return sslConfig != null ? _clientFactory.createClient(serverUri, createHttpConfig(sslConfig)) : _clientFactory.createClient(serverUri);
    }

    /**
     * Creates a HTTP Configuration based on the SSL provided in the VmomiClientConfiguration parameter.
     *
     * @param sslConfig the SSL configuration (must not be null).
     * @return the HTTP configuration.
     */
    private HttpConfiguration createHttpConfig(VmomiClientConfiguration.SslConfiguration sslConfig) {
        assert(sslConfig != null);
        HttpConfiguration httpConfig = new HttpConfigurationImpl();
        // Only settings that were supplied are copied, so null fields keep the library defaults
        // rather than being overwritten with null.
        if (sslConfig.getThumbprintVerifier() != null) {
            httpConfig.setThumbprintVerifier(sslConfig.getThumbprintVerifier());
        }
        if (sslConfig.getTrustStore() != null) {
            httpConfig.setTrustStore(sslConfig.getTrustStore());
        }
        if (sslConfig.getTrustStorePass() != null) {
            // The trust store password goes into the key store configuration, separately from the
            // trust store itself.
            httpConfig.getKeyStoreConfig().setTrustStorePassword(sslConfig.getTrustStorePass());
        }
        return httpConfig;
    }

    /**
     * Specifies initialization constants.
     */
    private static final String CLIENT_CONFIG_ERR_MSG = "Client configuration";
}
