/*
 * Runs a command as a Rhino script. run opens a Rhino context and fills a fresh top-level scope
 * with env, the connector and the subclass's JCommander-annotated fields. It then runs the shared
 * bootstrap.js, then the subclass's script from getCode, in that same scope. setEnvironment and
 * setConnector must be called before run, or the scripts will see null for those names.
 */
package com.vmware.o11n.controlcenter.cmd;

import com.beust.jcommander.DynamicParameter;
import com.beust.jcommander.Parameter;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.Charset;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptableObject;
import org.springframework.util.ReflectionUtils;

/**
 * A command that is implemented in JavaScript.
 */
public abstract class JsCommand implements Command {
	private Environment env;
	private Connector connector;

	@Override
	public void setEnvironment(Environment env) {
		this.env = env;
	}

	@Override
	public void setConnector(Connector connector) {
		this.connector = connector;
	}

	@Override
	public void run() throws Exception {
		Context.enter();
		try {
			Context context = Context.getCurrentContext();
			// Level -1 runs the script in Rhino's interpreter rather than compiling it to Java
			// bytecode.
			context.setOptimizationLevel(-1);

			final ScriptableObject scope = context.initStandardObjects();

			scope.put("env", scope, javaToJs(scope, env));
			scope.put("connector", scope, javaToJs(scope, connector));
			putParamsInScope(scope);

			// Bootstrap runs first in the same scope, so whatever it defines is visible to the
			// main script.
			context.evaluateReader(scope, bootstrapReader(), "bootstrap.js", 1, null);
			context.evaluateReader(scope, getCode(), "<<main>>", 1, null);
		} finally {
			// Context.exit pairs with Context.enter above and releases the context from this
			// thread even when a script throws.
			Context.exit();
		}
	}

	private void putParamsInScope(ScriptableObject scope) {
		// getDeclaredFields returns only the concrete subclass's own fields, so annotated fields
		// of superclasses are not exported; each field appears in the script under its Java name.
		Field[] fields = getClass().getDeclaredFields();
		for (Field f : fields) {
			if(f.getAnnotation(Parameter.class)!=null){
				ReflectionUtils.makeAccessible(f);
				Object value = ReflectionUtils.getField(f, this);
				scope.put(f.getName(), scope, javaToJs(scope, value));
			}
		}

		fields = getClass().getDeclaredFields();
		for (Field f : fields) {
			if(f.getAnnotation(DynamicParameter.class)!=null){
				ReflectionUtils.makeAccessible(f);
				Object value = ReflectionUtils.getField(f, this);
				scope.put(f.getName(), scope, javaToJs(scope, value));
			}
		}
	}

	private Object javaToJs(ScriptableObject scope, Object o) {
		return Context.javaToJS(o, scope);
	}

	private Reader bootstrapReader() {
		InputStream stream = getClass().getClassLoader().getResourceAsStream(
				"com/vmware/o11n/controlcenter/cmd/bootstrap.js");
		return new InputStreamReader(stream, Charset.forName("UTF-8"));
	}

	/**
	 * Gets the actual code.
	 * 
	 * @return reader
	 */
	protected abstract Reader getCode();

	/**
	 * The resource name comes from the runtime class: a subclass
	 * com.vmware.o11n.controlcenter.cmd.commands.LogStream loads
	 * com/vmware/o11n/controlcenter/cmd/commands/LogStream.js from the classpath.
	 */
	protected Reader getDefaultCode() {
		String path = getClass().getName();
		path = path.replace('.', '/');
		path = path + ".js";
		InputStream stream = getClass().getClassLoader().getResourceAsStream(path);
		if (stream == null) {
			throw new AssertionError("cannot find required file " + path);
		}
		return new InputStreamReader(stream, Charset.forName("UTF-8"));
	}
}
