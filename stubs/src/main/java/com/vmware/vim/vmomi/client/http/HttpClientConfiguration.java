/*
 * Stands in for the remote-object client library: the settings a client is created with.
 */
package com.vmware.vim.vmomi.client.http;

public final class HttpClientConfiguration {

   private HttpConfiguration httpConfiguration;

   private HttpClientConfiguration() {
   }

   public void setHttpConfiguration(HttpConfiguration httpConfiguration) {
      this.httpConfiguration = httpConfiguration;
   }

   public static final class Factory {
      public static HttpClientConfiguration newInstance() {
         return new HttpClientConfiguration();
      }
   }
}
