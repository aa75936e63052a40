/*
 * Receives the response body stream of Connector.download, which must be consumed before the
 * callback returns.
 */
package com.vmware.o11n.controlcenter.cmd;

import java.io.IOException;
import java.io.InputStream;

/**
 * Callback when file is downloaded.
 */
public interface DownloadCallback {
	public void onDownload(InputStream is) throws IOException;
}
