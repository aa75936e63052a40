/*
 * Stands in for the remote-object binding library (vmodl): the fault InvalidRequest.
 */
package com.vmware.vim.binding.vmodl.fault;

import com.vmware.vim.binding.vmodl.RuntimeFault;

public class InvalidRequest extends RuntimeFault {
   private static final long serialVersionUID = 1L;

   public InvalidRequest() {
   }

   public InvalidRequest(String message) {
      super(message);
   }
}
