/*
 * Exercises ConsumerService against a PlatformStandIn started once for the whole class: sign-on
 * endpoint discovery, bearer and holder-of-key login, token reuse, session expiry and REST client
 * lookup. The server's store backs the component registry. Tests that change it restore the entry
 * in a finally block, and endpoint caches are reset on both sides of the change. Every test builds
 * its own consumer through consumer(), so login state never carries across tests. The server and
 * the static caches are the only shared state.
 */
package com.vmware.cafe.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.vcac.authentication.http.SamlAuthenticationException;
import com.vmware.vcac.authentication.sso.client.SsoAuthentication;
import com.vmware.vcac.authentication.sts.AuthenticationFailedException;
import com.vmware.vcac.authentication.sts.STSAdapterException;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceType;
import com.vmware.vcac.core.componentregistry.rest.client.service.RegistryService;
import com.vmware.vcac.core.componentregistry.rest.client.service.ServiceEndpointCacheManager;
import com.vmware.vcac.core.componentregistry.rest.client.service.ServiceLookup;
import com.vmware.vcac.extensibility.rest.client.service.PluginService;
import com.vmware.vcac.extensibility.rest.stubs.Plugin;
import com.vmware.vcac.platform.data.services.RegistryCatalog;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.authentication.BearerTokenAuthentication;
import com.vmware.vcac.platform.security.CertificateHandle;
import com.vmware.vcac.platform.security.SslCertificateTrust;
import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.TokenSpec;

import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

import com.fasterxml.jackson.databind.node.ObjectNode;

import standin.platform.PlatformStandIn;

/**
 * A consumer's first steps against the platform stand-in: the sign-on end point and default tenant,
 * bearer and holder-of-key login, login with an existing token, session state, and REST clients by
 * end point type and by service name.
 */
public class ConsumerServiceJobTest {

   static final String USER = "administrator@vsphere.local";
   static final String PASSWORD = "Standin-Pass1";

   private static PlatformStandIn standIn;

   @BeforeClass
   public static void start() throws Exception {
      standIn = PlatformStandIn.start(0);
      // Cleared right after start so that no endpoints cached for localhost by an earlier server
      // are reused.
      resetCaches();
   }

   /** The caches are per host, and every stand-in is on localhost. */
   private static void resetCaches() {
      // Clears every manager's caches, not only this host's; after a registry edit this makes the
      // next consumer read fresh entries.
      for (ServiceEndpointCacheManager cacheManager : ServiceEndpointCacheManager.getCacheManagers()) {
         cacheManager.resetCaches();
      }
   }

   @AfterClass
   public static void stop() {
      standIn.stop();
   }

   private static ConsumerService consumer() {
      // Each call gives a new, unauthenticated consumer; trusting the server's own certificate is
      // what lets its TLS calls succeed.
      return new ConsumerService(standIn.getBaseUri().toString(),
            SslCertificateTrust.trustCertificate(standIn.getCertificate()));
   }

   /**
    * Passes only when the call throws an exception of the given type whose message contains the
    * text. An empty text matches any message.
    */
   private static void assertRefused(Class<? extends Exception> type, String message, Callable<?> call) {
      try {
         call.call();
         // fail throws AssertionError, an Error rather than an Exception, so the catch below
         // doesn't swallow it.
         fail("not refused: " + message);
      } catch (Exception e) {
         // Type and message must both match; e.toString() names the actual exception if they
         // don't.
         assertTrue(e.toString(), type.isInstance(e) && e.getMessage().contains(message));
      }
   }

   @Test
   public void findsTheSsoEndPointAndTheDefaultTenantItNames() throws Exception {
      ConsumerService consumer = consumer();
      // The sign-on endpoint is found at the server's own base URI and with the server's
      // certificate.
      assertEquals(standIn.getBaseUri(), consumer.getSsoEndpoint().getURI());
      assertEquals(standIn.getCertificate(), consumer.getSsoEndpoint().getDefaultSslCertificate());

      // a tenant that only the registry names, not the one the client falls back to
      ObjectNode tenant = (ObjectNode) standIn.getStore().get("component-registry/endpoints/types/sso")
            .path("endPointAttributes").get(0);
      // Edits the stored registry node; the finally block puts back vsphere.local.
      tenant.put("value", "qe");
      resetCaches();
      try {
         // Built after the reset, so it reads the changed entry instead of a cached one.
         consumer = consumer();
         assertEquals("qe", consumer.getDefaultSystemTenant());
         // The two-argument bearer login uses the default tenant, so its tenant is the qe the
         // registry now names.
         assertEquals("qe", ((BearerTokenAuthentication) consumer.authenticateBearer("jane@qe", "Standin-Pass2")).getTenant());
      } finally {
         // Restores the value and clears caches even when an assertion fails, so later tests see
         // vsphere.local again.
         tenant.put("value", "vsphere.local");
         resetCaches();
      }
   }

