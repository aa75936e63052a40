/*
 * Keeps references to a Rhino bridge class and to the SLF4J and Commons Logging factories in a
 * static array; the private constructor prevents instances.
 */
package com.vmware.o11n.controlcenter.cmd;

import org.apache.commons.logging.LogFactory;
import org.mozilla.javascript.jdk15.VMBridge_jdk15;
import org.slf4j.LoggerFactory;

/**
 * A hack to inject classes early.
 */
public final class ShaderHack {
	private ShaderHack() {
	}

	static Class[] CLASSES = new Class[] {
		VMBridge_jdk15.class,
		LoggerFactory.class,
		LogFactory.class
	};
}
