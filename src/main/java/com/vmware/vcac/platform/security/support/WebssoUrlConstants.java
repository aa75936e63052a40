package com.vmware.vcac.platform.security.support;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

import org.springframework.web.util.UriComponentsBuilder;

/**
 * URLs of the services of the single-sign-on server. They are at the root of the server's host and
 * port, always over HTTPS.
 */
public final class WebssoUrlConstants {

   /** The first path segment of a tenant's token service: https://host:port/sts/{tenant}. */
   public static final String STS_PATH_SEGMENT = "sts";

   private WebssoUrlConstants() {
   }

   /**
    * @param ssoUrl
    *           any URL of the sign-on server; its host and port are taken (443 if it names no
    *           port)
    * @return the token service of the tenant
    */
   public static URL buildStsURL(String ssoUrl, String tenant) {
      URI uri = URI.create(ssoUrl);
      // The scheme and path of ssoUrl are dropped, and an input without a port, even an http one,
      // gets 443.
      return buildStsURL(uri.getHost(), uri.getPort() == -1 ? 443 : uri.getPort(), tenant);
   }

   /**
    * @return the token service of the tenant on the sign-on server at host and port
    */
   public static URL buildStsURL(String host, int port, String tenant) {
      try {
         // encode() percent-encodes the tenant as a path segment, so a tenant containing a space
         // or slash stays one segment.
         return UriComponentsBuilder.newInstance().scheme("https").host(host).port(port)
               .pathSegment(STS_PATH_SEGMENT, tenant).build().encode().toUri().toURL();
      } catch (MalformedURLException e) {
         throw new IllegalArgumentException("Not a sign-on server address: " + host + ":" + port, e);
      }
   }
}
