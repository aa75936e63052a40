/*
 * Obtains SAML tokens from a tenant's security token service on behalf of a solution user: its own
 * certificate-based token, act-as tokens obtained from a bearer token or from a username and
 * password, renewals, and delegate tokens. Three per-tenant caches hold lazily built values: root
 * signing certificates read from IdP metadata and refreshed every ten minutes, STS clients keyed
 * by tenant and by whether they sign with the solution certificate, and the solution's own token.
 * A client is rebuilt when the tenant's root certificates change, and the solution token is
 * replaced when its client is rebuilt or when it is within a minute of expiry. On
 * MalformedTokenException the retrying paths drop all cached state for the tenant and try once
 * more. SSO client exceptions are rethrown as AuthenticationFailedException or
 * STSAdapterException.
 */
package com.vmware.vcac.authentication.sts;

import com.vmware.identity.websso.client.IDPConfiguration;
import com.vmware.vcac.authentication.admin.SsoAdminClientException;
import com.vmware.vcac.authentication.http.idp.IdPMetadataSettingManager;
import com.vmware.vcac.authentication.saml.support.SsoUtils;
import com.vmware.vcac.platform.security.CertificateHandle;
import com.vmware.vcac.platform.security.support.WebssoUrlConstants;
import com.vmware.vcac.platform.service.config.ConfigurationData;
import com.vmware.vcac.platform.support.TemporalVariable;
import com.vmware.vcac.platform.util.ArrayUtil;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.CertificateValidationException;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.exception.MalformedTokenException;
import com.vmware.vim.sso.client.exception.RequestExpiredException;
import com.vmware.vim.sso.client.exception.ServerCommunicationException;
import com.vmware.vim.sso.client.exception.ServerSecurityException;
import com.vmware.vim.sso.client.exception.TimeSynchronizationException;
import com.vmware.vim.sso.client.exception.TokenRequestRejectedException;

import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides SAML Tokens for solution and acts as tokens where solution user is
 * delegate
 * 
 */

public class SamlTokenService {
    private static final Logger logger = LoggerFactory.getLogger(SamlTokenService.class);
    /**
     * Shared provider that yields no holder-of-key configuration, used for unsigned clients that
     * authenticate with a username and password.
     */
    private static final NullHolderOfKeyConfigProvider NULL_HOLDER_OF_KEY_CONFIG_PROVIDER = new NullHolderOfKeyConfigProvider();
    
    /**
     * Counted in days and converted with TimeUnit.DAYS.toSeconds, so the default of 90 gives
     * 7,776,000 seconds before it is passed to SsoUtils.computeTokenLifetime.
     */
    public static final long DEFAULT_TOKEN_LIFETIME = 90L; // in days

    /**
     * Read at each token request, so setTokenLifetime affects only tokens requested afterwards,
     * not a solution token that is already cached.
     */
    private long tokenLifetime = DEFAULT_TOKEN_LIFETIME;
    /**
     * Concurrent map used without an external lock. Entries are added by
     * TokenServiceHolder.newValue and removed by cleanUpTenantInfo.
     */
    private final Map<String, RootCertificatesHolder> certificatesPerTenant = new ConcurrentHashMap<>();
    /**
     * Keyed by tenant plus signed flag, for example "acme:true" for the certificate-signed client.
     * It is a plain HashMap, so every access synchronizes on the map itself.
     */
    private final Map<String, TokenServiceHolder> tokenServicePerTenant = new HashMap<>();
    /**
     * Keyed by tenant only. It is a plain HashMap, so every access synchronizes on the map itself.
     */
    private final Map<String, SolutionSamlTokensHolder> solutionTokensPerTenant = new HashMap<>();

    private final IdPMetadataSettingManager idpMetadataManager;
    
    // SOLUTION SPECIFIC CONFIGURATION FIELDS
    private ConfigurationData configurationData;
    /**
     * Null until it is set, or until getSolutionUserCertificateHandle finds an existing handle
     * through configurationData.
     */
    private CertificateHandle solutionUserCertificateHandle;

