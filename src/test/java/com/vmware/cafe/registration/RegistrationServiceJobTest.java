/*
 * Drives a full registration against a PlatformStandIn server that is started once for the class.
 * A solution user is registered with the administrator's credentials, and the holder-of-key
 * solution token it yields then authenticates every later step. The single test runs the steps in
 * sequence: a component registry entry, a lookup of it by id and by name, an update of that entry,
 * a plugin registration, and an authorization import from a temporary XML file. Class setup swaps
 * the JVM's default SSL context and clears the per-host endpoint caches. Teardown restores the
 * earlier context, so later classes in the same JVM do not keep trusting this server.
 */
package com.vmware.cafe.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vmware.cafe.consumer.ConsumerService;
import com.vmware.vcac.authentication.sso.client.SsoAuthentication;
import com.vmware.vcac.authorization.rest.client.service.PermissionService;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.core.componentregistry.rest.client.RestClientEndPointFactory;
import com.vmware.vcac.core.componentregistry.rest.client.ServiceSpecFactory;
import com.vmware.vcac.core.componentregistry.rest.client.service.Registry;
import com.vmware.vcac.core.componentregistry.rest.client.service.ServiceEndpointCacheManager;
import com.vmware.vcac.extensibility.rest.client.registry.PluginRegistration;
import com.vmware.vcac.extensibility.rest.client.service.PluginService;
import com.vmware.vcac.platform.data.services.RegistryCatalog;
import com.vmware.vcac.platform.data.services.ServiceEndpointInfo;
import com.vmware.vcac.platform.security.CertificateHandle;
import com.vmware.vcac.platform.security.InMemoryCertificateStore;
import com.vmware.vcac.platform.security.SslCertificateTrust;
import com.vmware.vcac.platform.service.config.ComponentRegistryConnectionInfoConsumerImpl;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.net.ssl.SSLContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.platform.PlatformStandIn;

/**
 * A service registers its solution user with the sign-on stand-in, and with that user's solution
 * token registers and updates itself in the component registry, registers its plugin and imports
 * its authorization file.
 */
public class RegistrationServiceJobTest {

   private static final String ADMIN = "administrator@vsphere.local";
   private static final String ADMIN_PASSWORD = "Standin-Pass1";

   /** A service type that only the service the test registers has. */
   private static final ServiceEndpointInfo FILES = new ServiceEndpointInfo() {
      @Override
      public String getServiceName() {
         // The consumer lookup later in the test finds the registered service by this name.
         return "l7-files";
      }

      @Override
      public String getProductId() {
         return "com.example";
      }

      @Override
      public String getTypeId() {
         return "l7.files";
      }

      @Override
      public String getServiceTypeId() {
         // The service type id is the product id and the type id joined by a dot, and the default
         // endpoint type id adds .api to that.
         return "com.example.l7.files";
      }

      @Override
      public String getDefaultEndPointTypeId() {
         return "com.example.l7.files.api";
      }
   };

   private static PlatformStandIn standIn;
   private static RestClientEndPointFactory factory;
   /**
    * Holds the JVM-wide default SSL context from before start(), so stop() can put it back.
    */
   private static SSLContext previousDefault;

   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   @BeforeClass
   public static void start() throws Exception {
      // Port 0 lets the server take any free port, so every URI below is taken from getBaseUri()
      // rather than a fixed port.
      standIn = PlatformStandIn.start(0);
      // the SSO administration client trusts what the JVM's default SSL context trusts
      previousDefault = SSLContext.getDefault();
      SSLContext.setDefault(standIn.getTls().trustingContext());
      // the caches are per host, and every stand-in is on localhost
      for (ServiceEndpointCacheManager cacheManager : ServiceEndpointCacheManager.getCacheManagers()) {
         cacheManager.resetCaches();
      }
      // One factory, pointed at the server's base URI and trusting its certificate, builds the
      // registry, plugin and authorization clients used by the test.
      factory = new RestClientEndPointFactory(new ComponentRegistryConnectionInfoConsumerImpl(
            standIn.getBaseUri().toString(), SslCertificateTrust.trustCertificate(standIn.getCertificate())));
   }

