/*
 * Serves as a version marker named in annotations; the private constructor forbids instances.
 */
package com.vmware.vim.binding.sso.version;

/**
 * Marks the bindings that came with version 1.5 of the single sign-on API.
 */
public final class version1_5 {
   private version1_5() {
   }
}
