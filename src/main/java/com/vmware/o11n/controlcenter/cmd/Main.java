/*
 * Runs the controlcenter command-line tool. The constructor registers each command under its name
 * and builds a JCommander that parses the global options into InitParams and the command options
 * into the command objects. start parses the arguments and handles -h and -d. It then fills in
 * missing auth and endpoint values from environment variables, validates them and runs the chosen
 * command with a new Connector and the shared environment. Any failure ends the process through
 * EnvironmentImpl.
 */
package com.vmware.o11n.controlcenter.cmd;

import com.beust.jcommander.JCommander;
import com.vmware.o11n.controlcenter.cmd.commands.DbDump;
import com.vmware.o11n.controlcenter.cmd.commands.LogConfig;
import com.vmware.o11n.controlcenter.cmd.commands.LogStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.slf4j.LoggerFactory;

public class Main {

	private static final String ENV_CC_AUTH = "CC_AUTH";
	private static final String ENV_CC_ENDPOINT = "CC_ENDPOINT";
	private static final String ENV_CC_AUTH_FILE = "CC_AUTH_FILE";
	/**
	 * A TreeMap keeps the command names sorted, which fixes the order in which they are registered
	 * with JCommander.
	 */
	private final Map<String, Command> commands = new TreeMap<String, Command>();
	private final InitParams initParams;
	private EnvironmentImpl environment;
	private JCommander commander;

	public static void main(String[] args) {
		new Main().start(args);
	}

	public Main() {
		// Commands must exist before makeCommander registers them, and initParams must be set
		// before JCommander binds to it.
		initCommands();
		initParams = new InitParams();
		environment = new EnvironmentImpl();
		commander = makeCommander();
	}

	private void initCommands() {
		commands.put("log-stream", new LogStream());
		commands.put("log-config", new LogConfig());
		commands.put("db-dump", new DbDump());
	}

	private void tryEndpoint() {
		if (initParams.getEndpoint() == null) {
			String endpoint = System.getenv(ENV_CC_ENDPOINT);
			initParams.setEndpoint(endpoint);
		}
	}

	private void tryAuth() {
		if (initParams.getAuth() == null) {
			String auth = System.getenv(ENV_CC_AUTH);
			initParams.setAuth(auth);
		}
	}

	// The first entry of the properties file is taken as username=password
	private void tryConfigFile() {
		if (initParams.getAuth() == null) {
			String file = System.getenv(ENV_CC_AUTH_FILE);
			if (file != null) {
				Properties props = new Properties();
				FileInputStream fis = null;
				try {
					fis = new FileInputStream(file);
					props.load(fis);
					if (props.isEmpty() == false) {
						String username = props.keySet().iterator().next().toString();
						String password = props.getProperty(username);
						// A file holding admin=secret gives the auth string admin:secret.
						initParams.setAuth(username + ":" + password);
					}
				} catch (IOException e) {

				} finally {
					if (fis != null) {
						try {
							fis.close();
						} catch (IOException e) {
						}
					}
				}
			}
		}
	}

	private void start(String[] args) {
		try {
			commander.parse(args);
		} catch (Exception e) {
			usage();
			// exitBadCommand ends the JVM, so an unparsable command line never reaches the help
			// check.
			environment.exitBadCommand(e.getMessage());
		}
		if (initParams.isHelp()) {
			usage();
			environment.exit(0);
		}

		if (initParams.isDebug()) {
			// The property is set before the first LoggerFactory call below, so the SLF4J simple
			// logger sees trace as the default level when it initialises.
			System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "trace");
		}

		environment.setLogger(LoggerFactory.getLogger("env"));

		// Validation must happen before runCommand, because the Connector reads the normalised
		// endpoint and the credentials.
		postProcessParams();
		runCommand();
	}

	private void usage() {
		StringBuilder sb = new StringBuilder();
		commander.usage(sb);
		System.err.println(sb);
	}

	private void runCommand() {
		String parsedCommand = commander.getParsedCommand();

		if (parsedCommand == null) {
			usage();
			environment.exitBadCommand();
		}

		Command command = commands.get(parsedCommand);

		if (command == null) {
			usage();
			environment.exitBadCommand();
		} else {
			command.setConnector(new Connector(initParams));
			command.setEnvironment(environment);
			try {
				command.run();
			} catch (Exception e) {
				// Any exception from a command exits with status 1, shown in full or as a message
				// depending on -v.
				environment.exit(e, 1);
			}
		}

	}

	private void postProcessParams() {
		environment.setVerbose(initParams.isVerbose());
		// Priority for auth: --auth on the command line, then CC_AUTH, then the first entry of the
		// CC_AUTH_FILE file; each step acts only while auth is still null.
		tryAuth();
		tryConfigFile();
		tryEndpoint();
		initParams.validate(environment);

	}

	private JCommander makeCommander() {
		// Options on initParams are global and come before the command name, while each registered
		// command object gets its own @Parameter fields filled when its name is parsed.
		JCommander jc = new JCommander(initParams);
		jc.setProgramName("controlcenter");
		for (String cmd : commands.keySet()) {
			jc.addCommand(cmd, commands.get(cmd));
		}
		return jc;
	}

}
