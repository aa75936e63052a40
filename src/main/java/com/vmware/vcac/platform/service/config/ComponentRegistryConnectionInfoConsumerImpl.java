/*
 * Derives the component registry URL once, at construction, by appending component-registry/ to
 * the platform URL. Its SSL certificate is resolved lazily through the given SslCertificateTrust.
 * The certificate is fetched on the first call to getComponentRegistrySslCertificate and then
 * cached; an http URL needs no trust and gets null.
 */
package com.vmware.vcac.platform.service.config;

import com.vmware.vcac.platform.config.ComponentRegistryConnectionInfoProvider;
import com.vmware.vcac.platform.security.SslCertificateTrust;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.cert.X509Certificate;

import org.springframework.util.Assert;

/**
 * The connection to the component registry of a platform, for a consumer that knows the platform's
 * URL: the registry is at <code>&lt;baseVcacUrl&gt;/component-registry/</code>, and its SSL
 * certificate is the one the given trust accepts, found on first use.
 */
public class ComponentRegistryConnectionInfoConsumerImpl implements ComponentRegistryConnectionInfoProvider {

   private static final String COMPONENT_REGISTRY_PATH = "component-registry/";

   private final URL componentRegistryUrl;
   private final SslCertificateTrust sslCertificateTrust;
   private X509Certificate componentRegistrySslCertificate;

   /**
    * @param baseVcacUrl
    *           the URL of the platform, e.g. https://host:443
    * @param sslCertificateTrust
    *           how the SSL certificate of the platform is trusted; may be null for an http URL
    */
   public ComponentRegistryConnectionInfoConsumerImpl(String baseVcacUrl, SslCertificateTrust sslCertificateTrust) {
      Assert.hasText(baseVcacUrl, "'baseVcacUrl' must not be empty.");
      // Adding the slash makes a base with or without one give the same registry URL, and a base
      // path such as /app is kept before component-registry/.
      String base = baseVcacUrl.endsWith("/") ? baseVcacUrl : baseVcacUrl + "/";
      try {
         this.componentRegistryUrl = new URL(base + COMPONENT_REGISTRY_PATH);
      } catch (MalformedURLException e) {
         throw new IllegalArgumentException("url is not properly formated: " + baseVcacUrl, e);
      }
      // This check runs after the URL is built because isHttps reads componentRegistryUrl; an
      // https base without a trust is rejected here rather than at the first certificate lookup.
      Assert.isTrue(sslCertificateTrust != null || !isHttps(),
            "'sslCertificateTrust' must not be null for an https URL.");
      this.sslCertificateTrust = sslCertificateTrust;
   }

   @Override
   public URI getComponentRegistryUri() {
      try {
         return componentRegistryUrl.toURI();
      } catch (URISyntaxException e) {
         throw new IllegalArgumentException("Error parsing component registry URI.", e);
      }
   }

   @Override
   public synchronized X509Certificate getComponentRegistrySslCertificate() {
      // Synchronized, so concurrent first calls contact the server once; a failed lookup leaves
      // the field null, so the next call tries again.
      if (componentRegistrySslCertificate == null && isHttps()) {
         componentRegistrySslCertificate = sslCertificateTrust.getTrustedCertificate(componentRegistryUrl);
      }
      return componentRegistrySslCertificate;
   }

   private boolean isHttps() {
      return "https".equalsIgnoreCase(componentRegistryUrl.getProtocol());
   }
}
