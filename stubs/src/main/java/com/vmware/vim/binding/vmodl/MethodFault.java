/*
 * Stands in for the remote-object binding library (vmodl): the base of every fault a remote call
 * reports. Unchecked, as the callers catch faults that their calls do not declare.
 */
package com.vmware.vim.binding.vmodl;

public class MethodFault extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public MethodFault() {
   }

   public MethodFault(String message) {
      super(message);
   }
}
