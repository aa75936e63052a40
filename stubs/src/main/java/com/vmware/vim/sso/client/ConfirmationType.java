/*
 * Stands in for the single-sign-on client library: how the holder of a token proves it is theirs.
 */
package com.vmware.vim.sso.client;

public enum ConfirmationType {
   BEARER, HOLDER_OF_KEY
}