    /**
     * The first holder created for a tenant keeps the endpoint it was given. Later calls for the
     * same tenant with a different endpoint reuse that cached holder, and its original endpoint,
     * until cleanUpTenantInfo drops it.
     */
    public static class SsoEndpoint {
        private final String host;
        private final int port;
        /**
         * Becomes the single-element SSL chain in the STS connection configuration.
         */
        private final X509Certificate sslCertificate;

        public SsoEndpoint(String host, int port, X509Certificate sslCertificate) {
            this.host = host;
            this.port = port;
            this.sslCertificate = sslCertificate;
        }
    }

    /**
     * Constructs an instance resolving tenant root certificates through the
     * given IdP metadata manager.
     * 
     * @param idPMetadataManager
     *            - instance of {@link IdPMetadataSettingManager}
     */
    public SamlTokenService(IdPMetadataSettingManager idPMetadataManager) {
        this.idpMetadataManager = idPMetadataManager;
    }
    
    public SamlToken acquireSolutionToken(String tenant, SsoEndpoint ssoEndpoint) {
        // Returns the cached solution token, or a fresh one acquired by certificate when the
        // holder reports it expired. SSO failures arrive already wrapped by
        // SolutionSamlTokensHolder.newValue.
        return getSolutionSamlTokensHolder(ssoEndpoint, tenant).get();
    }

    public SamlToken acquireActAsToken(SamlToken bearerToken, String tenant, SsoEndpoint ssoEndpoint) {
        try {
            logger.debug("Trying to Acquire ActAs token from bearer token for '{}'",
                         bearerToken.getSubject());
            // Passing true allows one malformed-token failure to clear the tenant caches and
            // repeat the exchange with rebuilt clients.
            SamlToken token = tryAcquireActAsToken(bearerToken, tenant, ssoEndpoint, true);
            logger.debug("ActAs token successfuly acquired from given bearer token for '{}'",
                         token.getSubject());
            return token;
        } catch (com.vmware.vim.sso.client.exception.AuthenticationFailedException e) {
            // The wrapper types must be unchecked, since this method declares no exceptions.
            // Authentication failures are kept apart from every other SSO error.
            throw new AuthenticationFailedException(e);
        } catch (com.vmware.vim.sso.client.exception.InternalError | ServerCommunicationException
                | ServerSecurityException | RequestExpiredException
                | TimeSynchronizationException | InvalidTokenException | TokenRequestRejectedException
                | CertificateValidationException  e) {
            logger.error("Cannot exchange bearer for ActAs tokens. See SSO logs for more details",e);
            if (logger.isDebugEnabled()) {
                // The group list may be null, in which case the count is logged as "na".
                List<PrincipalId> groupList = bearerToken.getGroupList();
                logger.debug("Debug details: subject '{}', start time: {}, expiration date: '{}', groups count: {}.",
                             bearerToken.getSubjectNameId().getValue(), bearerToken.getStartTime(),
                             bearerToken.getExpirationTime(),
                             (null != groupList) ? groupList.size() : "na");
                
            }
            throw new STSAdapterException(e);
        }
    }

    private SamlToken tryAcquireActAsToken(SamlToken bearerToken, String tenant, SsoEndpoint ssoEndpoint,
            boolean retry) throws InvalidTokenException, TokenRequestRejectedException, CertificateValidationException {
        try {
            TokenServiceHolder tokenServiceHolder = getSolutionTokenServiceHolder(ssoEndpoint, tenant);
            SecurityTokenService tokenService = tokenServiceHolder.get();
            // Two steps are needed. First a short holder-of-key token with a lifetime of 300
            // seconds is acquired, signed with the solution certificate and delegated from the
            // bearer token. That token is then renewed to the full lifetime, which is 90 days by
            // default.
            TokenSpec hokTokenSpec = new TokenSpec.Builder(SsoUtils.computeTokenLifetime(TimeUnit.MINUTES.toSeconds(5)))
                    .delegationSpec(new TokenSpec.DelegationSpec(bearerToken, true)).renewable(true).createTokenSpec();
            logger.trace("Call SSO to acquire token by certificate");
            SamlToken samlToken = tokenService.acquireTokenByCertificate(hokTokenSpec);
            logger.trace("token acquired for given certificate. Going to renew the token");
            return tokenService.renewToken(samlToken, SsoUtils.computeTokenLifetime(TimeUnit.DAYS.toSeconds(tokenLifetime)));
        } catch (MalformedTokenException ex) {
            if (retry) {
                // The retry flag is false on the second attempt, so recursion stops after one
                // reset of the tenant caches.
                logger.debug("Retrying act as token acquire");
                cleanUpTenantInfo(tenant);
                return tryAcquireActAsToken(bearerToken, tenant, ssoEndpoint, false);
            }
            // A second malformed-token failure propagates to the caller.
            throw ex;
        }
    }