   @AfterClass
   public static void stop() {
      // The default context is restored before the server stops, so it goes back even if stop()
      // throws.
      SSLContext.setDefault(previousDefault);
      standIn.stop();
   }

   @Test
   public void registersTheSolutionUserAndTheServiceWithItsSolutionToken() throws Exception {
      // The key pair is kept in memory under the alias files, and generate() runs first because
      // the identity and the service spec both read the handle's certificate.
      CertificateHandle handle = new CertificateHandle(new InMemoryCertificateStore(), "files");
      handle.generate("CN=files-solution");
      RegistrationService registration = new RegistrationService(
            new ServiceIdentity("files-service", "files-solution", handle), factory);

      // The administrator's credentials are used once, here; every later call authenticates with
      // the solution token obtained by this registration.
      assertTrue(registration.registerSsoSolutionProvider(ADMIN, ADMIN_PASSWORD));
      SsoAuthentication solution = registration.getSolutionProviderAuthentication();
      assertTrue(solution.getHoKToken().isSolution());
      // The token is holder-of-key, and its confirmation certificate is the one generated above,
      // which binds it to this handle's private key.
      assertEquals(handle.getCertificate(), solution.getHoKToken().getConfirmationCertificate());

      // The registry stores this endpoint URL as given, and the consumer lookup below returns it
      // unchanged.
      String id = registration.registerServiceInComponentRegistry(new ServiceSpecFactory(FILES,
            "files-solution", new URL("https://localhost:9443/files-service/api/"), handle.getCertificate()));
      Registry registry = factory.getRegistryService(solution);
      ServiceInfo registered = registry.getService(id);
      // The owner id is the solution user's name, which shows that the entry was created under the
      // solution token.
      assertEquals("files-solution", registered.getOwnerId());
      // a consumer finds it by its name
      ConsumerService consumer = new ConsumerService(standIn.getBaseUri().toString(),
            SslCertificateTrust.trustCertificate(standIn.getCertificate()));
      // The consumer logs in on its own with a bearer login, independent of the solution token.
      consumer.authenticateBearer(ADMIN, ADMIN_PASSWORD);
      assertEquals("https://localhost:9443/files-service/api/",
            consumer.getDefaultRestClientForService("l7-files").appendToRoot(null).toString());

      // The fetched ServiceInfo is renamed and passed back; the lookup by the same id then shows
      // the new name, so the existing entry was updated.
      registered.setName("files-service-2");
      registration.createOrUpdateRegistrationInComponentRegistry(registered);
      assertEquals("files-service-2", factory.getRegistryService(solution).getService(id).getName());

      // The plugin id is built on PluginRegistration.PLUGIN_ID_PREFIX, and the plugin service is
      // reached through the registry by its default endpoint type.
      String pluginId = PluginRegistration.PLUGIN_ID_PREFIX + "test";
      registration.registerPlugin(pluginId);
      assertEquals(pluginId, new PluginService(factory.getDefaultRestClientByEndPointType(
            RegistryCatalog.PLUGIN_SERVICE.getDefaultEndPointTypeId(), solution)).getPlugin(pluginId).getId());

      // TemporaryFolder deletes this file after the test.
      File authorizations = folder.newFile();
      Files.write(authorizations.toPath(), ("<authorizationContent><permissions><permission><id>FILES_VIEW</id>"
            + "</permission></permissions></authorizationContent>").getBytes(StandardCharsets.UTF_8));
      // The file declares one permission, FILES_VIEW, which the authorization service then returns
      // by its id.
      registration.registerServiceSpecificAuthorizations(authorizations);
      assertEquals("FILES_VIEW", new PermissionService(factory.getDefaultRestClientByEndPointType(
            RegistryCatalog.AUTHORIZATION_SERVICE.getDefaultEndPointTypeId(), solution)).getPermission("FILES_VIEW").getId());
   }
}
