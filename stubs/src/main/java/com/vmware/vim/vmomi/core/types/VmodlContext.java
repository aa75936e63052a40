/*
 * Stands in for the remote-object client library: the binding packages whose types the client
 * knows.
 */
package com.vmware.vim.vmomi.core.types;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class VmodlContext {

   private static final Set<String> PACKAGES = new CopyOnWriteArraySet<String>();

   private VmodlContext() {
   }

   public static void initContext(String[] packageNames) {
      for (String packageName : packageNames) {
         PACKAGES.add(packageName);
      }
   }

   static boolean isKnown(Class<?> type) {
      for (String packageName : PACKAGES) {
         if (type.getName().startsWith(packageName + ".")) {
            return true;
         }
      }
      return false;
   }
}
