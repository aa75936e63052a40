// Prints the logging configuration: all of it, or the one logger that "get" names. With --set:
// options it sets those levels first and prints the result.

var config;
if (params.size() == 0) {
	config = call(function() {
		return connector.getWithHeaders("/log/config", headers(JSON_ACCEPT));
	});
} else {
	var levels = {};
	var entries = params.entrySet().iterator();
	while (entries.hasNext()) {
		var entry = entries.next();
		levelRank(entry.getValue());
		levels[String(entry.getKey())] = String(entry.getValue()).toUpperCase();
	}
	config = call(function() {
		return connector.postWithHeaders("/log/config", JSON.stringify(levels), headers(JSON_CONTENT));
	});
}

if (get == "ALL") {
	Object.keys(config).sort().forEach(function(logger) {
		println(logger + " = " + config[logger]);
	});
} else if (config.hasOwnProperty(get)) {
	println(get + " = " + config[get]);
} else {
	fail("Unknown logger: " + get);
}