   @Test
   public void bearerLoginGivesClientsByEndPointTypeAndByServiceName() throws Exception {
      ConsumerService consumer = consumer();
      // A new consumer has no session until a login succeeds.
      assertFalse(consumer.isAuthenticated());
      consumer.authenticateBearer(USER, PASSWORD);
      assertTrue(consumer.isAuthenticated());

      // The client is looked up by end point type; the plugin round trip shows it carries the
      // session.
      PluginService plugins = new PluginService(consumer.getRestClientByEndPointType(RegistryCatalog.PLUGIN_SERVICE));
      Plugin plugin = new Plugin();
      plugin.setPluginUrl("https://consumer-plugin");
      String id = plugins.registerPlugin(plugin).getId();
      assertEquals("https://consumer-plugin", plugins.getPlugin(id).getPluginUrl());

      RestClient registry = consumer.getDefaultRestClientForService("component-registry");
      // appendToRoot(null) yields the client's root, here the base URI resolved against
      // component-registry/.
      assertEquals(standIn.getBaseUri().resolve("component-registry/"), registry.appendToRoot(null));
      boolean catalogFound = false;
      // Fetches all service types at the largest page size and looks for catalog-service among
      // them.
      for (ServiceType type : new ServiceLookup(registry).getAllServiceTypes(RestClient.MAX_PAGE)) {
         catalogFound |= "catalog-service".equals(type.getName());
      }
      assertTrue(catalogFound);

      // The three-argument form names the tenant explicitly, here qe.
      BearerTokenAuthentication other = (BearerTokenAuthentication) consumer.authenticateBearer("qe",
            "jane@qe", "Standin-Pass2");
      assertEquals("qe", other.getTenant());
      // After logging in as the qe user, the plugin service's default client still roots at
      // plugin-service/api/.
      assertEquals(standIn.getBaseUri().resolve("plugin-service/api/"),
            consumer.getDefaultRestClientForService("plugin-service").appendToRoot(null));
   }

   @Test
   public void refusesEmptyCredentialsAndAWrongPassword() {
      final ConsumerService consumer = consumer();
      // Each row is tenant, user, password. An empty tenant, a blank user and a null password each
      // count as empty.
      String[][] credentials = { { "", USER, PASSWORD }, { "vsphere.local", " ", PASSWORD },
            { "vsphere.local", USER, null } };
      for (final String[] each : credentials) {
         // each is final so the anonymous class can capture it.
         assertRefused(IllegalArgumentException.class, "must not be empty", new Callable<Object>() {
            @Override
            public Object call() {
               return consumer.authenticateBearer(each[0], each[1], each[2]);
            }
         });
      }
      try {
         // A wrong password is not an argument error; it reaches the server and comes back as HTTP
         // 401.
         consumer.authenticateBearer(USER, "wrong");
         fail("wrong password accepted");
      } catch (HttpClientErrorException e) {
         assertEquals(HttpStatus.UNAUTHORIZED, e.getStatusCode());
      }
      // The refused attempts leave no session behind.
      assertFalse(consumer.isAuthenticated());
   }

   @Test
   public void refusesAnUnknownAndAnAmbiguousServiceName() throws Exception {
      final ConsumerService consumer = consumer();
      consumer.authenticateBearer(USER, PASSWORD);
      // RuntimeException also matches its subclasses, so the message text is what pins the
      // failure.
      assertRefused(RuntimeException.class, "Unknown service : no-such-service", new Callable<Object>() {
         @Override
         public Object call() {
            return consumer.getDefaultRestClientForService("no-such-service");
         }
      });

      // A second type with a different id but the same name, catalog-service, makes lookup by that
      // name ambiguous.
      ServiceType type = new ServiceType();
      type.setServiceTypeId("com.example.catalog");
      type.setName("catalog-service");
      ServiceInfo other = new ServiceInfo();
      other.setServiceType(type);
      RegistryService registry = new RegistryService(consumer.getDefaultRestClientForService("component-registry"));
      String second = registry.register(other);
      try {
         assertRefused(RuntimeException.class, "more than one service type", new Callable<Object>() {
            @Override
            public Object call() {
               return consumer.getDefaultRestClientForService("catalog-service");
            }
         });
      } finally {
         // Unregistered in finally so the duplicate name can't break later lookups.
         registry.unregister(second);
      }
   }

   @Test
   public void refusesCallsWithoutASessionOrWithAnExpiredOne() throws Exception {
      final ConsumerService consumer = consumer();
      Callable<Object> call = new Callable<Object>() {
         @Override
         public Object call() {
            return consumer.getRestClientByEndPointType(RegistryCatalog.PLUGIN_SERVICE);
         }
      };
      // Before any login, the lookup fails locally with an illegal state rather than a server
      // error.
      assertRefused(IllegalStateException.class, "Authentication not provided", call);

      // The test expects this account's session to end within the 1100 ms sleep, after which the
      // lookup reports expiry.
      consumer.authenticateBearer("brief@vsphere.local", "Standin-Pass3");
      Thread.sleep(1100);
      assertFalse(consumer.isAuthenticated());
      assertRefused(IllegalStateException.class, "Authentication session expired", call);
   }

