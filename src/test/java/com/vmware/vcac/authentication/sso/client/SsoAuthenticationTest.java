/*
 * Acquires holder-of-key SAML tokens from the server's token service, bound to a self-signed
 * certificate, and sends them with SsoAuthentication through the REST client to the extensibility
 * plugin API. acquireToken points the token service client at TENANT's endpoint, trusts the
 * server's TLS certificate and that tenant's signing certificate, and binds the token to the
 * holder's key pair. plugins() builds a fresh client for each authentication. One test shows
 * signed requests with a body and with a query succeed; the other shows tampered, foreign, expired
 * and wrong-key tokens all draw 401.
 */
package com.vmware.vcac.authentication.sso.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.vcac.extensibility.rest.client.service.PluginService;
import com.vmware.vcac.extensibility.rest.stubs.Plugin;
import com.vmware.vcac.platform.rest.client.SslAwareRestClientFactory;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.rest.client.query.FilterParam;
import com.vmware.vcac.platform.rest.client.query.OdataQuery;
import com.vmware.vcac.platform.rest.client.query.PageOdataRequest;
import com.vmware.vcac.platform.security.support.WebssoUrlConstants;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;

import java.lang.reflect.Proxy;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

import standin.SelfSignedTls;
import standin.platform.PlatformStandIn;

/**
 * Holder-of-key tokens of the sign-on stand-in sent with the project's REST client.
 */
public class SsoAuthenticationTest {

   private static final String TENANT = "vsphere.local";
   private static final String USER = "administrator@vsphere.local";

   private static PlatformStandIn standIn;
   private static SelfSignedTls holder;

   @BeforeClass
   public static void start() throws Exception {
      standIn = PlatformStandIn.start(0);
      // One holder key pair serves every test; requests pass only when SsoAuthentication signs
      // with the private key matching the certificate bound into the token.
      holder = new SelfSignedTls("token holder");
   }

   @AfterClass
   public static void stop() {
      standIn.stop();
   }

   /** A token of the server's tenant for the holder's certificate, valid for the given seconds. */
   private static SamlToken acquireToken(PlatformStandIn server, long lifetimeSec) throws Exception {
      SecurityTokenServiceConfig config = new SecurityTokenServiceConfig(
            new SecurityTokenServiceConfig.ConnectionConfig(
                  WebssoUrlConstants.buildStsURL(server.getBaseUri().toString(), TENANT),
                  new X509Certificate[] { server.getCertificate() }, null),
            new X509Certificate[] { server.getSignOn().getSigningCertificate(TENANT) }, null,
            new SecurityTokenServiceConfig.HolderOfKeyConfig(holder.getKeyPair().getPrivate(), holder.getCertificate(), null));
      return DefaultSecurityTokenServiceFactory.getSecurityTokenService(config)
            .acquireToken(USER, "Standin-Pass1", new TokenSpec.Builder(lifetimeSec).createTokenSpec());
   }

   private static PluginService plugins(Authentication authentication) {
      return new PluginService(new SslAwareRestClientFactory(standIn.getBaseUri().resolve("extensibility-service/api/"),
            standIn.getCertificate()).newRestClient(authentication));
   }

   @Test
   public void holderOfKeyTokenAuthenticatesRequestsWithBodyAndQuery() throws Exception {
      // A token and the private key it was bound to.
      SsoAuthentication authentication = new SsoAuthentication(acquireToken(standIn, 3600), holder.getKeyPair().getPrivate());
      assertTrue(authentication.isValid());

      Plugin plugin = new Plugin();
      plugin.setPluginUrl("https://signed");
      plugins(authentication).registerPlugin(plugin);
      // The filter matches the URL just registered, so a count of 1 shows that both the POST with
      // a body and the filtered GET were accepted.
      assertEquals(1, plugins(authentication).getPlugins(PageOdataRequest.page(1, 5,
            OdataQuery.query().addFilter(FilterParam.equal("pluginUrl", FilterParam.string("https://signed"))))).size());
   }

   @Test
   public void refusesTamperedForeignAndExpiredTokensAndOtherKeys() throws Exception {
      SamlToken token = acquireToken(standIn, 3600);
      // The user name is swapped inside the XML just before a closing tag, so the signed content
      // no longer matches its signature.
      final String tamperedXml = token.toXml().replace(USER + "</", "intruder@vsphere.local</");
      SamlToken tampered = (SamlToken) Proxy.newProxyInstance(SamlToken.class.getClassLoader(),
            new Class<?>[] { SamlToken.class },
            (proxy, method, args) -> "toXml".equals(method.getName()) ? tamperedXml : method.invoke(token, args));
      // A second server signs with its own certificate, which this server does not trust; it is
      // stopped in finally even if acquisition fails.
      PlatformStandIn other = PlatformStandIn.start(0);
      SamlToken foreign;
      try {
         foreign = acquireToken(other, 3600);
      } finally {
         other.stop();
      }
      SamlToken expired = acquireToken(standIn, 1);
      // Sleeps until just past the one-second token's expiry; Math.max avoids a negative argument,
      // which Thread.sleep rejects, when it has already expired.
      Thread.sleep(Math.max(0, expired.getExpirationTime().getTime() - System.currentTimeMillis()) + 10);

      PrivateKey key = holder.getKeyPair().getPrivate();
      // The expired token already fails locally; the loop checks that the server refuses it as
      // well.
      assertFalse(new SsoAuthentication(expired, key).isValid());
      for (Authentication refused : new Authentication[] { new SsoAuthentication(tampered, key),
            new SsoAuthentication(foreign, key), new SsoAuthentication(expired, key),
            new SsoAuthentication(token, new SelfSignedTls("other holder").getKeyPair().getPrivate()) }) {
         try {
            plugins(refused).getPlugins(PageOdataRequest.page(1, 1, OdataQuery.query()));
            fail("accepted");
         } catch (HttpClientErrorException e) {
            assertEquals(HttpStatus.UNAUTHORIZED, e.getStatusCode());
         }
      }
   }
}
