/*
 * Stands in for the remote-object binding library (vmodl): the base of the data objects.
 */
package com.vmware.vim.binding.impl.vmodl;

import java.io.Serializable;

public class DynamicDataImpl implements Serializable {
   private static final long serialVersionUID = 1L;
}
