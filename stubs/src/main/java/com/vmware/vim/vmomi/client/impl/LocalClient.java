/*
 * Stands in for the remote-object client library: a client whose calls go in memory to the server
 * objects that a stand-in has bound to the client's URI, by managed object id. Each client is one
 * session; while a call runs, the server object reads its session and request context with
 * currentCall().
 */
package com.vmware.vim.vmomi.client.impl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidRequest;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.exception.ConnectionException;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;

public final class LocalClient implements Client {

   private static final Map<URI, Map<String, ManagedObject>> SERVERS = new ConcurrentHashMap<URI, Map<String, ManagedObject>>();
   private static final ThreadLocal<Call> CURRENT = new ThreadLocal<Call>();

   private final URI serverUri;

   public LocalClient(URI serverUri) {
      this.serverUri = serverUri;
   }

   /**
    * Makes the managed objects, by id, answer the clients of the URI.
    */
   public static void bind(URI serverUri, Map<String, ManagedObject> objects) {
      SERVERS.put(serverUri, objects);
   }

   public static void unbind(URI serverUri) {
      SERVERS.remove(serverUri);
   }

   /**
    * @return the call in progress on this thread, or null
    */
   public static Call currentCall() {
      return CURRENT.get();
   }

   @Override
   public <T extends ManagedObject> T createStub(Class<T> type, final ManagedObjectReference ref) {
      InvocationHandler handler = new InvocationHandler() {
         private RequestContextImpl context;

         @Override
         public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Any method of Stub is taken as _setRequestContext. The context is kept in this
            // handler and goes with every later call through this stub, rather than with a network
            // session.
            if (method.getDeclaringClass() == Stub.class) {
               context = (RequestContextImpl) args[0];
               return null;
            }
            return call(ref, context, method, args);
         }
      };
      return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type, Stub.class }, handler));
   }

   private Object call(ManagedObjectReference ref, RequestContextImpl context, Method method, Object[] args)
         throws Throwable {
      Map<String, ManagedObject> objects = SERVERS.get(serverUri);
      if (objects == null) {
         throw new ConnectionException("No server at " + serverUri, null);
      }
      ManagedObject target = objects.get(ref.getValue());
      if (target == null || !method.getDeclaringClass().isInstance(target)) {
         throw new InvalidRequest("No managed object " + ref.getValue() + " of " + method.getDeclaringClass().getName());
      }
      CURRENT.set(new Call(this, context));
      try {
         // The call runs on the caller's thread, and a fault that the server object throws reaches
         // the caller unwrapped.
         return method.invoke(target, args);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      } finally {
         CURRENT.remove();
      }
   }

   /**
    * A call in progress: the session (the client) it comes from and the context it carries.
    */
   public static final class Call {
      private final Object session;
      private final RequestContextImpl requestContext;

      Call(Object session, RequestContextImpl requestContext) {
         this.session = session;
         this.requestContext = requestContext;
      }

      public Object getSession() {
         return session;
      }

      /**
       * @return the context set on the stub, or null
       */
      public RequestContextImpl getRequestContext() {
         return requestContext;
      }
   }
}
