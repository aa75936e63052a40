/*
 * Stand-in, not part of the project: a plain control-center server for the controlcenter program.
 * It serves the API paths the command scripts and DbDump call, over HTTPS with a certificate it makes
 * at start, behind Basic authentication against one user. It holds a list of log events and a map of
 * logger levels in memory; the database export is a gzip of what it holds.
 *
 *   java -cp "target/classes:target/lib/*" standin.controlcenter.ControlCenterStandIn PORT USER PASSWORD
 */
package standin.controlcenter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPOutputStream;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import standin.SelfSignedTls;

public class ControlCenterStandIn {

   public static final String BASE_PATH = "/vco-controlcenter/api";
   private static final List<String> LEVELS = Arrays.asList("TRACE", "DEBUG", "INFO", "WARN", "ERROR");

   private final ObjectMapper json = new ObjectMapper();
   private final String expectedAuthorization;
   private final List<Map<String, String>> events = new ArrayList<Map<String, String>>();
   private final Map<String, String> levels = new TreeMap<String, String>();
   private final HttpServer server;

   public ControlCenterStandIn(int port, String user, String password) throws Exception {
      expectedAuthorization = "Basic " + Base64.getEncoder().encodeToString(
            (user + ":" + password).getBytes(StandardCharsets.UTF_8));
      levels.put("ROOT", "INFO");
      server = new SelfSignedTls("localhost").newServer(port);
      server.createContext(BASE_PATH, this::handle);
      server.start();
      log("INFO", "server", "Listening on port " + getPort());
   }

   public int getPort() {
      return server.getAddress().getPort();
   }

   public void stop() {
      server.stop(0);
   }

   /**
    * Adds an event to the server's log.
    */
   public synchronized void log(String level, String logger, String message) {
      Map<String, String> event = new LinkedHashMap<String, String>();
      event.put("time", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").format(new Date()));
      event.put("level", level);
      event.put("logger", logger);
      event.put("message", message);
      events.add(event);
   }

   private void handle(HttpExchange exchange) throws IOException {
      try {
         String auth = exchange.getRequestHeaders().getFirst("Authorization");
         if (!expectedAuthorization.equals(auth)) {
            if (auth != null) {
               log("WARN", "security", "Authentication failed");
            }
            exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"controlcenter\"");
            send(exchange, 401, "application/json", message("Authentication required"));
            return;
         }
         String path = exchange.getRequestURI().getPath().substring(BASE_PATH.length());
         String method = exchange.getRequestMethod();
         if ("GET".equals(method) && "/log/stream".equals(path)) {
            sendJson(exchange, 200, stream(exchange.getRequestURI().getQuery()));
         } else if ("GET".equals(method) && "/log/config".equals(path)) {
            sendJson(exchange, 200, config());
         } else if ("POST".equals(method) && "/log/config".equals(path)) {
            @SuppressWarnings("unchecked")
            Map<String, String> changes = json.readValue(exchange.getRequestBody(), Map.class);
            String refused = setLevels(changes);
            if (refused != null) {
               sendJson(exchange, 400, message(refused));
            } else {
               sendJson(exchange, 200, config());
            }
         } else if ("GET".equals(method) && "/database/export".equals(path)) {
            send(exchange, 200, "application/x-gzip", export());
         } else {
            sendJson(exchange, 404, message("No such resource: " + method + " " + path));
         }
      } catch (RuntimeException e) {
         sendJson(exchange, 400, message(String.valueOf(e)));
      } finally {
         exchange.close();
      }
   }

   private synchronized Map<String, Object> stream(String query) {
      int since = 0;
      if (query != null && query.startsWith("since=")) {
         // since is capped at the event count: with 3 events, since=7 gives no events and next 3.
         // A since that is not a number, or is negative, throws, and handle answers 400; any other
         // query reads from the start.
         since = Math.min(Integer.parseInt(query.substring("since=".length())), events.size());
      }
      Map<String, Object> page = new LinkedHashMap<String, Object>();
      page.put("next", events.size());
      // The slice is copied because subList is a view of events, which can grow once the lock is
      // released and before sendJson serializes the page.
      page.put("events", new ArrayList<Map<String, String>>(events.subList(since, events.size())));
      return page;
   }

   private synchronized Map<String, String> config() {
      return new TreeMap<String, String>(levels);
   }

   private synchronized String setLevels(Map<String, String> changes) {
      // Every value is checked before any is applied, so {ROOT: INFO, x: LOUD} is refused as a
      // whole and ROOT keeps its level. Only the first unknown level is named.
      for (Map.Entry<String, String> change : changes.entrySet()) {
         if (!LEVELS.contains(change.getValue())) {
            log("ERROR", "config", "Refused level " + change.getValue() + " for " + change.getKey());
            return "Unknown level: " + change.getValue();
         }
      }
      for (Map.Entry<String, String> change : changes.entrySet()) {
         levels.put(change.getKey(), change.getValue());
         log("INFO", "config", "Level of " + change.getKey() + " set to " + change.getValue());
      }
      return null;
   }

   private synchronized byte[] export() throws IOException {
      Map<String, Object> data = new LinkedHashMap<String, Object>();
      data.put("loggers", levels);
      data.put("events", events);
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
         json.writeValue(gzip, data);
      }
      log("INFO", "database", "Database exported");
      return bytes.toByteArray();
   }

   private static Map<String, String> message(String text) {
      Map<String, String> result = new LinkedHashMap<String, String>();
      result.put("message", text);
      return result;
   }

   private void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
      send(exchange, status, "application/json", json.writeValueAsBytes(body));
   }

   private void send(HttpExchange exchange, int status, String type, Object body) throws IOException {
      byte[] bytes = body instanceof byte[] ? (byte[]) body : json.writeValueAsBytes(body);
      exchange.getResponseHeaders().set("Content-Type", type);
      exchange.sendResponseHeaders(status, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(bytes);
      }
   }

   public static void main(String[] args) throws Exception {
      ControlCenterStandIn standIn = new ControlCenterStandIn(Integer.parseInt(args[0]), args[1], args[2]);
      System.out.println("Control center stand-in on https://localhost:" + standIn.getPort() + BASE_PATH);
   }
}