    /**
     * Renews through the signed client to tokenLifetime days. This path has no malformed-token
     * retry and does not reset the tenant caches.
     */
    public SamlToken renewHoKToken(SamlToken hokToken, String tenant, SsoEndpoint ssoEndpoint) {
        try {
            if (logger.isDebugEnabled()) {
                logger.debug("Renew HoK Token in SSO for '{}'", hokToken.getSubjectNameId().getValue());
            }
            TokenServiceHolder tokenServiceHolder = getSolutionTokenServiceHolder(ssoEndpoint, tenant);
            SecurityTokenService tokenService = tokenServiceHolder.get();
            SamlToken renewedToken = tokenService.renewToken(hokToken, SsoUtils.computeTokenLifetime(TimeUnit.DAYS.toSeconds(tokenLifetime)));
            if (logger.isDebugEnabled()) {
                logger.debug("HoK Token for '{}' renewed from SSO.", hokToken.getSubjectNameId().getValue());
            }
            return renewedToken;
        } catch (com.vmware.vim.sso.client.exception.AuthenticationFailedException e) {
            throw new AuthenticationFailedException(e);
        } catch (com.vmware.vim.sso.client.exception.InternalError | ServerCommunicationException
                | ServerSecurityException | RequestExpiredException
                | TimeSynchronizationException | InvalidTokenException | TokenRequestRejectedException
                | CertificateValidationException e) {
            throw new STSAdapterException(e);
        }
    }

    public SamlToken acquireDelegateToken(SamlToken delegatableToken, TokenSpec tokenSpec, String tenant,
            SsoEndpoint ssoEndpoint) {
        try {
            // The caller's TokenSpec is passed to the STS unchanged, so the caller chooses the
            // lifetime and delegation of the result.
            SamlToken acquireTokenByToken = tryAcquireDelegateToken(delegatableToken, tokenSpec, tenant, ssoEndpoint,
                    true);
            return acquireTokenByToken;
        } catch (com.vmware.vim.sso.client.exception.AuthenticationFailedException e) {
            throw new AuthenticationFailedException(e);
        } catch (com.vmware.vim.sso.client.exception.InternalError | ServerCommunicationException
                | ServerSecurityException | RequestExpiredException
                | TimeSynchronizationException | InvalidTokenException | TokenRequestRejectedException
                | CertificateValidationException e) {
            throw new STSAdapterException(e);
        }
    }

    private SamlToken tryAcquireDelegateToken(SamlToken delegatableToken, TokenSpec tokenSpec, String tenant,
            SsoEndpoint ssoEndpoint, boolean retry) throws InvalidTokenException, TokenRequestRejectedException,
            CertificateValidationException {
        try {
            TokenServiceHolder tokenServiceHolder = getSolutionTokenServiceHolder(ssoEndpoint, tenant);
            SecurityTokenService tokenService = tokenServiceHolder.get();
            // Uses the signed client, so the request is made as the solution user presenting the
            // delegatable token.
            return tokenService.acquireTokenByToken(delegatableToken, tokenSpec);
        } catch (MalformedTokenException ex) {
            if (retry) {
                // Dropping the tenant caches forces the recursive call to rebuild the client from
                // freshly read root certificates.
                cleanUpTenantInfo(tenant);
                return tryAcquireDelegateToken(delegatableToken, tokenSpec, tenant, ssoEndpoint, false);
            }
            throw ex;
        }
    }

