/*
 * Stands in for the remote-object client library: checks a server certificate by its thumbprint.
 * The in-memory client of this replacement has no TLS, so nothing calls it.
 */
package com.vmware.vim.vmomi.client.http;

public interface ThumbprintVerifier {
}
