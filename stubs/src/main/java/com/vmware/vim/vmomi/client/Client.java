/*
 * Stands in for the remote-object client library: a client of one server, making stubs of its
 * managed objects. This replacement's client (impl.LocalClient) calls, in memory, the server
 * objects that a stand-in has bound to the client's URI.
 */
package com.vmware.vim.vmomi.client;

import java.net.URI;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.impl.LocalClient;

public interface Client {

   /**
    * @return a stub of the managed object, which also implements {@link com.vmware.vim.vmomi.core.Stub}
    */
   <T extends ManagedObject> T createStub(Class<T> type, ManagedObjectReference ref);

   final class Factory {

      private Factory() {
      }

      public static Client createClient(URI serverUri, Class<?> version) {
         // The version class is ignored here; every client reaches the same bound objects,
         // whatever version it names.
         return new LocalClient(serverUri);
      }

      /**
       * The HTTP settings are accepted; an in-memory call has no connection to apply them to.
       */
      public static Client createClient(URI serverUri, Class<?> version, HttpClientConfiguration config) {
         return new LocalClient(serverUri);
      }
   }
}
