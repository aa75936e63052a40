package com.vmware.o11n.controlcenter.cmd;

import org.slf4j.Logger;

/**
 * System capabilities that a command can use.
 */
public interface Environment {

	/**
	 * Exits the program with a message.
	 * 
	 * @param msg message
	 * @param errorCode exit code
	 */
	public void exit(String msg, int errorCode);

	/**
	 * Exits the program with an exception.
	 * 
	 * @param t exception
	 * @param errorCode exit code
	 */
	public void exit(Throwable t, int errorCode);

	/**
	 * Exits the program.
	 * 
	 * @param errorCode exit code
	 */
	public void exit(int errorCode);

	/**
	 * Shows generic bad command message and exits.
	 */
	public void exitBadCommand();

	/**
	 * Shows the specified bad
	 * command message and exits.
	 * 
	 * @param msg message
	 */
	public void exitBadCommand(String msg);

	/**
	 * Reports an exception that is being ignored.
	 * 
	 * @param t exception
	 */
	public void ignore(Throwable t);

	/**
	 * Logger
	 * 
	 * @return logger
	 */
	public Logger getLogger();

	/**
	 * Is the user executing verbosely.
	 * 
	 * @return true if verbose
	 */
	public boolean isVerbose();
}
