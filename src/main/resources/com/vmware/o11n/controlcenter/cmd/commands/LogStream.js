// Prints the server's log events at or above "level", polling the server until interrupted.

var minimum = levelRank(level);
var since = 0;
while (true) {
	var page = call(function() {
		return connector.getWithHeaders("/log/stream?since={since}", headers(JSON_ACCEPT), String(since));
	});
	page.events.forEach(function(event) {
		if (levelRank(event.level) >= minimum) {
			println(event.time + " " + event.level + " " + event.logger + " - " + event.message);
		}
	});
	since = page.next;
	java.lang.Thread.sleep(1000);
}
