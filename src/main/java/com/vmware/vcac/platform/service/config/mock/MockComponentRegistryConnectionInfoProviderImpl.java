/*
 * Supplies the component registry address and SSL certificate from the values given at
 * construction, and uses a localhost URL when the given URL is null. Both getters parse the stored
 * string through convertToUrl, so a malformed URL fails in either one. When no certificate was
 * given, the certificate getter obtains one through CertificateUtil.importSslCertificate for the
 * registry URL on first use and keeps it.
 */
package com.vmware.vcac.platform.service.config.mock;

import com.vmware.vcac.platform.config.ComponentRegistryConnectionInfoProvider;
import com.vmware.vcac.platform.security.CertificateUtil;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.cert.X509Certificate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A mock implementation of the {@link ComponentRegistryConnectionInfoProvider}
 * interface to define providers in a mock environment.
 */
public class MockComponentRegistryConnectionInfoProviderImpl implements ComponentRegistryConnectionInfoProvider {

   private static final Logger logger = LoggerFactory.getLogger(MockComponentRegistryConnectionInfoProviderImpl.class);

   private String componentRegistryUrl = "http://localhost:8080/component-registry/";
   private X509Certificate componentRegistrySslCertificate;
   
   /**
    * Creates a mock connection info provider.
    * @param componentRegistryUrl the component registry URL
    * @param componentRegistrySslCertificate the SSL certificate
    */
   public MockComponentRegistryConnectionInfoProviderImpl(final String componentRegistryUrl,
      final X509Certificate componentRegistrySslCertificate
   ) {
      // A null argument keeps the localhost default instead of storing null.
      if (null != componentRegistryUrl)
         this.componentRegistryUrl = componentRegistryUrl;

      this.componentRegistrySslCertificate = componentRegistrySslCertificate;
   }

   @Override
   public URI getComponentRegistryUri() {
      try {
         // A malformed string fails in convertToUrl with IllegalArgumentException before toURI
         // runs, so only a URL that parses but is not a valid URI reaches the catch below.
         return convertToUrl(componentRegistryUrl).toURI();
      } catch (URISyntaxException e) {
         throw new RuntimeException("Error parsing component registry URI.", e);
      }
   }

   @Override
   public X509Certificate getComponentRegistrySslCertificate() {
      // While the field stays null, each call tries the import again, and any failure, including a
      // malformed URL, is only logged and null is returned.
      if (null == componentRegistrySslCertificate) {
         try {
            componentRegistrySslCertificate = CertificateUtil.importSslCertificate(convertToUrl(componentRegistryUrl));
         } catch (Exception e) {
            logger.warn("No certificate configured for mock context.");
         }
      }

      return componentRegistrySslCertificate;
   }
   
   private URL convertToUrl(String url) {
      try {
         return new URL(url);
      } catch (MalformedURLException e) {
         throw new IllegalArgumentException("url is not properly formated: " + url + ". " + e.getMessage(), e);
      }
   }

}
