/*
 * Downloads the "/database/export" resource through the injected Connector and copies the received
 * stream to standard output, or to the file named by --out. setConnector must be called before
 * run(), since run dereferences the connector; the environment given to setEnvironment is ignored.
 */
package com.vmware.o11n.controlcenter.cmd.commands;

import com.beust.jcommander.Parameter;
import com.vmware.o11n.controlcenter.cmd.Command;
import com.vmware.o11n.controlcenter.cmd.Connector;
import com.vmware.o11n.controlcenter.cmd.DownloadCallback;
import com.vmware.o11n.controlcenter.cmd.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;

public class DbDump implements Command {
	@Parameter(names = "--out", required = false, description = "Output file. If missing writes to stdout")
	private String out = null;
	private Connector connector;
	private OutputStream stream;

	@Override
	public void run() throws Exception {
		// A null --out selects stdout; otherwise FileOutputStream creates the file or truncates an
		// existing one.
		if (this.out == null)
			this.stream = System.out;
		else
			this.stream = new FileOutputStream(new File(this.out));

		this.connector.download("/database/export", new DownloadCallback() {
			public void onDownload(InputStream is) throws IOException {
				IOUtils.copy(is, DbDump.this.stream);
			}
		});
	}

	@Override
	public void setEnvironment(Environment env) {

	}

	@Override
	public void setConnector(Connector init) {
		connector = init;
	}
}
