/*
 * Script command that reuses JsCommand's default code and takes one --level option, which defaults
 * to INFO.
 */
package com.vmware.o11n.controlcenter.cmd.commands;

import com.beust.jcommander.Parameter;
import com.vmware.o11n.controlcenter.cmd.JsCommand;

import java.io.Reader;

public class LogStream extends JsCommand {
	@Parameter(names = "--level", required = false, description = "Show only event bellow this level")
	private String level = "INFO";

	@Override
	protected Reader getCode() {
		return super.getDefaultCode();
	}
}
