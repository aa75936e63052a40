/*
 * Stand-in support, not part of the project: one request to the platform stand-in, with helpers
 * to answer it.
 */
package standin.platform;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;

public final class Request {

   static final ObjectMapper JSON = new ObjectMapper();

   private final HttpExchange exchange;
   private final String path;
   private final Map<String, String> query = new LinkedHashMap<String, String>();
   private final byte[] body;
   private String principal;

   Request(HttpExchange exchange) throws IOException {
      this.exchange = exchange;
      this.path = trimSlashes(exchange.getRequestURI().getPath());
      String rawQuery = exchange.getRequestURI().getRawQuery();
      if (rawQuery != null) {
         for (String parameter : rawQuery.split("&")) {
            int equals = parameter.indexOf('=');
            if (equals > 0) {
               query.put(decode(parameter.substring(0, equals)), decode(parameter.substring(equals + 1)));
            }
         }
      }
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (InputStream in = exchange.getRequestBody()) {
         byte[] buffer = new byte[8192];
         for (int n; (n = in.read(buffer)) > 0;) {
            bytes.write(buffer, 0, n);
         }
      }
      this.body = bytes.toByteArray();
   }

   static String trimSlashes(String path) {
      String result = path == null ? "" : path;
      while (result.startsWith("/")) {
         result = result.substring(1);
      }
      while (result.endsWith("/")) {
         result = result.substring(0, result.length() - 1);
      }
      return result;
   }

   private static String decode(String value) throws UnsupportedEncodingException {
      return URLDecoder.decode(value, "UTF-8");
   }

   public HttpExchange getExchange() {
      return exchange;
   }

   public String getMethod() {
      return exchange.getRequestMethod();
   }

   /** The decoded path, without slashes at its ends. */
   public String getPath() {
      return path;
   }

   public String getQuery(String name) {
      return query.get(name);
   }

   public String getHeader(String name) {
      return exchange.getRequestHeaders().getFirst(name);
   }

   public byte[] getBody() {
      return body;
   }

   /** The body as JSON; an empty body reads as an empty object. */
   public JsonNode getJson() throws IOException {
      return body.length == 0 ? JSON.createObjectNode() : JSON.readTree(body);
   }

   /** The user whose credentials the request carries, once a credential check accepted them. */
   public String getPrincipal() {
      return principal;
   }

   void setPrincipal(String principal) {
      this.principal = principal;
   }

   public void respond(int status, String contentType, byte[] content) throws IOException {
      if (contentType != null) {
         exchange.getResponseHeaders().set("Content-Type", contentType);
      }
      exchange.sendResponseHeaders(status, content.length == 0 ? -1 : content.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(content);
      }
   }

   public void respond(int status) throws IOException {
      respond(status, null, new byte[0]);
   }

   public void respondJson(int status, JsonNode json) throws IOException {
      respond(status, "application/json", JSON.writeValueAsBytes(json));
   }

   public void respondText(int status, String text) throws IOException {
      respond(status, "text/plain;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
   }
}
