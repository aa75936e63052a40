/*
 * Fetches a tenant's SAML identity provider metadata over HTTPS from the SSO server and turns it
 * into an IDPConfiguration for subclasses. doGetIdPConfiguration builds the metadata URI from the
 * SSO host and port and gets a RestTemplate tied to the given SSL certificate. It then runs the
 * GET through RetriableOperation and hands the response body to IdpUtils for parsing. The
 * RestTemplate is created once and kept in a field.
 */
package com.vmware.vcac.authentication.http.idp;

import com.vmware.identity.websso.client.IDPConfiguration;
import com.vmware.vcac.platform.rest.client.support.RetriableOperation;
import com.vmware.vcac.platform.security.SecureClientHttpRequestFactory;
import com.vmware.vcac.platform.security.support.IdpUtils;

import java.net.URI;
import java.security.cert.X509Certificate;
import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 *
 * Base implementation of {@link IdpMetadataSettingRetriever}. Hides some of the details for retrieving the Idp metadata.
 *
 */
public abstract class AbstractIdpMetadataSettingRetriever implements IdpMetadataSettingRetriever {

   /**
    * Named after the interface, not the concrete class, so every subclass logs under the same
    * logger name.
    */
   protected static final Logger logger = LoggerFactory.getLogger(IdpMetadataSettingRetriever.class);
   /**
    * Created on the first call and reused afterwards, so the certificate passed on later calls is
    * ignored.
    */
   private RestTemplate webssoTemplate;

   /**
    * Hides all the details around making a rest call to retrieve the IDP metadata from SSO, parsing its contents and transforming to {@link IDPConfiguration}
    */
   protected IDPConfiguration doGetIdPConfiguration(final String tenant, URI ssoUri, X509Certificate ssoSslCertificate) {
      final RestTemplate webssoTemplate = getSsoRestTemplate(ssoSslCertificate);
      final URI uri = buildSsoMetadataURI(tenant, ssoUri);
      logger.debug("Retrieving IdP configuration from {}", uri);

      RetriableOperation<ResponseEntity<String>> retriableOperation = new RetriableOperation<>(new Callable<ResponseEntity<String>>() {
          @Override
          public ResponseEntity<String> call() {
              return webssoTemplate.getForEntity(uri, String.class);
          }
      });
      // Only HttpClientErrorException is retried, and the wait setting is 3 seconds; any other
      // exception propagates to the caller.
      ResponseEntity<String> entity = retriableOperation.waitInSecondsFor(3).retryOnExpectedException(HttpClientErrorException.class).call();
      return IdpUtils.getIdPConfigurationFromMetadata(tenant, entity.getBody());
   }

   /**
    * Keeps only the host and port of ssoUri and always uses https, dropping any scheme or path it
    * had; for tenant "acme" the path becomes /websso/SAML2/Metadata/acme.
    */
   private URI buildSsoMetadataURI(String tenant, URI ssoUri) {
      UriComponentsBuilder builder = UriComponentsBuilder.newInstance().scheme("https").host(ssoUri.getHost())
                                                         .port(ssoUri.getPort())
                                                         .pathSegment("websso", "SAML2", "Metadata", tenant);
      URI uri = builder.build().toUri();
      return uri;
   }

   private RestTemplate getSsoRestTemplate(X509Certificate ssoSslCertificate) {
      if (null == webssoTemplate) {
         webssoTemplate = new RestTemplate(new SecureClientHttpRequestFactory(ssoSslCertificate));
      }
      return webssoTemplate;
   }
}
