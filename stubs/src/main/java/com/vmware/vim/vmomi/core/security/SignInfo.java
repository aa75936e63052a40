/*
 * Stands in for the remote-object client library: the token (and for a holder-of-key token, the
 * key) that a call is signed with.
 */
package com.vmware.vim.vmomi.core.security;

import java.security.PrivateKey;

import com.vmware.vim.sso.client.SamlToken;

public interface SignInfo {

   PrivateKey getPrivateKey();

   SamlToken getSamlToken();
}
