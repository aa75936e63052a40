/*
 * Stands in for the remote-object client library: what every stub of a managed object also is.
 */
package com.vmware.vim.vmomi.core;

import com.vmware.vim.vmomi.core.impl.RequestContextImpl;

public interface Stub {

   /**
    * Sets the context that the next calls on this stub carry; null clears it.
    */
   void _setRequestContext(RequestContextImpl context);
}
