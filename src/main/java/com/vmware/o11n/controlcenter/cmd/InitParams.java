package com.vmware.o11n.controlcenter.cmd;

import com.beust.jcommander.Parameter;

import java.net.URI;
import java.net.URISyntaxException;

import org.springframework.util.StringUtils;

/**
 * Parameters passed in at initialization.
 */
public class InitParams {

	/**
	 * These defaults fill in whatever the endpoint omits in validate.
	 */
	private static final int DEFAULT_PORT = 8283;
	private static final String DEFAULT_CONTEXT_PATH = "/vco-controlcenter/api";

	@Parameter(names = "--auth", description = "Authentication token in the format username:password", required = false)
	private String auth;

	@Parameter(names = "--endpoint", description = "The API endpoint of ControlCenter, for example https://localhost:8283/vco-controlcenter/api", required = false)
	private String endpoint;

	private boolean dryRun;

	@Parameter(names = "-v", required = false, description = "Verbose output on error")
	private boolean verbose;

	@Parameter(names = "-h", required = false, description = "Prints this screen")
	private boolean help;

	@Parameter(names = "-d", required = false, hidden = true)
	private boolean debug;

	@Parameter(names = "--no-check-certificate", required = false, description = "Ignore any SSL errors")
	private boolean certIgnore;

	public String getEndpoint() {
		return endpoint;
	}

	public String getPassword() {
		// A limit of 2 splits only at the first colon, so admin:pa:ss gives the password pa:ss.
		String[] split = auth.split(":", 2);
		if (split.length == 2) {
			return split[1];
		}
		// With no colon, as in admin, the password is empty and getUsername returns the whole
		// string.
		return "";
	}

	public String getUsername() {
		if(auth==null){
			return null;
		}
		String[] split = auth.split(":", 2);
		if (split.length == 2 || split.length == 1) {
			return split[0];
		}
		return null;
	}

	public void setAuth(String auth) {
		this.auth = auth;
	}

	public void setEndpoint(String endpoint) {
		this.endpoint = endpoint;
	}

	public void validate(Environment env) {
		if (StringUtils.isEmpty(getEndpoint())) {
			env.exit("Endpoint not specified",127);
		} else {

			if (!getEndpoint().startsWith("http://") && !getEndpoint().startsWith("https://")) {
				setEndpoint("https://" + getEndpoint());
			}
			setEndpoint(StringUtils.trimTrailingCharacter(getEndpoint(), '/'));
			try {
				URI uri = new URI(getEndpoint());
				String path = uri.getPath();
				if (path == null || "".equals(path)) {
					path = DEFAULT_CONTEXT_PATH;
				}
				int port = uri.getPort();
				if (uri.getPort() == -1) {
					port = DEFAULT_PORT;
				}
				setEndpoint(uri.getScheme() + "://" + uri.getHost() + ":" + port + path);

			} catch (URISyntaxException e) {
				// keep the endpoint as it is
			} 
		}

		if (StringUtils.isEmpty(getUsername())) {
			env.exit("Username not specified",127);
		}
	}

	public boolean isDryRun() {
		return dryRun;
	}

	public boolean isVerbose() {
		return verbose;
	}

	public String getAuth() {
		return auth;
	}

	public boolean isHelp() {
		return help;
	}

	public boolean isCertIgnore() {
		return certIgnore;
	}

	public void setCertIgnore(boolean certIgnore) {
		this.certIgnore = certIgnore;
	}

	public boolean isDebug() {
		return debug;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}

}
