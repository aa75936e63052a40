/*
 * Carries out the Environment actions by writing to standard error and ending the JVM with
 * System.exit, so none of the exit methods return to the caller. The verbose flag decides whether
 * an exception is shown as a full stack trace or as just its message.
 */
package com.vmware.o11n.controlcenter.cmd;

import org.slf4j.Logger;

/**
 * Default implementation of {@link Environment}.
 */
public class EnvironmentImpl implements Environment {
	/**
	 * Starts as true, so stack traces are printed until Main copies the -v setting in during
	 * parameter post-processing.
	 */
	private boolean verbose = true;
	private Logger logger;

	@Override
	public Logger getLogger() {
		return logger;
	}
	
	@Override
	public void exit(String msg, int errorCode) {
		if (msg != null) {
			System.err.println(msg);
		}
		System.exit(errorCode);
	}

	@Override
	public void exit(Throwable t, int errorCode) {
		if (t != null) {
			if (verbose) {
				t.printStackTrace(System.err);
			} else {
				System.err.println(t.getMessage());
			}
		}
		System.exit(errorCode);
	}

	@Override
	public void exit(int errorCode) {
		exit((String) null, errorCode);
	}

	@Override
	public void exitBadCommand() {
		exitBadCommand(null);
	}

	@Override
	public void exitBadCommand(String msg) {
		// All bad-command exits use status 127; Main uses 1 for failures thrown by a command.
		exit(msg, 127);
	}

	@Override
	public void ignore(Throwable t) {
		// In quiet mode only the message is shown, prefixed with Ignoring:, and execution
		// continues.
		if (!verbose) {
			System.err.println("Ignoring:" + t.getMessage());
		}
		else {
			System.err.print("Ignoring:");
			t.printStackTrace(System.err);
		}
	}

	@Override
	public boolean isVerbose() {
		return verbose;
	}

	public void setVerbose(boolean verbose) {
		this.verbose = verbose;
	}

	public void setLogger(Logger logger) {
		this.logger = logger;
	}
	
}
