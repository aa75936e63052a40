/*
 * Stands in for the remote-object binding library (vmodl): the fault InvalidArgument.
 */
package com.vmware.vim.binding.vmodl.fault;

public class InvalidArgument extends InvalidRequest {
   private static final long serialVersionUID = 1L;

   public InvalidArgument() {
   }

   public InvalidArgument(String message) {
      super(message);
   }
}
