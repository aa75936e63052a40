/*
 * Serves as a version marker named in annotations; the private constructor forbids instances.
 */
package com.vmware.vim.binding.sso.version;

/**
 * Marks the bindings that came with the first version of the single sign-on API.
 */
public final class version1 {
   private version1() {
   }
}
