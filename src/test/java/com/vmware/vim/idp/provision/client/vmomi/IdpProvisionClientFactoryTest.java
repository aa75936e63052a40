/*
 * Runs IdpProvisionClientFactory against a real IdpProvisioningServer that is started before and
 * stopped after every test, so no IdP state is carried from one test to the next. Each client logs
 * in with a SAML token that token() gets from a PlatformStandIn started and stopped just for that
 * token. The first test covers the whole create, list and delete cycle, the errors for duplicate,
 * missing and empty names, and the rejection of calls after dispose. The second test shows that
 * login refuses an expired token and a holder-of-key token presented with the wrong private key,
 * while the right key is accepted. The last test shows that a URI where nothing is served gives
 * ConnectionException.
 */
package com.vmware.vim.idp.provision.client.vmomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.URI;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.vmware.vim.idp.IdpManagement;
import com.vmware.vim.idp.IdpService;
import com.vmware.vim.idp.exception.ConnectionException;
import com.vmware.vim.idp.exception.DuplicateIdpNameException;
import com.vmware.vim.idp.exception.IdpNotFoundException;
import com.vmware.vim.idp.exception.InvalidCredentialsException;
import com.vmware.vim.idp.exception.NotAuthenticatedException;
import com.vmware.vim.idp.exception.SystemException;
import com.vmware.vim.idp.provision.client.IdpProvisionClient;
import com.vmware.vcac.platform.security.support.WebssoUrlConstants;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;

import standin.IdpProvisioningServer;
import standin.SelfSignedTls;
import standin.platform.PlatformStandIn;

public class IdpProvisionClientFactoryTest {

    private IdpProvisioningServer server;

    @Before
    public void startServer() throws Exception {
        server = IdpProvisioningServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void createsListsAndDeletesAnIdp() throws Exception {
        // The client logs in with a bearer token valid for 600 seconds, long enough for the whole
        // test.
        IdpProvisionClient client = createClient(server.getUri());
        IdpManagement idps = client.getProvisioningService();

        // Creating an IdP returns its services. Each endpoint URL is checked to end in /<idp
        // name>/<service type> and to carry a certificate.
        Set<IdpService> services = idps.createIdp("acme", "admin", "secret".toCharArray());
        Set<String> types = new HashSet<String>();
        for (IdpService service : services) {
            types.add(service.getType());
            IdpService.Endpoint endpoint = service.getEndpoints().iterator().next();
            assertTrue(endpoint.getUrl(), endpoint.getUrl().endsWith("/acme/" + service.getType()));
            assertNotNull(endpoint.getCertificate());
        }
        // Exactly two services are expected, one of type sts and one of type admin. The equality
        // check on the next line then needs the listed set to equal the created one.
        assertEquals(new HashSet<String>(Arrays.asList("sts", "admin")), types);
        assertEquals(services, idps.listServices("acme"));
        // A second create with the same name must fail, and the exception must name the IdP.
        try {
            idps.createIdp("acme", "admin", "secret".toCharArray());
            fail();
        } catch (DuplicateIdpNameException e) {
            assertEquals("acme", e.getIdpName());
        }

        // After the delete, both a list and a second delete of the same name report
        // IdpNotFoundException.
        idps.deleteIdp("acme");
        try {
            idps.listServices("acme");
            fail();
        } catch (IdpNotFoundException e) {
            assertEquals("acme", e.getIdpName());
        }
        try {
            idps.deleteIdp("acme");
            fail();
        } catch (IdpNotFoundException expected) {
        }
        try {
            // An empty name is rejected with IllegalArgumentException rather than reported as an
            // unknown IdP.
            idps.listServices("");
            fail();
        } catch (IllegalArgumentException expected) {
        }

        // After dispose, the IdpManagement obtained earlier can still be called, but the server
        // refuses the call. The refusal arrives as SystemException with NotAuthenticatedException
        // as its cause.
        client.dispose();
        try {
            idps.createIdp("other", "admin", "secret".toCharArray());
            fail();
        } catch (SystemException e) {
            // The cause's text is the failure message, so an unexpected cause shows up in the
            // report.
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof NotAuthenticatedException);
        }
    }

