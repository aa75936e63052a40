/*
 * Stands in for the remote-object binding library (vmodl): the supertype of every managed
 * (remote) interface.
 */
package com.vmware.vim.binding.vmodl;

public interface ManagedObject {
}
