// Helpers shared by the command scripts. It runs first, in the scope of the command script, which
// also holds "env", "connector" and the command's parameters.

var LEVELS = ["TRACE", "DEBUG", "INFO", "WARN", "ERROR"];

function println(text) {
	java.lang.System.out.println(String(text));
}

function fail(message, code) {
	env.exit(String(message), code || 1);
}

// The rank of a level name in LEVELS; fails on a name that is not there.
function levelRank(level) {
	var rank = LEVELS.indexOf(String(level).toUpperCase());
	if (rank < 0) {
		fail("Unknown level: " + level + " (one of " + LEVELS.join(", ") + ")");
	}
	return rank;
}

function headers(values) {
	var result = new org.springframework.http.HttpHeaders();
	for (var name in values) {
		result.add(name, values[name]);
	}
	return result;
}

var JSON_ACCEPT = {"Accept": "application/json"};
var JSON_CONTENT = {"Accept": "application/json", "Content-Type": "application/json"};

// Runs a call on the connector and returns the parsed JSON body of its answer. An error status
// ends the command with the status and the server's message.
function call(request) {
	try {
		return JSON.parse(String(request().getBody()));
	} catch (e) {
		var cause = e.javaException;
		if (cause instanceof org.springframework.web.client.HttpStatusCodeException) {
			fail("Server answered " + cause.getStatusCode().value() + ": " + cause.getResponseBodyAsString());
		}
		throw e;
	}
}
