/*
 * Stands in for the remote-object binding library (vmodl): the fault SecurityError.
 */
package com.vmware.vim.binding.vmodl.fault;

import com.vmware.vim.binding.vmodl.RuntimeFault;

public class SecurityError extends RuntimeFault {
   private static final long serialVersionUID = 1L;

   public SecurityError() {
   }

   public SecurityError(String message) {
      super(message);
   }
}
