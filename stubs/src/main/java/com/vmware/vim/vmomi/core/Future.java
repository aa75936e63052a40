/*
 * Stands in for the remote-object client library: the completion handler of an asynchronous call.
 * The in-memory client of this replacement makes blocking calls only.
 */
package com.vmware.vim.vmomi.core;

public interface Future<T> {
}
