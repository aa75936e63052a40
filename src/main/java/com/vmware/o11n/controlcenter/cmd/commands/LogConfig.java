/*
 * Script command that takes its script from JsCommand's default code, with --get defaulting to ALL
 * and --set: pairs collected into a map.
 */
package com.vmware.o11n.controlcenter.cmd.commands;

import com.beust.jcommander.DynamicParameter;
import com.beust.jcommander.Parameter;
import com.vmware.o11n.controlcenter.cmd.JsCommand;

import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

public class LogConfig extends JsCommand {
	@Parameter(names = "--get", required = false, description = "Prints a specific logging configuration")
	private String get = "ALL";

	/**
	 * JCommander's dynamic parameter fills this map from each --set:name=value argument, keyed by
	 * name.
	 */
	@DynamicParameter(names = "--set:", required = false, description = "Set specific login configuration")
	private Map<String, String> params = new HashMap<String, String>();

	@Override
	protected Reader getCode() {
		return super.getDefaultCode();
	}
}
