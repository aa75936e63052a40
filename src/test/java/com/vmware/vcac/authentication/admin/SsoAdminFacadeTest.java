/*
 * Checks solution-user registration through SsoAdminFacade against a PlatformStandIn. Registering
 * a solution user with the administrator's credentials lets the solution's certificate obtain
 * solution tokens from the token service, and deleting the user stops that. Class setup installs a
 * JVM default SSL context that trusts the server's certificate, which the administration client
 * reads, and teardown restores the earlier one. A second test expects a wrong administrator
 * password to raise SsoAdminClientException.
 */
package com.vmware.vcac.authentication.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.vcac.platform.security.support.WebssoUrlConstants;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.AuthenticationFailedException;

import java.security.KeyStore;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.SelfSignedTls;
import standin.platform.PlatformStandIn;

/**
 * Solution users registered with the sign-on stand-in, which then issues them solution tokens.
 */
public class SsoAdminFacadeTest {

   private static final String TENANT = "vsphere.local";
   private static final String ADMIN = "administrator@vsphere.local";
   private static final String PASSWORD = "Standin-Pass1";

   private static PlatformStandIn standIn;
   private static SSLContext previousDefault;
   private static SsoAdminFacade facade;

   @BeforeClass
   public static void start() throws Exception {
      standIn = PlatformStandIn.start(0);
      // the administration client trusts what the JVM's default SSL context trusts
      KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
      // Loading with null creates an empty key store, which then holds the server's certificate as
      // its trusted entry.
      trusted.load(null, null);
      trusted.setCertificateEntry("stand-in", standIn.getCertificate());
      TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      trust.init(trusted);
      SSLContext trustingStandIn = SSLContext.getInstance("TLS");
      // Only trust managers are supplied; the key managers and the random source are passed as
      // null.
      trustingStandIn.init(null, trust.getTrustManagers(), null);
      previousDefault = SSLContext.getDefault();
      SSLContext.setDefault(trustingStandIn);
      // The facade reaches the administration service on localhost, at the port the server took.
      facade = new SsoAdminFacade(new SsoAdminClientFactoryImpl("localhost", standIn.getBaseUri().getPort()));
   }

   @AfterClass
   public static void stop() {
      SSLContext.setDefault(previousDefault);
      standIn.stop();
   }

   @Test
   public void registeredSolutionUserGetsSolutionTokensUntilDeleted() throws Exception {
      SelfSignedTls solution = new SelfSignedTls("test-solution");
      // The token service gets the server's TLS certificate, the tenant's signing certificate for
      // checking the tokens it issues, and the solution's key pair for holder-of-key requests.
      SecurityTokenService tokenService = DefaultSecurityTokenServiceFactory.getSecurityTokenService(
            new SecurityTokenServiceConfig(new SecurityTokenServiceConfig.ConnectionConfig(
                  WebssoUrlConstants.buildStsURL("localhost", standIn.getBaseUri().getPort(), TENANT),
                  new X509Certificate[] { standIn.getCertificate() }, null),
                  new X509Certificate[] { standIn.getSignOn().getSigningCertificate(TENANT) }, null,
                  new SecurityTokenServiceConfig.HolderOfKeyConfig(solution.getKeyPair().getPrivate(),
                        solution.getCertificate(), null)));
      // 3600 is the requested token lifetime.
      TokenSpec spec = new TokenSpec.Builder(3600).createTokenSpec();

      assertTrue(facade.registerSolutionUser(TENANT, solution.getCertificate(), "test-solution", "a test", ADMIN, PASSWORD));
      // Registering the same name again returns false instead of throwing, and tokens can still be
      // acquired afterwards.
      assertFalse(facade.registerSolutionUser(TENANT, solution.getCertificate(), "test-solution", "again", ADMIN, PASSWORD));
      // The token is requested with the solution's certificate, and its subject name is the
      // registered name.
      SamlToken token = tokenService.acquireTokenByCertificate(spec);
      assertTrue(token.isSolution());
      assertEquals("test-solution", token.getSubject().getName());

      facade.deleteSolutionUser(TENANT, "test-solution", ADMIN, PASSWORD);
      try {
         // After deletion the same certificate is refused with AuthenticationFailedException.
         tokenService.acquireTokenByCertificate(spec);
         fail("a deleted solution user got a token");
      } catch (AuthenticationFailedException expected) {
      }
   }

   @Test(expected = SsoAdminClientException.class)
   public void wrongAdministratorPasswordFails() throws Exception {
      // The certificate passed is the server's own; compared with a successful call, the wrong
      // password is what differs.
      facade.registerSolutionUser(TENANT, standIn.getCertificate(), "test-solution", "", ADMIN, "wrong");
   }
}