   /** A call through a service's client, which the stand-in accepts only with valid credentials. */
   private static void listPlugins(ConsumerService consumer) {
      // Only success or failure matters; the returned page is discarded.
      new PluginService(consumer.getRestClientByEndPointType(RegistryCatalog.PLUGIN_SERVICE))
            .getPlugins(RestClient.MAX_PAGE);
   }

   @Test
   public void holderOfKeyLoginForTheDefaultAndANamedTenant() throws Exception {
      ConsumerService consumer = consumer();
      // authenticate with no tenant logs in holder-of-key for the default tenant, and the token is
      // confirmed by the consumer's own user certificate.
      SsoAuthentication authentication = (SsoAuthentication) consumer.authenticate(USER, PASSWORD);
      SamlToken token = authentication.getHoKToken();
      assertEquals(ConfirmationType.HOLDER_OF_KEY, token.getConfirmationType());
      assertEquals(consumer.getUserCertificate().getCertificate(), token.getConfirmationCertificate());
      assertFalse(consumer.isTokenExpired(token));
      listPlugins(consumer);

      // A second login on the same consumer, this time to qe; listPlugins then runs with that
      // session.
      SamlToken other = ((SsoAuthentication) consumer.authenticate("qe", "jane@qe", "Standin-Pass2")).getHoKToken();
      assertEquals("qe", other.getSubject().getDomain());
      listPlugins(consumer);
   }

   @Test
   public void logsInWithAnExistingTokenAndRefusesOneSignedByAnotherKey() throws Exception {
      ConsumerService first = consumer();
      SamlToken token = ((SsoAuthentication) first.authenticate(USER, PASSWORD)).getHoKToken();
      // Holds the certificate and private key that confirm the token; another consumer needs both
      // to reuse it.
      CertificateHandle holder = first.getUserCertificate();

      ConsumerService later = consumer();
      // Passes the token as XML together with its holder's key pair, so a second consumer logs in
      // without a password.
      SamlToken parsed = ((SsoAuthentication) later.authenticateWithHokToken(USER, token.toXml(),
            holder.getCertificate(), holder.getPrivateKey())).getHoKToken();
      assertEquals(token.getSubject(), parsed.getSubject());
      listPlugins(later);

      // The holder read after this login goes with qe's token below.
      final SamlToken ofQe = ((SsoAuthentication) first.authenticate("qe", "jane@qe", "Standin-Pass2")).getHoKToken();
      final CertificateHandle qeHolder = first.getUserCertificate();
      final ConsumerService refusing = consumer();
      assertRefused(SamlAuthenticationException.class, "Invalid saml token", new Callable<Object>() {
         @Override
         public Object call() {
            // Presents qe's token under tenant vsphere.local; the server refuses it as an invalid
            // SAML token.
            return refusing.authenticateWithHokToken("vsphere.local", "jane@qe", ofQe.toXml(),
                  qeHolder.getCertificate(), qeHolder.getPrivateKey());
         }
      });
      // The refused login leaves no session.
      assertFalse(refusing.isAuthenticated());
   }

   @Test
   public void holderOfKeyLoginRefusesAWrongPasswordAnUnknownTenantAndExpires() throws Exception {
      final ConsumerService consumer = consumer();
      // An empty expected text matches any message, so only the exception type is checked here and
      // below.
      assertRefused(AuthenticationFailedException.class, "", new Callable<Object>() {
         @Override
         public Object call() {
            return consumer.authenticate(USER, "wrong");
         }
      });
      assertRefused(STSAdapterException.class, "", new Callable<Object>() {
         @Override
         public Object call() {
            // An unknown tenant fails in the token service adapter, not as bad credentials.
            return consumer.authenticate("no-such-tenant", USER, PASSWORD);
         }
      });
      assertFalse(consumer.isAuthenticated());

      // A token spec built with 1 gives a token that isTokenExpired already reports as expired.
      SamlToken brief = ((SsoAuthentication) consumer.authenticate(USER, PASSWORD,
            new TokenSpec.Builder(1).createTokenSpec())).getHoKToken();
      assertTrue(consumer.isTokenExpired(brief));
      // Sleeps until 10 ms past the token's expiration; for an expiry 500 ms away this is 510 ms.
      // Math.max keeps the value at 0 once the time has passed, since Thread.sleep rejects
      // negative values.
      Thread.sleep(Math.max(0, brief.getExpirationTime().getTime() - System.currentTimeMillis()) + 10);
      assertRefused(IllegalStateException.class, "Authentication session expired", new Callable<Object>() {
         @Override
         public Object call() {
            // Once the token has expired, even reading the user authentication fails with an
            // expired-session error.
            return consumer.getUserAuthentication();
         }
      });
   }
}
