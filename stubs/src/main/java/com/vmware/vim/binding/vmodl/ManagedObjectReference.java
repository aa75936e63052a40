/*
 * Stands in for the remote-object binding library (vmodl): a reference to a managed object on the
 * server, by its type and its id.
 */
package com.vmware.vim.binding.vmodl;

public class ManagedObjectReference {

   private String type;
   private String value;

   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public String getValue() {
      return value;
   }

   public void setValue(String value) {
      this.value = value;
   }
}