    @Test
    public void refusesAnExpiredTokenAndAKeyThatIsNotTheTokens() throws Exception {
        // The expired token is acquired first with a one-second lifetime, then the sleep of 1.5
        // seconds takes it past its end. The holder-of-key token is acquired after the sleep, so
        // it is still valid.
        SamlToken expired = token(1, null);
        Thread.sleep(1500);
        SelfSignedTls holder = new SelfSignedTls("holder");
        SamlToken holderOfKey = token(600, new SecurityTokenServiceConfig.HolderOfKeyConfig(
                holder.getKeyPair().getPrivate(), holder.getCertificate(), null));
        // Each entry must be refused on its own: the first is past its expiry, and the second
        // pairs a token bound to the holder certificate with the private key of a different key
        // pair.
        ClientConfiguration.AuthenticationData[] refused = {
                new ClientConfiguration.AuthenticationData(expired),
                new ClientConfiguration.AuthenticationData(holderOfKey, new SelfSignedTls("other").getKeyPair().getPrivate()) };
        VmomiClientConfiguration config = new VmomiClientConfiguration.Builder(server.getUri()).createConfig();
        for (ClientConfiguration.AuthenticationData data : refused) {
            try {
                // A new factory and login for each entry, so one refusal cannot affect the next.
                // Creating the client itself must throw.
                new IdpProvisionClientFactory(config).createClient(new ClientConfiguration(data));
                fail("login taken");
            } catch (RuntimeException e) {
                assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof InvalidCredentialsException);
            }
        }
        // The same holder-of-key token with its own private key is accepted. Disposing the client
        // at once leaves no session open on the server.
        new IdpProvisionClientFactory(config).createClient(new ClientConfiguration(
                new ClientConfiguration.AuthenticationData(holderOfKey, holder.getKeyPair().getPrivate()))).dispose();
    }

    @Test(expected = ConnectionException.class)
    public void failsToConnectWhereNoServerIs() throws Exception {
        // The server is running, but nothing is served at this path, so connecting must fail with
        // ConnectionException.
        createClient(URI.create(server.getUri() + "/none"));
    }

    private static IdpProvisionClient createClient(URI serverUri) throws Exception {
        VmomiClientConfiguration config = new VmomiClientConfiguration.Builder(serverUri).createConfig();
        return new IdpProvisionClientFactory(config).createClient(
                new ClientConfiguration(new ClientConfiguration.AuthenticationData(token(600, null))));
    }

    /**
     * A token of the seeded administrator for that many seconds, issued by the sign-on stand-in:
     * holder-of-key with a holder-of-key configuration, else bearer.
     */
    private static SamlToken token(long lifetimeSeconds, SecurityTokenServiceConfig.HolderOfKeyConfig holderOfKey)
            throws Exception {
        // Port 0 starts the sign-on server on any free port. It runs only while the token is
        // acquired and is stopped in the finally block even when acquisition fails, and the
        // returned token outlives it.
        PlatformStandIn signOn = PlatformStandIn.start(0);
        try {
            X509Certificate[] tls = { signOn.getCertificate() };
            // The token service client trusts the sign-on server's TLS certificate for the
            // connection and that server's signing certificate for the tokens it returns. A null
            // holderOfKey gives a bearer token.
            SecurityTokenService sts = DefaultSecurityTokenServiceFactory.getSecurityTokenService(
                    new SecurityTokenServiceConfig(new SecurityTokenServiceConfig.ConnectionConfig(
                            WebssoUrlConstants.buildStsURL(signOn.getBaseUri().toString(), "vsphere.local"), tls, null),
                            new X509Certificate[] { signOn.getSignOn().getSigningCertificate("vsphere.local") }, null, holderOfKey));
            return sts.acquireToken("administrator@vsphere.local", "Standin-Pass1",
                    new TokenSpec.Builder(lifetimeSeconds).createTokenSpec());
        } finally {
            signOn.stop();
        }
    }
}
