/*
 * Runs PluginService calls against one PlatformStandIn that is shared by the whole class, started
 * in start and stopped in stop. The clients come from the default, SSL-aware and unchecked
 * factories. start builds an SSLContext that trusts only the PlatformStandIn certificate.
 * pluginService installs that context as the JVM default only while a DefaultRestClientFactory
 * client is built, so its requests succeed only if the client keeps the context it was built with.
 * Every test registers plugins on the same shared server, so each one uses its own URLs.
 */
package com.vmware.vcac.platform.rest.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.vmware.vcac.extensibility.rest.client.service.PluginService;
import com.vmware.vcac.extensibility.rest.stubs.Plugin;
import com.vmware.vcac.platform.rest.client.authentication.BearerTokenAuthentication;
import com.vmware.vcac.platform.rest.client.query.FilterParam;
import com.vmware.vcac.platform.rest.client.query.OdataQuery;
import com.vmware.vcac.platform.rest.client.query.PageOdataRequest;
import com.vmware.vcac.platform.security.CertificateUtil;

import java.net.URI;
import java.security.KeyStore;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

import standin.platform.PlatformStandIn;

/**
 * REST clients of the factories against the platform stand-in, through a service of the tree.
 */
public class RestClientJobTest {

   private static final String USER = "administrator@vsphere.local";
   private static final String PASSWORD = "Standin-Pass1";

   private static PlatformStandIn standIn;
   private static URI serviceUri;
   private static SSLContext trustingStandIn;

   @BeforeClass
   public static void start() throws Exception {
      standIn = PlatformStandIn.start(0);
      // This is the service root, and the PluginService paths resolve beneath it.
      serviceUri = standIn.getBaseUri().resolve("extensibility-service/api/");
      // DefaultRestClientFactory leaves TLS to the JVM's defaults: make them trust the stand-in
      KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
      // A KeyStore must be loaded before use; loading it from null gives an empty store to which
      // the single certificate can then be added.
      trusted.load(null, null);
      trusted.setCertificateEntry("stand-in", standIn.getCertificate());
      TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      trust.init(trusted);
      trustingStandIn = SSLContext.getInstance("TLS");
      // Null key managers mean no client certificate is offered, and null randomness leaves the
      // default source in place.
      trustingStandIn.init(null, trust.getTrustManagers(), null);
   }

   @AfterClass
   public static void stop() {
      standIn.stop();
   }

   /**
    * A client of DefaultRestClientFactory, made while the JVM's default SSL context trusts the
    * stand-in.
    */
   private static PluginService pluginService(String password) throws Exception {
      // The previous default is restored in finally, so it comes back even if building the client
      // throws, and the rest of the JVM keeps its own TLS trust.
      SSLContext previous = SSLContext.getDefault();
      SSLContext.setDefault(trustingStandIn);
      try {
         return new PluginService(DefaultRestClientFactory.newRestClient(serviceUri, USER, password));
      } finally {
         SSLContext.setDefault(previous);
      }
   }

   private static Plugin plugin(String url) {
      Plugin plugin = new Plugin();
      plugin.setPluginUrl(url);
      return plugin;
   }

   @Test
   public void createReadPageUpdateAndDeleteThroughDefaultFactory() throws Exception {
      PluginService plugins = pluginService(PASSWORD);

      String id = plugins.registerPlugin(plugin("https://one")).getId();
      plugins.registerPlugin(plugin("https://two"));
      assertEquals("https://one", plugins.getPlugin(id).getPluginUrl());

      List<Plugin> page = plugins.getPlugins(PageOdataRequest.page(1, 5,
            OdataQuery.query().addFilter(FilterParam.equal("pluginUrl", FilterParam.string("https://two")))));
      assertEquals(1, page.size());
      assertEquals("https://two", page.get(0).getPluginUrl());

      // The plugin is read again first, so the update sends its full current state with only the
      // metadata changed.
      Plugin changed = plugins.getPlugin(id);
      changed.setMetadata("changed");
      plugins.updatePlugin(id, changed);
      assertEquals("changed", plugins.getPlugin(id).getMetadata());

      plugins.deletePlugin(id);
      // A read of a deleted plugin surfaces as an HttpClientErrorException carrying 404, not as a
      // null result.
      try {
         plugins.getPlugin(id);
         fail("deleted plugin still read");
      } catch (HttpClientErrorException e) {
         assertEquals(HttpStatus.NOT_FOUND, e.getStatusCode());
      }
   }

   @Test
   public void readsTrustingByCertificateByThumbprintOrWithoutChecks() throws Exception {
      String id = pluginService(PASSWORD).registerPlugin(plugin("https://trusted")).getId();
      // The token is issued for 60000 ms, and the BearerTokenAuthentication below states the same
      // expiry window.
      String token = standIn.issueToken(USER, 60000);

      RestClientFactory byCertificate = new SslAwareRestClientFactory(serviceUri, standIn.getCertificate());
      // Three ways of trusting the server are tried: the certificate itself, only its computed
      // thumbprint, or no check at all. All three must read the plugin registered above with the
      // same bearer token.
      RestClientFactory byThumbprint = new SslAwareRestClientFactory(serviceUri,
            Collections.singletonList(CertificateUtil.computeCertificateThumbprint(standIn.getCertificate())));
      RestClientFactory unchecked = new UnsecureRestClientFactory(serviceUri);
      for (RestClientFactory factory : new RestClientFactory[] { byCertificate, byThumbprint, unchecked }) {
         PluginService plugins = new PluginService(factory.newRestClient(
               new BearerTokenAuthentication(token, new Date(System.currentTimeMillis() + 60000), "vsphere.local")));
         assertNotNull(plugins.getPlugin(id));
      }
   }

   @Test
   public void wrongPasswordIsRefusedWith401() throws Exception {
      // Building the client does not check the password; the refusal shows up only on the first
      // request, as a 401.
      PluginService plugins = pluginService("wrong");
      try {
         plugins.getPlugins(RestClient.MAX_PAGE);
         fail("wrong password accepted");
      } catch (HttpClientErrorException e) {
         assertEquals(HttpStatus.UNAUTHORIZED, e.getStatusCode());
      }
   }
}