    public SamlToken acquireActAsToken(String tenant, String username, String password, SsoEndpoint ssoEndpoint) {
        try {
            // Passes false, so the reset-and-retry branch is not taken from this entry point.
            SamlToken samlToken = tryAcquireActAsToken(tenant, username, password, ssoEndpoint, false);
            return samlToken;
        } catch (com.vmware.vim.sso.client.exception.AuthenticationFailedException e) {
            throw new AuthenticationFailedException(e);
        } catch (com.vmware.vim.sso.client.exception.InternalError | ServerCommunicationException
                | ServerSecurityException | RequestExpiredException
                | TimeSynchronizationException | InvalidTokenException | TokenRequestRejectedException
                | CertificateValidationException e) {
            throw new STSAdapterException(e);
        }
    }

    private SamlToken tryAcquireActAsToken(String tenant, String username, String password, SsoEndpoint ssoEndpoint,
            boolean retry) throws InvalidTokenException, TokenRequestRejectedException, CertificateValidationException {
        try {
            // The unsigned client authenticates the user with a password and receives a
            // delegatable, renewable token lasting tokenLifetime days.
            TokenServiceHolder tokenServiceHolder = getTokenServiceHolder(ssoEndpoint, tenant, false);
            SecurityTokenService tokenService = tokenServiceHolder.get();
            TokenSpec tokenSpec = new TokenSpec.Builder(SsoUtils.computeTokenLifetime(TimeUnit.DAYS.toSeconds(tokenLifetime)))
                    .delegationSpec(new TokenSpec.DelegationSpec(true)).renewable(true).createTokenSpec();
            SamlToken token = tokenService.acquireToken(username, password, tokenSpec);

            TokenServiceHolder solutionTokenServiceHolder = getSolutionTokenServiceHolder(ssoEndpoint, tenant);
            SecurityTokenService solutionTokenService = solutionTokenServiceHolder.get();
            // The signed client then exchanges the user's token for a holder-of-key token that
            // acts for the user, with the same lifetime.
            TokenSpec hokTokenSpec = new TokenSpec.Builder(SsoUtils.computeTokenLifetime(TimeUnit.DAYS.toSeconds(tokenLifetime)))
                    .delegationSpec(new TokenSpec.DelegationSpec(token, true)).renewable(true).createTokenSpec();
            return solutionTokenService.acquireTokenByCertificate(hokTokenSpec);
        } catch (MalformedTokenException ex) {
            if (retry) {
                cleanUpTenantInfo(tenant);
                return tryAcquireActAsToken(tenant, username, password, ssoEndpoint, false);
            }
            throw ex;
        }
    }

    private TokenServiceHolder getSolutionTokenServiceHolder(SsoEndpoint ssoEndpoint, String tenant) {
        return getTokenServiceHolder(ssoEndpoint, tenant, true);
    }

    private TokenServiceHolder getTokenServiceHolder(SsoEndpoint ssoEndpoint, String tenant, boolean signed) {
        // The key format must stay in step with the removals in cleanUpTenantInfo, or stale
        // clients would survive a reset.
        String key = tenant + ":" + signed;
        TokenServiceHolder tokenServiceHolder = null;
        // Get-or-create happens under the map lock. Creating a holder does no network work,
        // because the client is only built in TokenServiceHolder.newValue.
        synchronized (tokenServicePerTenant) {
            tokenServiceHolder = tokenServicePerTenant.get(key);
            if (null == tokenServiceHolder) {
                tokenServiceHolder = new TokenServiceHolder(tenant, ssoEndpoint, getHolderOfKeyConfigProvider(signed));
                tokenServicePerTenant.put(key, tokenServiceHolder);
            }
        }
        return tokenServiceHolder;
    }
    
    /**
     * For signed clients, each call returns a new provider that reads the certificate handle only
     * when getHolderOfKeyConfig runs, which is when a client is built. A handle set later is
     * therefore picked up by clients built afterwards.
     */
    private HolderOfKeyConfigProvider getHolderOfKeyConfigProvider(boolean signed) {
        if (!signed) {
            return NULL_HOLDER_OF_KEY_CONFIG_PROVIDER;
        }
        return new HolderOfKeyConfigProvider() {
            @Override
            public SecurityTokenServiceConfig.HolderOfKeyConfig getHolderOfKeyConfig() {
                // The holder-of-key configuration pairs the solution private key with its
                // certificate; the third argument is passed as null.
                return new SecurityTokenServiceConfig.HolderOfKeyConfig(getSolutionUserCertificateHandle().getPrivateKey(),
                                             getSolutionUserCertificateHandle().getCertificate(),
                                             null);
            }
        };
    }

