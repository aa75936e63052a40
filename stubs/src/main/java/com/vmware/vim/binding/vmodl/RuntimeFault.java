/*
 * Stands in for the remote-object binding library (vmodl): the base of the faults any call may
 * report.
 */
package com.vmware.vim.binding.vmodl;

public class RuntimeFault extends MethodFault {
   private static final long serialVersionUID = 1L;

   public RuntimeFault() {
   }

   public RuntimeFault(String message) {
      super(message);
   }
}
