/*
 * Registers a service with SSO, the component registry, the authorization service and the plugin
 * service, and can delete its SSO solution user again. The two SSO admin methods take admin
 * credentials from the caller and build a new admin facade from the SSO URL on each call. Every
 * other registration authenticates as the solution user through getSolutionProviderAuthentication,
 * which caches a SAML holder-of-key token in solutionHoKToken and reuses it until isTokenExpired
 * reports it expired. That token is acquired with the identity's certificate handle, the same
 * certificate that registerSsoSolutionProvider registers for the solution user.
 */
package com.vmware.cafe.registration;

import com.vmware.cafe.CafeService;
import com.vmware.vcac.authentication.admin.SsoAdminClientFactory;
import com.vmware.vcac.authentication.admin.SsoAdminClientFactoryImpl;
import com.vmware.vcac.authentication.admin.SsoAdminFacade;
import com.vmware.vcac.authentication.sso.client.SsoAuthentication;
import com.vmware.vcac.authentication.sts.AuthenticationFailedException;
import com.vmware.vcac.authorization.config.AuthorizationConfigurer;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.core.componentregistry.rest.client.RestClientEndPointFactory;
import com.vmware.vcac.core.componentregistry.rest.client.ServiceSpecFactory;
import com.vmware.vcac.core.componentregistry.rest.client.service.Registry;
import com.vmware.vcac.extensibility.rest.client.registry.PluginRegistration;
import com.vmware.vcac.extensibility.rest.client.service.PluginService;
import com.vmware.vcac.platform.data.services.RegistryCatalog;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.support.RetriableOperation;
import com.vmware.vim.sso.client.SamlToken;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.apache.commons.lang.Validate;
import org.springframework.util.Assert;

public class RegistrationService extends CafeService {

    private final ServiceIdentity serviceIdentity;
    private final AuthorizationConfigurer configurer;
    /**
     * Null until the first getSolutionProviderAuthentication call, and replaced only when it is
     * found expired, so all solution-user calls on one instance share it.
     */
    private SamlToken solutionHoKToken;

    public RegistrationService(ServiceIdentity serviceIdentity, RestClientEndPointFactory restClientEndPointFactory) {
        super(restClientEndPointFactory);
        this.serviceIdentity = serviceIdentity;
        // One configurer per service instance; registerServiceSpecificAuthorizations overwrites
        // its configs before each import.
        this.configurer = new AuthorizationConfigurer();
    }

    public boolean registerSsoSolutionProvider(String ssoAdminUsername, String ssoAdminPassword) {
        // For a service named "catalog" this gives "Solution user, used by service catalog.".
        String description = String.format("Solution user, used by service %s.", this.serviceIdentity.getServiceName());

        // The boolean returned is the facade's own result; the solution user is created in the
        // default system tenant under the identity's certificate.
        return this.getSsoAdminFacade()
                .registerSolutionUser(this.getDefaultSystemTenant(),
                                      this.serviceIdentity.getCertificateHandle().getCertificate(),
                                      this.serviceIdentity.getSolutionUser(),
                                      description,
                                      ssoAdminUsername,
                                      ssoAdminPassword);
    }

    public String registerServiceInComponentRegistry(ServiceSpecFactory serviceSpecFactory) {
        // The registry client authenticates as the solution user, and the string returned is the
        // registry's answer to the ServiceInfo built by the factory.
        Registry registry = this.getRestClientEndPointFactory().getRegistryService(this.getSolutionProviderAuthentication());
        return registry.register(serviceSpecFactory.buildServiceInfo());
    }

    public void createOrUpdateRegistrationInComponentRegistry(ServiceInfo serviceInfo) {
        // Both checks throw IllegalArgumentException before any token is requested, so a bad
        // argument fails without contacting SSO.
        Assert.notNull(serviceInfo, "serviceInfo must not be null.");
        Assert.notNull(serviceInfo.getId(), "ServiceInfo.getId() (UUID) must not be null.");
        Registry registry = this.getRestClientEndPointFactory().getRegistryService(this.getSolutionProviderAuthentication());
        registry.updateService(serviceInfo);
    }

