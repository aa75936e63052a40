/*
 * Builds RestClientImpl instances bound to one root URI, with a default ConnectionConfiguration.
 * Every newRestClient call asks the overridable hooks newSSLContext and newHostnameVerifier for
 * TLS settings, which here return null, so subclasses decide the TLS behaviour.
 * SslAwareRestClientFactory plugs in trust managers, and UnsecureRestClientFactory plugs in the
 * final newUnsecure helpers. Checked security exceptions from those hooks surface as
 * IllegalStateException. getFactoryConnectionConfiguration lets callers start from the factory's
 * settings when passing a custom configuration for one client.
 */
package com.vmware.vcac.platform.rest.client;

import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.rest.client.authentication.UsernamePasswordAuthentication;
import com.vmware.vcac.platform.rest.client.impl.RestClientImpl;

import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.lang3.Validate;

/**
 * This is the simplest implementation of factory for specified URI, without any
 * SSL protocol enabled out of the box.<br>
 * <p>
 * To extend this class for specific functionality (such as SSL protocol
 * enabling), you should override {@link #newSSLContext()} and
 * {@link #newHostnameVerifier()} methods, to return corresponding instances.<br>
 * 
 */
public class DefaultRestClientFactory implements RestClientFactory {

        /**
         * Fixed at construction and checked non-null, together with the configuration that
         * newRestClient(auth) uses by default.
         */
        private final URI uri;
        private final ConnectionConfiguration connectionConfiguration;

        public DefaultRestClientFactory(URI uri) {
                // Delegates to the two-argument constructor so the null checks live in one place.
                this(uri, ConnectionConfiguration.defaultConfiguration());
        }

        public DefaultRestClientFactory(URI uri,
                        ConnectionConfiguration connectionConfiguration) {
                // Commons Lang Validate.notNull throws NullPointerException with the given
                // message, so no factory exists without a URI and a configuration.
                Validate.notNull(uri, "uri must be not null");
                Validate.notNull(connectionConfiguration,
                                "connection configuration must not be null");

                this.uri = uri;
                this.connectionConfiguration = connectionConfiguration;
        }

        /**
         * Create a rest client by the username/password.
         * <p>
         * It is a shortcut of below:
         * 
         * <pre>
         * {@code
         * 
         * public void example(URI uri, String username, String password) {
         *      RestClientFactory factory = new DefaultRestClientFactory(uri);
         *      Authentication auth = new UsernamePasswordAuthentication(username, password);
         *      RestClient client = factory.newRestClient(auth);
         * }
         * }
         * </pre>
         * 
         * <p>
         * Notice that this method return RestClient, not RestClientFactory.
         * 
         * 
         * @param uri
         *                the uri of root of rest url
         * @param username
         *                the username
         * @param password
         *                the password
         * 
         * @return a instance of RestClient
         */
        public static RestClient newRestClient(URI uri, String username,
                        String password) {
                // Uses the base factory, so the resulting client gets a null SSL context and
                // hostname verifier rather than a subclass's TLS setup.
                RestClientFactory factory = new DefaultRestClientFactory(uri);
                Authentication auth = new UsernamePasswordAuthentication(
                                username, password);
                return factory.newRestClient(auth);

        }


        @Override
        public URI getUri() {
                return uri;
        }

        @Override
        public RestClient newRestClient(Authentication auth) {
                // Uses the configuration given at construction; the two-argument overload repeats
                // the auth check and adds one for the configuration.
                Validate.notNull(auth, "auth cannot be null");

                return newRestClient(auth, connectionConfiguration);
        }

        @Override
        public RestClient newRestClient(Authentication auth,
                        ConnectionConfiguration connectionConfig) {
                Validate.notNull(auth, "auth cannot be null");
                Validate.notNull(connectionConfig, "connectionConfig cannot be null");

                try {
                        // The hooks are invoked once per client; their checked exceptions are
                        // rethrown as IllegalStateException so callers of newRestClient need no
                        // throws clause.
                        return new RestClientImpl(uri, auth, newSSLContext(),
                                        newHostnameVerifier(), connectionConfig);
                } catch (KeyManagementException e) {
                        throw new IllegalStateException(e);
                } catch (NoSuchAlgorithmException e) {
                        throw new IllegalStateException(e);
                }
        }

        /**
         * This is a helper method for subclass implementors to create SSL context and
         * enables secure connection.<br>
         * To enable a secure connection for specific implementation, just override
         * this method.
         * 
         * @return an secure SSL context.
         * 
         * @throws NoSuchAlgorithmException
         *                 if there is no such algorithm to create an SSL context.
         * @throws KeyManagementException
         *                 if getting SSL context failed.
         */
        protected SSLContext newSSLContext() throws KeyManagementException,
                        NoSuchAlgorithmException {
                // Returning null hands RestClientImpl no SSL context; subclasses override this to
                // supply one.
                return null;    
        }

        /**
         * This is a helper method for subclass implementors to create hostname
         * verifier and enables secure connection.<br>
         * To enable a secure connection for specific implementation, just override
         * this method.
         * 
         * @return an secure hostname verifier.
         */
        protected HostnameVerifier newHostnameVerifier() {
                // Null likewise hands RestClientImpl no hostname verifier.
                return null;
        }

        /**
         * A Helper method for creating UnsecureSSLContext.
         * 
         * @return a Unsecure SSL context.
         * 
         * @throws NoSuchAlgorithmException
         *                 if there is no such algorithm to create an SSL context.
         * @throws KeyManagementException
         *                 if getting SSL context failed.
         */
        protected final SSLContext newUnsecureSSLContext()
                        throws KeyManagementException, NoSuchAlgorithmException {
                // Builds a TLS context whose only trust manager accepts any chain, because both
                // check methods return without throwing and no issuers are listed. It is final, so
                // subclasses can call it from newSSLContext but cannot change it.
                SSLContext sslcontext = SSLContext.getInstance("TLS");
                TrustManager tm = new X509TrustManager() {
                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                                return new X509Certificate[0];
                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] chain,
                                        String authType) throws CertificateException {
                                // Does nothing. Trust any certificate.
                        }

                        @Override
                        public void checkClientTrusted(X509Certificate[] chain,
                                        String authType) throws CertificateException {
                                // Does nothing. Trust any certificate.
                        }
                };
                sslcontext.init(null, new TrustManager[] { tm }, new SecureRandom());
                return sslcontext;
        }

        protected final HostnameVerifier newUnsecureHostnameVerifier() {
                // Accepts every hostname; UnsecureRestClientFactory pairs it with
                // newUnsecureSSLContext.
                return new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                                return true;
                        }
                };
        }

        @Override
        public ConnectionConfiguration.Builder getFactoryConnectionConfiguration() {
                // Returns a new Builder primed through prototype with this factory's
                // configuration, for building a variant to pass to newRestClient(auth, config).
                return new ConnectionConfiguration.Builder().prototype(connectionConfiguration);
        }

}
