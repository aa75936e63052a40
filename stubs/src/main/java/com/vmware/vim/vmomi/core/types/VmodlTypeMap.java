/*
 * Stands in for the remote-object client library: finds the protocol type of a binding class of
 * a package given to VmodlContext.initContext, by its @wsdlName.
 */
package com.vmware.vim.vmomi.core.types;

import com.vmware.vim.binding.vmodl.wsdlName;

public final class VmodlTypeMap {

   private static final VmodlTypeMap INSTANCE = new VmodlTypeMap();

   private VmodlTypeMap() {
   }

   /**
    * @return the type of the class, or null for a class of no known package
    */
   public VmodlType getEvdatixType(Class<?> type) {
      if (!VmodlContext.isKnown(type)) {
         return null;
      }
      wsdlName name = type.getAnnotation(wsdlName.class);
      return new VmodlType(name != null ? name.value() : type.getSimpleName());
   }

   public static final class Factory {
      public static VmodlTypeMap getTypeMap() {
         return INSTANCE;
      }
   }
}
