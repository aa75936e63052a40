/*
 * Plugs a trust manager into DefaultRestClientFactory's TLS hooks, built from either a single X509
 * certificate or a list of certificate thumbprints. Each constructor runs the base checks on URI
 * and configuration, then checks its trust input. It builds one CafeAbstractTrustManager, reused
 * for every client this factory creates.
 */
package com.vmware.vcac.platform.rest.client;

import com.vmware.vcac.platform.security.CafeAbstractTrustManager;
import com.vmware.vcac.platform.security.CertificateTrustManager;
import com.vmware.vcac.platform.security.ThumbprintTrustManager;

import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import org.springframework.util.Assert;

/**
 * This is a RestClientFactory that can set up SSL properly, if URI was given in
 * https protocol.<br> 
 */
public class SslAwareRestClientFactory extends DefaultRestClientFactory {
    private final CafeAbstractTrustManager trustManager;
    
    public SslAwareRestClientFactory(URI uri, X509Certificate sslCertificate) {
        super(uri);
        // Spring's Assert.notNull throws IllegalArgumentException for a null certificate, after
        // the super constructor has already checked the URI.
        Assert.notNull(sslCertificate);

        this.trustManager = new CertificateTrustManager(sslCertificate);
    }
    
    public SslAwareRestClientFactory(URI uri, X509Certificate sslCertificate, ConnectionConfiguration config) {
        super(uri, config);
        Assert.notNull(sslCertificate);

        this.trustManager = new CertificateTrustManager(sslCertificate);
    }
    
    public SslAwareRestClientFactory(URI uri, List<String> trustedSslCertifcateThumbprints) {
        super(uri);
        // Assert.notEmpty rejects both a null and an empty list with IllegalArgumentException.
        Assert.notEmpty(trustedSslCertifcateThumbprints, 
                "trustedSslCertifcateThumbprints must not be empty for SslAwareRestClientFactory.");

        this.trustManager = new ThumbprintTrustManager(trustedSslCertifcateThumbprints);
    }
    
    public SslAwareRestClientFactory(URI uri, List<String> trustedSslCertifcateThumbprints, ConnectionConfiguration config) {
        super(uri, config);
        Assert.notEmpty(trustedSslCertifcateThumbprints,
                "trustedSslCertifcateThumbprints must not be empty for SslAwareRestClientFactory.");

        this.trustManager = new ThumbprintTrustManager(trustedSslCertifcateThumbprints);
    }
    
    /**
     * Widened from protected to public; delegates to the shared trust manager on each
     * newRestClient call.
     */
    @Override
    public SSLContext newSSLContext() throws KeyManagementException,
            NoSuchAlgorithmException {
        return trustManager.getSSLContext();
    }

    @Override
    public HostnameVerifier newHostnameVerifier() {
        return trustManager.getHostnameVerifier();
    }

}
