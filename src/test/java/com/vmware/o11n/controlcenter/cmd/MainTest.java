/*
 * Runs Main in a child JVM against a ControlCenterStandIn that accepts user admin with password
 * secret, and checks the child's standard output, standard error and exit code. start() builds the
 * command line and clears the CC_ variables from the environment, and run() collects both streams
 * and then waits for the exit code. The tests cover setting and reading log levels, a live log
 * stream, a gzipped database dump, and refused invocations. The exit codes expected are 0 on
 * success, 1 when the server refuses or a name is unknown, and 127 when the endpoint, the user or
 * a known command is missing.
 */
package com.vmware.o11n.controlcenter.cmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.commons.io.IOUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.controlcenter.ControlCenterStandIn;

/**
 * Runs the controlcenter program as its users do, in a child process, against the stand-in.
 */
public class MainTest {

	private static ControlCenterStandIn server;
	private static String endpoint;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new ControlCenterStandIn(0, "admin", "secret");
		// The port is known only after the server starts on port 0, so the endpoint is built from
		// getPort().
		endpoint = "https://localhost:" + server.getPort();
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Test
	public void logConfigSetsAndPrintsLevels() throws Exception {
		Result set = run(null, "--endpoint", endpoint, "--auth", "admin:secret", "--no-check-certificate",
				"log-config", "--set:com.example=debug");
		// The child's error output serves as the assertion message, so a failing run shows its own
		// error.
		assertEquals(set.err, 0, set.code);
		// Setting a level prints the whole configuration, root included, and the level given in
		// lower case is printed in upper case.
		assertEquals("ROOT = INFO\ncom.example = DEBUG\n", set.out);

		Result get = run(null, "--endpoint", endpoint, "--auth", "admin:secret", "--no-check-certificate",
				"log-config", "--get", "com.example");
		assertEquals("com.example = DEBUG\n", get.out);
	}

	@Test
	public void logStreamPrintsEventsAtOrAboveLevel() throws Exception {
		// Both events are logged before the client starts, so the test relies on the stream
		// delivering events that were already logged; the DEBUG one is below WARN.
		server.log("DEBUG", "test", "hidden below the level");
		server.log("WARN", "test", "shown at the level");
		Process process = start(null, "--endpoint", endpoint, "--auth", "admin:secret", "--no-check-certificate",
				"log-stream", "--level", "WARN");
		try {
			BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
			String line;
			// Reads line by line until the WARN event appears. A null line means the process ended
			// first, and any line with the DEBUG text or an INFO level fails at once.
			do {
				line = out.readLine();
				assertTrue("no event line arrived", line != null);
				assertTrue(line, !line.contains("hidden") && !line.contains(" INFO "));
			} while (!line.contains("shown at the level"));
			assertTrue(line, line.endsWith(" WARN test - shown at the level"));
		} finally {
			// The streaming process is destroyed in every case, so it never outlives the test.
			process.destroy();
		}
	}

	@Test
	public void dbDumpWritesTheExport() throws Exception {
		File file = File.createTempFile("dump", ".gz");
		file.deleteOnExit();
		// The endpoint and the credentials come from the environment here; the certificate check
		// stays on unless the option turns it off.
		File auth = File.createTempFile("auth", ".properties");
		auth.deleteOnExit();
		try (FileWriter writer = new FileWriter(auth)) {
			writer.write("admin=secret\n");
		}
		// env holds name and value pairs. The endpoint here has no scheme, and the credentials
		// come from a file in name=password form.
		String[] env = { "CC_ENDPOINT", "localhost:" + server.getPort(), "CC_AUTH_FILE", auth.getPath() };
		// Without --no-check-certificate the run fails with code 1 and writes nothing to the dump
		// file.
		Result refused = run(env, "db-dump", "--out", file.getPath());
		assertEquals(1, refused.code);
		assertEquals(0, file.length());
		Result result = run(env, "--no-check-certificate", "db-dump", "--out", file.getPath());
		assertEquals(result.err, 0, result.code);
		// The dump is gzipped JSON whose first key is loggers.
		String export = IOUtils.toString(new GZIPInputStream(new FileInputStream(file)), "UTF-8");
		assertTrue(export, export.startsWith("{\"loggers\":{\"ROOT\":"));
	}

	@Test
	public void refusesBadInvocations() throws Exception {
		// All three cases exit with 127 and a one-line message on standard error.
		Result noEndpoint = run(null, "--auth", "admin:secret", "log-config");
		assertEquals(127, noEndpoint.code);
		assertEquals("Endpoint not specified", noEndpoint.err.trim());

		Result noUser = run(null, "--endpoint", endpoint, "log-config");
		assertEquals(127, noUser.code);
		assertEquals("Username not specified", noUser.err.trim());

		Result unknownCommand = run(null, "--endpoint", endpoint, "--auth", "admin:secret", "log-tail");
		assertEquals(127, unknownCommand.code);
		assertTrue(unknownCommand.err, unknownCommand.err.contains("Expected a command, got log-tail"));
	}

	@Test
	public void reportsUnknownNamesAndRefusedCredentials() throws Exception {
		String[] common = { "--endpoint", endpoint, "--no-check-certificate" };
		// These three cases pass the argument checks and exit with 1: an unknown level, an unknown
		// logger, and a wrong password reported with the HTTP status.
		Result level = run(null, concat(common, "--auth", "admin:secret", "log-stream", "--level", "LOUD"));
		assertEquals(1, level.code);
		assertTrue(level.err, level.err.contains("Unknown level: LOUD"));

		Result logger = run(null, concat(common, "--auth", "admin:secret", "log-config", "--get", "no.such"));
		assertEquals(1, logger.code);
		assertTrue(logger.err, logger.err.contains("Unknown logger: no.such"));

		Result password = run(null, concat(common, "--auth", "admin:wrong", "log-config"));
		assertEquals(1, password.code);
		assertTrue(password.err, password.err.contains("Server answered 401"));
	}

	/**
	 * Returns a new array with first's items followed by second's; for example, {a, b} and c give
	 * {a, b, c}.
	 */
	private static String[] concat(String[] first, String... second) {
		List<String> all = new ArrayList<String>(Arrays.asList(first));
		all.addAll(Arrays.asList(second));
		return all.toArray(new String[all.size()]);
	}

	private static Process start(String[] env, String... args) throws Exception {
		// The child uses the test JVM's own java binary and class path, with Main as its entry
		// point.
		List<String> command = new ArrayList<String>(Arrays.asList(
				new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), Main.class.getName()));
		command.addAll(Arrays.asList(args));
		ProcessBuilder builder = new ProcessBuilder(command);
		Map<String, String> environment = builder.environment();
		// The three CC_ variables are removed so that values inherited from the test's environment
		// cannot supply an endpoint or credentials; only the pairs passed in env are set.
		environment.remove("CC_ENDPOINT");
		environment.remove("CC_AUTH");
		environment.remove("CC_AUTH_FILE");
		// env alternates name and value, so an odd length throws ArrayIndexOutOfBoundsException on
		// the last name.
		for (int i = 0; env != null && i < env.length; i += 2) {
			environment.put(env[i], env[i + 1]);
		}
		return builder.start();
	}

	private static Result run(String[] env, String... args) throws Exception {
		Process process = start(env, args);
		Result result = new Result();
		// Both streams are read to their end before waitFor(), which then returns the exit code.
		result.out = IOUtils.toString(process.getInputStream(), "UTF-8");
		result.err = IOUtils.toString(process.getErrorStream(), "UTF-8");
		result.code = process.waitFor();
		return result;
	}

	private static class Result {
		String out;
		String err;
		int code;
	}
}