    private SolutionSamlTokensHolder getSolutionSamlTokensHolder(SsoEndpoint ssoEndpoint, String tenant) {
        SolutionSamlTokensHolder solutionSamlTokensHolder = null;
        // Get-or-create happens under the map lock, so concurrent callers for one tenant share a
        // single holder.
        synchronized (solutionTokensPerTenant) {
            solutionSamlTokensHolder = solutionTokensPerTenant.get(tenant);
            if (null == solutionSamlTokensHolder) {
                solutionSamlTokensHolder = new SolutionSamlTokensHolder(tenant, ssoEndpoint);
                solutionTokensPerTenant.put(tenant, solutionSamlTokensHolder);
            }
        }
        return solutionSamlTokensHolder;
    }

    public void setSolutionUserCertificateHandle(CertificateHandle solutionUserCertificateHandle) {
        this.solutionUserCertificateHandle = solutionUserCertificateHandle;
    }

    private CertificateHandle getSolutionUserCertificateHandle() {
        // Resolution is lazy. A handle from configurationData is cached only when exists() is
        // true; otherwise null is returned and the lookup is repeated on the next call. An
        // explicitly set handle always takes precedence.
        if (null == solutionUserCertificateHandle && null != configurationData) {
            CertificateHandle certificateHandle = configurationData.getSolutionUserCertificateHanlde();
            if (certificateHandle.exists()) {
                solutionUserCertificateHandle = certificateHandle;
            }
        }
        return solutionUserCertificateHandle;
    }

    public void setTokenLifetime(long tokenLifetime) {
        this.tokenLifetime = tokenLifetime;
    }

    public void setConfigurationData(ConfigurationData configurationData) {
        this.configurationData = configurationData;
    }

    /**
     * Defers building the holder-of-key configuration until a client is built, instead of when the
     * holder is created.
     */
    private static interface HolderOfKeyConfigProvider {
        public SecurityTokenServiceConfig.HolderOfKeyConfig getHolderOfKeyConfig();
    }
    
    private static class NullHolderOfKeyConfigProvider implements HolderOfKeyConfigProvider {
        @Override
        public SecurityTokenServiceConfig.HolderOfKeyConfig getHolderOfKeyConfig() {
            return null;
        }
    }

    /**
     * Caches one STS client per tenant and signing mode. newValue builds the client from the
     * tenant's root certificates, and isExpired forces a rebuild when those certificates change or
     * were never obtained.
     */
    private class TokenServiceHolder extends TemporalVariable<SecurityTokenService> {

        private final String tenant;

        /**
         * The root certificates this client was built with. They are kept so that isExpired can
         * compare them with the tenant's current set.
         */
        private X509Certificate[] rootCertificates;

        private final SsoEndpoint ssoEndpoint;
        
        private final HolderOfKeyConfigProvider hokConfigProvider;

        public TokenServiceHolder(String tenant, SsoEndpoint ssoEndpoint, HolderOfKeyConfigProvider hokConfigProvider) {
            super(-1L);
            this.tenant = tenant;
            this.ssoEndpoint = ssoEndpoint;
            this.hokConfigProvider = hokConfigProvider;
        }

