/*
 * Stands in for the remote-object client library: what a call carries besides its arguments.
 */
package com.vmware.vim.vmomi.core.impl;

import com.vmware.vim.vmomi.core.security.SignInfo;

public class RequestContextImpl {

   private SignInfo signInfo;

   public SignInfo getSignInfo() {
      return signInfo;
   }

   public void setSignInfo(SignInfo signInfo) {
      this.signInfo = signInfo;
   }
}
