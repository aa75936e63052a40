package com.vmware.o11n.controlcenter.cmd;

/**
 * A command.
 */
public interface Command {
	/**
	 * Injects an environment object into the command.
	 * 
	 * @param e environment object
	 */
	public void setEnvironment(Environment e);

	/**
	 * Injects a connector into the command.
	 * 
	 * @param conn connector
	 */
	public void setConnector(Connector conn);

	/**
	 * Runs the command.
	 * 
	 * @throws Exception command specific
	 */
	public void run() throws Exception;
}
