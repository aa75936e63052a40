/*
 * Acquires holder-of-key tokens for one tenant and builds a fresh token service client on every
 * call. getSecurityTokenService first reads the IdP signing certificate from the SSO server's
 * metadata through the inner retriever. It then configures the client to trust only the SSO
 * server's SSL certificate, to verify returned tokens with the signing certificate, and to sign
 * requests with the handle's key. Both acquire methods translate the library's exceptions: its
 * credential refusal becomes AuthenticationFailedException, and every other listed failure becomes
 * STSAdapterException.
 */
package com.vmware.vcac.authentication.sts;

import com.vmware.identity.websso.client.IDPConfiguration;
import com.vmware.vcac.authentication.http.idp.AbstractIdpMetadataSettingRetriever;
import com.vmware.vcac.platform.security.CertificateHandle;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig.ConnectionConfig;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig.HolderOfKeyConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.CertificateValidationException;
import com.vmware.vim.sso.client.exception.InternalError;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.exception.RequestExpiredException;
import com.vmware.vim.sso.client.exception.ServerCommunicationException;
import com.vmware.vim.sso.client.exception.ServerSecurityException;
import com.vmware.vim.sso.client.exception.TimeSynchronizationException;
import com.vmware.vim.sso.client.exception.TokenRequestRejectedException;

import java.net.URISyntaxException;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import org.springframework.util.Assert;

/**
 * The {@link STSAdapter} of a tenant's token service. The tokens it is answered are verified
 * against the signing certificate of the tenant's identity provider, which it reads from the IdP
 * metadata of the SSO server the token service is on; both are reached over HTTPS trusting the
 * SSO server's SSL certificate only.
 */
public class STSAdapterImpl implements STSAdapter {

    /**
     * Solution tokens are asked for 90 days, renewable and delegable.
     */
    private static final long SOLUTION_TOKEN_LIFETIME_SEC = TimeUnit.DAYS.toSeconds(90);

    /**
     * These are checked at construction, with tenant required to be non-blank, and are shared by
     * every client and every metadata read.
     */
    private final URL stsUrl;
    private final String tenant;
    private final X509Certificate ssoSslCertificate;

    /**
     * @param stsUrl
     *            the token service of the tenant
     * @param tenant
     *            the tenant
     * @param ssoSslCertificate
     *            the SSL certificate of the SSO server
     */
    public STSAdapterImpl(URL stsUrl, String tenant, X509Certificate ssoSslCertificate) {
        Assert.notNull(stsUrl, "'stsUrl' must not be null.");
        Assert.hasText(tenant, "'tenant' must not be empty.");
        Assert.notNull(ssoSslCertificate, "'ssoSslCertificate' must not be null.");
        this.stsUrl = stsUrl;
        this.tenant = tenant;
        this.ssoSslCertificate = ssoSslCertificate;
    }

    @Override
    public SamlToken acquireHokToken(String username, String password, CertificateHandle certificateHandle,
            TokenSpec tokenSpec) {
        // A null handle fails here with IllegalArgumentException. A metadata failure surfaces as
        // STSAdapterException before any token request is sent.
        SecurityTokenService tokenService = getSecurityTokenService(certificateHandle);
        try {
            return tokenService.acquireToken(username, password, tokenSpec);
        } catch (InvalidTokenException | TokenRequestRejectedException | CertificateValidationException e) {
            throw new STSAdapterException(e);
        } catch (com.vmware.vim.sso.client.exception.AuthenticationFailedException e) {
            // The library's exception is named in full because this package's class has the same
            // simple name. It is the only exception mapped to refused credentials.
            throw new AuthenticationFailedException(e);
        } catch (InternalError | RequestExpiredException | ServerCommunicationException | ServerSecurityException
                | TimeSynchronizationException e) {
            // InternalError here is the library's imported type, which shadows
            // java.lang.InternalError, so a JVM InternalError is not caught.
            throw new STSAdapterException(e);
        }
    }

    @Override
    public SamlToken acquireSolutionToken(CertificateHandle certificateHandle) {
        SecurityTokenService tokenService = getSecurityTokenService(certificateHandle);
        // Asks for 90 days (7776000 seconds), renewable and delegable. No user name or password is
        // involved; the handle's certificate identifies the solution user.
        TokenSpec tokenSpec = new TokenSpec.Builder(SOLUTION_TOKEN_LIFETIME_SEC).renewable(true)
                .delegationSpec(new TokenSpec.DelegationSpec(true)).createTokenSpec();
        try {
            return tokenService.acquireTokenByCertificate(tokenSpec);
        } catch (InvalidTokenException | TokenRequestRejectedException | CertificateValidationException e) {
            throw new STSAdapterException(e);
        } catch (com.vmware.vim.sso.client.exception.AuthenticationFailedException e) {
            throw new AuthenticationFailedException(e);
        } catch (InternalError | RequestExpiredException | ServerCommunicationException | ServerSecurityException
                | TimeSynchronizationException e) {
            throw new STSAdapterException(e);
        }
    }

    /**
     * A token service client that signs its requests with the handle's key and trusts the tokens
     * the tenant's identity provider signed.
     */
    private SecurityTokenService getSecurityTokenService(CertificateHandle certificateHandle) {
        Assert.notNull(certificateHandle, "'certificateHandle' must not be null.");
        X509Certificate signingCertificate;
        try {
            // A new retriever is made per call, so the signing certificate is read from the server
            // on every token request. Any RuntimeException, including the retriever's
            // IllegalArgumentException for a URL that is not a valid URI, becomes
            // STSAdapterException.
            signingCertificate = new IdpMetadataRetriever().getIdPConfiguration(tenant).getSigningCertificate();
        } catch (RuntimeException e) {
            throw new STSAdapterException(e);
        }
        // The connection trusts only the SSO server's SSL certificate, and returned tokens are
        // checked only against the IdP signing certificate. The handle's key signs the requests,
        // and its certificate confirms the token.
        SecurityTokenServiceConfig config = new SecurityTokenServiceConfig(
                new ConnectionConfig(stsUrl, new X509Certificate[] { ssoSslCertificate }, null),
                new X509Certificate[] { signingCertificate }, null,
                new HolderOfKeyConfig(certificateHandle.getPrivateKey(), certificateHandle.getCertificate(), null));
        return DefaultSecurityTokenServiceFactory.getSecurityTokenService(config);
    }

    /**
     * Reads the IdP metadata from the SSO server the token service is on.
     */
    private final class IdpMetadataRetriever extends AbstractIdpMetadataSettingRetriever {
        /**
         * As an inner class, the retriever reads the adapter's stsUrl and ssoSslCertificate, so
         * the metadata comes from the same server, with the same trust, as the tokens.
         */
        @Override
        public IDPConfiguration getIdPConfiguration(String tenant) {
            try {
                return doGetIdPConfiguration(tenant, stsUrl.toURI(), ssoSslCertificate);
            } catch (URISyntaxException e) {
                // Turns the checked URISyntaxException into an unchecked one, which
                // getSecurityTokenService then wraps.
                throw new IllegalArgumentException("Not a token service URL: " + stsUrl, e);
            }
        }
    }
}
