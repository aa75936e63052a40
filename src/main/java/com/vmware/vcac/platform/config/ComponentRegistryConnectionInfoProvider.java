package com.vmware.vcac.platform.config;

import java.net.URI;
import java.security.cert.X509Certificate;

/**
 * Where the component registry is and how its SSL certificate is trusted.
 */
public interface ComponentRegistryConnectionInfoProvider {

   /**
    * @return the root URI of the component registry's REST API, ending with a slash
    */
   URI getComponentRegistryUri();

   /**
    * @return the SSL certificate the component registry is trusted by; null for an http URI
    */
   X509Certificate getComponentRegistrySslCertificate();
}
