/*
 * Stands in for the remote-object client library: a binding type as the protocol names it.
 */
package com.vmware.vim.vmomi.core.types;

public final class VmodlType {

   private final String wsdlName;

   VmodlType(String wsdlName) {
      this.wsdlName = wsdlName;
   }

   public String getWsdlName() {
      return wsdlName;
   }
}