        @Override
        public SecurityTokenService newValue() {
            // Creates the tenant's certificate holder on first use, so that later isExpired checks
            // have a holder to compare against.
            RootCertificatesHolder certificatesHolder = certificatesPerTenant.get(tenant);
            if (null == certificatesHolder) {
                certificatesHolder = new RootCertificatesHolder(tenant);
                certificatesPerTenant.put(tenant, certificatesHolder);
            }
            // May throw SsoAdminClientException through getRootCertificatesForTenant when the
            // tenant has no IdP configuration.
            rootCertificates = certificatesHolder.get();
            if (null == rootCertificates) {
                // Returning null leaves rootCertificates null, so isExpired reports expired and
                // the build is attempted again on the next access.
                return null;
            }

            X509Certificate sslCertificate = ssoEndpoint.sslCertificate;
            // The STS URL is derived from the endpoint's host and port plus the tenant.
            URL clientUrl = WebssoUrlConstants.buildStsURL(ssoEndpoint.host,
                    ssoEndpoint.port,
                    tenant);

            X509Certificate[] sslChainArray = new X509Certificate[] { sslCertificate };
            SecurityTokenServiceConfig.ConnectionConfig connectionConfig = new SecurityTokenServiceConfig.ConnectionConfig(clientUrl, sslChainArray, null);

            // Each client that is built gets its own single-thread executor. The holder-of-key
            // configuration is null for unsigned clients.
            SecurityTokenServiceConfig tokenServiceConfig = new SecurityTokenServiceConfig(connectionConfig,
                    rootCertificates, Executors.newSingleThreadExecutor(), hokConfigProvider.getHolderOfKeyConfig());

            SecurityTokenService tokenService = DefaultSecurityTokenServiceFactory
                    .getSecurityTokenService(tokenServiceConfig);
            return tokenService;
        }

        @Override
        protected boolean isExpired() {
            if (super.isExpired()) {
                return true;
            }
            // This covers a previous build that returned null.
            if (rootCertificates == null) {
                return true;
            }

            // check for root certificates affinity
            RootCertificatesHolder certificatesHolder = certificatesPerTenant.get(tenant);
            // A missing holder means cleanUpTenantInfo ran since the build, so the client is
            // treated as stale.
            if (null == certificatesHolder) {
                return true;
            }

            try {
                // The holder may fetch the certificates again once its ten-minute interval has
                // passed. A rotated IdP signing certificate then makes the sets differ, and the
                // client is rebuilt.
                X509Certificate[] refreshedCerts = certificatesHolder.get();
                return !certificateSetsEquals(rootCertificates, refreshedCerts);
            } catch (Exception e) {
                logger.error("" + e, e);
                // If the certificates cannot be fetched, the existing client is kept rather than
                // discarded; the error is only logged.
                return false;
            }

        }