    public void registerServiceSpecificAuthorizations(File... authorizationFiles) {
        Validate.notNull(authorizationFiles);
        // A null array or a null element throws IllegalArgumentException; an empty array passes
        // and then skips the import entirely, requesting no token or client.
        Validate.noNullElements(authorizationFiles);

        if (authorizationFiles.length > 0) {
            // The config list is replaced rather than appended, so each call imports only the
            // files passed to it.
            this.configurer.setAuthorizationConfigs(Arrays.asList(authorizationFiles));
            RestClient restClient = this.getRestClientEndPointFactory().getDefaultRestClientByEndPointType(
                    RegistryCatalog.AUTHORIZATION_SERVICE.getDefaultEndPointTypeId(),
                    this.getSolutionProviderAuthentication());
            this.configurer.importAuthorizationConfig(restClient);
        }
    }

    /**
     * Register a service as a Plugin
     *  @param pluginId the ID of the plugin
     */
    public void registerPlugin(String pluginId)  {
        final PluginRegistration pluginLoader = new PluginRegistration(pluginId);
        // The client and token are obtained outside the try block, so failures there propagate
        // unwrapped.
        final RestClient restClient = getRestClientEndPointFactory().getDefaultRestClientByEndPointTypeWhenAvailable(
                RegistryCatalog.PLUGIN_SERVICE.getDefaultEndPointTypeId(),
                getSolutionProviderAuthentication()
        );
        try {
            pluginLoader.registerPlugin(new PluginService(restClient));
        } catch (Exception e) {
            String errMsg = String.format("Plugin with plugin id [%s] can't be registered. Error Message: %s",
                    pluginId,
                    e.getMessage());

            throw new RuntimeException(errMsg, e);
        }
    }

    public void unregisterSsoSolutionProvider(String ssoAdminUsername, String ssoAdminPassword) {
        // Deletion identifies the user by solution-user name alone; the certificate is not passed.
        this.getSsoAdminFacade().deleteSolutionUser(this.getDefaultSystemTenant(),
                                 this.serviceIdentity.getSolutionUser(),
                                 ssoAdminUsername,
                                 ssoAdminPassword);
    }

    private SsoAdminFacade getSsoAdminFacade() {
        URL ssoUrl = this.getSsoUrl();
        // Only the host and port of the SSO URL are used; its path is ignored.
        SsoAdminClientFactory adminClientFactory = new SsoAdminClientFactoryImpl(ssoUrl.getHost(), ssoUrl.getPort());
        return new SsoAdminFacade(adminClientFactory);
    }

    /**
     * Produces an SSO Authentication for the solution user, acquiring a new token when none is cached or it has
     * expired, retrying in case of authentication issues.
     *
     * @return SsoAuthentication for use with RestClient
     */
    public SsoAuthentication getSolutionProviderAuthentication() {
        // A new token is fetched when none is cached or the cached one has expired; otherwise the
        // cached token is reused.
        if (this.solutionHoKToken == null || isTokenExpired(this.solutionHoKToken)) {
            RetriableOperation<SamlToken> retriableOperation = new RetriableOperation<>(new Callable<SamlToken>() {
                @Override
                public SamlToken call() {
                    return getDefaultStsAdapter().acquireSolutionToken(
                            serviceIdentity.getCertificateHandle());
                }
            });
            // Acquisition is configured to wait 4 seconds between attempts, retry at most 4 times,
            // and retry only on AuthenticationFailedException; other exceptions are not retried.
            this.solutionHoKToken = retriableOperation.waitInSecondsFor(4)
                    .retryForMaxNumberOfTimes(4)
                    .retryOnExpectedException(AuthenticationFailedException.class)
                    .call();
        }

        // A new SsoAuthentication is built on every call, pairing the cached token with the
        // certificate handle's private key.
        return new SsoAuthentication(solutionHoKToken, this.serviceIdentity.getCertificateHandle().getPrivateKey());
    }
}