        /**
         * @return <code>true</code> only if both parameters are
         *         <code>null</code> or contain the same set of certificates.
         */
        private boolean certificateSetsEquals(X509Certificate[] cached, X509Certificate[] refreshed) {
            // Identity covers the case where both arrays are null.
            if (cached == refreshed) {
                return true;
            }
            if (cached == null || refreshed == null) {
                return false;
            }
            // The comparison ignores order. For example, [A, B] against [B, A] is equal, while [A]
            // against [A, B] fails on length.
            final int length = cached.length;
            if (length != refreshed.length) {
                return false;
            }

            // check if each certificate has a matching one
            final Set<X509Certificate> certificates = new HashSet<X509Certificate>();
            certificates.addAll(Arrays.asList(refreshed));

            for (int i = 0; i < length; i++) {
                if (!certificates.contains(cached[i])) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Caches a tenant's root certificates, which are obtained again through newValue on the
     * ten-minute interval passed to the base class.
     */
    private class RootCertificatesHolder extends TemporalVariable<X509Certificate[]> {
        /**
         * 600,000 milliseconds is ten minutes.
         */
        private static final int AUTO_REFRESH_REMOTE_CERTIFICATES_TIME_MILLIS = 600000; // 10min

        private final String tenant;

        public RootCertificatesHolder(String tenant) {
            super(AUTO_REFRESH_REMOTE_CERTIFICATES_TIME_MILLIS);
            this.tenant = tenant;
        }

        @Override
        public boolean isEmpty() {
            // A null or zero-length array counts as empty.
            return t == null || t.length == 0;
        }

        @Override
        public X509Certificate[] newValue() {
            return getRootCertificatesForTenant(tenant);
        }
    }

    /**
     * Caches the solution user's own certificate-based token for one tenant. It is treated as
     * expired when its STS client has been rebuilt or when the token itself is close to expiry.
     */
    private class SolutionSamlTokensHolder extends TemporalVariable<SamlToken> {
        /**
         * The one-minute margin in milliseconds used by isExpired(SamlToken).
         */
        private static final long ONE_MINUTE = 60000;
        
        /**
         * The last acquired token, kept so that isValidToken can check it.
         */
        private SamlToken samlToken;
        private final String tenant;
        private final SsoEndpoint ssoEndpoint;

        /**
         * Remembered from the last newValue, so isExpired can detect that the client behind the
         * token has gone stale.
         */
        private TokenServiceHolder tokenServiceHolder;

        public SolutionSamlTokensHolder(String tenant, SsoEndpoint ssoEndpoint) {
            super(-1L);
            this.tenant = tenant;
            this.ssoEndpoint = ssoEndpoint;
        }

        @Override
        public SamlToken newValue() {
            try {
                // The holder is fetched again on each build, so a client replaced by
                // cleanUpTenantInfo is picked up.
                tokenServiceHolder = getSolutionTokenServiceHolder(ssoEndpoint, tenant);
                SecurityTokenService tokenService = tokenServiceHolder.get();

                // The requested token is renewable and delegatable, and lasts tokenLifetime days.
                TokenSpec tokenSpec = new TokenSpec.Builder(SsoUtils.computeTokenLifetime(TimeUnit.DAYS.toSeconds(tokenLifetime)))
                        .renewable(true).delegationSpec(new TokenSpec.DelegationSpec(true)).createTokenSpec();
                samlToken = tokenService.acquireTokenByCertificate(tokenSpec);
                return samlToken;
            } catch (com.vmware.vim.sso.client.exception.AuthenticationFailedException e) {
                // Failures are wrapped here, which is why acquireSolutionToken needs no catch of
                // its own.
                throw new AuthenticationFailedException(e);
            } catch (com.vmware.vim.sso.client.exception.InternalError | ServerCommunicationException
                    | ServerSecurityException | RequestExpiredException
                    | TimeSynchronizationException | InvalidTokenException | TokenRequestRejectedException
                    | CertificateValidationException e) {
                throw new STSAdapterException(e);
            }
        }

        @Override
        protected boolean isExpired() {
            if (super.isExpired()) {
                return true;
            }

            // A null holder means no token has been acquired yet. An expired holder, for example
            // after a root certificate change, means the token came from an outdated client.
            if (null == tokenServiceHolder || tokenServiceHolder.isExpired()) {
                return true;
            }

            if (!isValidToken()) {
                return true;
            }

            return false;
        }

        private boolean isValidToken() {
            // For example, a token that expires at 1,000,000 ms epoch time counts as expired once
            // the current time passes 940,000 ms.
            if (null == samlToken || isExpired(samlToken)) {
                return false;
            }
            return true;
        }

        /**
         * Check whether a token is expired.
         */
        private boolean isExpired(SamlToken samlToken) {
            // Acquire a new token if the given one expires in less than the
            // specified number of minutes.
            return (samlToken.getExpirationTime().getTime() - ONE_MINUTE) < System.currentTimeMillis();
        }

    }

    private X509Certificate[] getRootCertificatesForTenant(String tenant) {
        // The manager may create the tenant's IdP configuration when it needs to. Null means the
        // tenant is unknown.
        IDPConfiguration idpConfiguration = idpMetadataManager.getOrCreateIdPConfigurationIfNeeded(tenant);
        if(idpConfiguration == null){
            logger.warn("Tennat id " + tenant + " not found, while resolving root certificates.");
            // This exception escapes through TokenServiceHolder.newValue and
            // RootCertificatesHolder.newValue to whoever asked for a client.
            throw new SsoAdminClientException("Can't resolve root certificates.");
        }
        // The tenant's root set consists of the IdP signing certificate.
        X509Certificate[] ssoCerts = ArrayUtil.asArray(new X509Certificate[] { idpConfiguration.getSigningCertificate() });
        return ssoCerts;
    }
    
    /**
     * Drops every cached value for the tenant, so the next request rebuilds the certificates, both
     * clients and the solution token.
     */
    private void cleanUpTenantInfo(String tenant) {
        certificatesPerTenant.remove(tenant);
        synchronized (solutionTokensPerTenant) {
            solutionTokensPerTenant.remove(tenant);
        }
        // token services are keyed by tenant and signed flag
        synchronized (tokenServicePerTenant) {
            // Both removals must match the "tenant:signed" key built in getTokenServiceHolder.
            tokenServicePerTenant.remove(tenant + ":" + true);
            tokenServicePerTenant.remove(tenant + ":" + false);
        }
    }
}
