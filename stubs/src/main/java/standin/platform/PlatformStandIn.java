/*
 * Stand-in, not part of the project: the platform's servers. One HTTPS process on the loopback
 * address, with a certificate it makes at start, that serves the generic REST store
 * (DocumentStore) for every service path, seeded from standin/platform-seed.json, and the routes
 * that other parts of the stand-in register before the store: the sign-on server (SignOnServer,
 * SolutionUserAdmin), the identity token service (IdentityTokenService), the answers the
 * authentication, authorization, notification, work item, plugin, event log, branding, catalog,
 * approval and designer services compute, the values of form and schema fields (ValuesRoutes),
 * the component registry's lookups (RegistryRoutes), and the licence server, which refuses every
 * serial key.
 *
 * Start: java -cp "target/classes:target/lib/*" standin.platform.PlatformStandIn --port 8443
 */
package standin.platform;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpsServer;

import standin.SelfSignedTls;

public final class PlatformStandIn {

   public static final String SEED_RESOURCE = "standin/platform-seed.json";

   /** Answers a request, or returns false to leave it to the next route and then the store. */
   public interface Route {
      boolean handle(Request request) throws IOException;
   }

   /** Returns the user whose credentials the request carries, or null if it carries none it accepts. */
   public interface CredentialCheck {
      String check(Request request);
   }

   /** Returns the user whom a token names, or null if it is not a token it accepts. */
   public interface TokenCheck {
      String check(String token);
   }

   private final SelfSignedTls tls;
   private final HttpsServer server;
   private final ExecutorService executor = Executors.newCachedThreadPool();
   private final URI baseUri;
   private final JsonNode seed;
   private final DocumentStore store;
   private final List<Route> routes = new CopyOnWriteArrayList<Route>();
   private final List<CredentialCheck> credentialChecks = new CopyOnWriteArrayList<CredentialCheck>();
   private final List<TokenCheck> tokenChecks = new CopyOnWriteArrayList<TokenCheck>();
   private final Map<String, Object[]> tokens = new ConcurrentHashMap<String, Object[]>();
   private final SignOnServer signOn;

   private PlatformStandIn(int port) throws Exception {
      tls = new SelfSignedTls("localhost");
      server = tls.newServer(port);
      baseUri = URI.create("https://localhost:" + server.getAddress().getPort() + "/");
      seed = readSeed();
      store = new DocumentStore(baseUri.toString());
      for (Iterator<Map.Entry<String, JsonNode>> documents = seed.path("documents").fields(); documents.hasNext();) {
         Map.Entry<String, JsonNode> document = documents.next();
         store.put(document.getKey(), document.getValue());
      }
      routes.add(new IdentityTokenService(this));
      credentialChecks.add(new CredentialCheck() {
         @Override
         public String check(Request request) {
            return checkBasicOrBearer(request.getHeader("Authorization"));
         }
      });
      signOn = new SignOnServer(this);
      addRoute(signOn);
      addRoute(new SolutionUserAdmin(this, signOn));
      addCredentialCheck(signOn);
      addTokenCheck(signOn);
      AuthorizationRoutes authorization = new AuthorizationRoutes(this);
      addRoute(authorization);
      addRoute(new AuthenticationRoutes(this, authorization));
      routes.add(new NotificationRoutes(this));
      routes.add(new WorkItemRoutes(this));
      routes.add(new PluginRoutes(this));
      routes.add(new EventLogRoutes(this));
      routes.add(new LicenseServerRoute(this));
      routes.add(new BrandingRoutes(this));
      addRoute(new CatalogRoutes(this));
      addRoute(new ApprovalRoutes(this));
      addRoute(new DesignerRoutes(this));
      addRoute(new ValuesRoutes(this));
      addRoute(new RegistryRoutes(this));
      server.createContext("/", exchange -> {
         try {
            dispatch(new Request(exchange));
         } catch (Exception e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
         } finally {
            exchange.close();
         }
      });
      server.setExecutor(executor);
      server.start();
   }

   /** Starts the stand-in; port 0 picks a free port. */
   public static PlatformStandIn start(int port) throws Exception {
      return new PlatformStandIn(port);
   }

   /** The seed file, with ${url} (the base URI) and ${certificate} (base64 DER) filled in. */
   private JsonNode readSeed() throws Exception {
      try (InputStream in = PlatformStandIn.class.getClassLoader().getResourceAsStream(SEED_RESOURCE)) {
         String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
         text = text.replace("${url}", baseUri.toString())
               .replace("${certificate}", Base64.getEncoder().encodeToString(tls.getCertificate().getEncoded()));
         return Request.JSON.readTree(text);
      }
   }

   private void dispatch(Request request) throws IOException {
      for (Route route : routes) {
         if (route.handle(request)) {
            return;
         }
      }
      if (!isOpen(request.getPath()) && authenticate(request) == null) {
         request.respond(401);
         return;
      }
      store.handle(request);
   }

   private boolean isOpen(String path) {
      for (JsonNode prefix : seed.path("open")) {
         if (path.startsWith(Request.trimSlashes(prefix.asText()))) {
            return true;
         }
      }
      return false;
   }

   /**
    * Runs the credential checks on the request.
    *
    * @return the user the first accepting check names, also kept in the request; null if none
    *         accepts
    */
   public String authenticate(Request request) {
      for (CredentialCheck check : credentialChecks) {
         String principal = check.check(request);
         if (principal != null) {
            request.setPrincipal(principal);
            return principal;
         }
      }
      return null;
   }

   /** Basic for a seeded user and password, bearer for a token issued here that has not expired. */
   private String checkBasicOrBearer(String authorization) {
      if (authorization == null) {
         return null;
      }
      if (authorization.startsWith("Basic ")) {
         String[] credentials = new String(Base64.getDecoder().decode(authorization.substring(6).trim()),
               StandardCharsets.UTF_8).split(":", 2);
         return credentials.length == 2 && findUser(credentials[0], credentials[1]) != null ? credentials[0] : null;
      }
      if (authorization.startsWith("Bearer ")) {
         return checkIssuedToken(authorization.substring(7).trim());
      }
      return null;
   }

   private String checkIssuedToken(String token) {
      Object[] issued = tokens.get(token);
      return issued != null && System.currentTimeMillis() < (Long) issued[1] ? (String) issued[0] : null;
   }

   /**
    * @return the user whom the token names: a bearer token issued here that has not expired, or a
    *         token that a check added by {@link #addTokenCheck} accepts; null if none accepts it
    */
   public String checkToken(String token) {
      String user = checkIssuedToken(token);
      for (Iterator<TokenCheck> checks = tokenChecks.iterator(); user == null && checks.hasNext();) {
         user = checks.next().check(token);
      }
      return user;
   }

   /** Adds a check of tokens, consulted by {@link #checkToken} after the bearer tokens issued here. */
   public void addTokenCheck(TokenCheck check) {
      tokenChecks.add(check);
   }

   /** @return the seeded user of that name and password, or null */
   public JsonNode findUser(String name, String password) {
      for (JsonNode user : seed.path("users")) {
         if (user.path("name").asText().equalsIgnoreCase(name) && user.path("password").asText().equals(password)) {
            return user;
         }
      }
      return null;
   }

   /** Issues a bearer token for the user, valid for the given time. */
   public String issueToken(String user, long lifetimeMillis) {
      String token = UUID.randomUUID().toString();
      tokens.put(token, new Object[] { user, System.currentTimeMillis() + lifetimeMillis });
      return token;
   }

   /** Adds a route, consulted after those added before it and before the store. */
   public void addRoute(Route route) {
      routes.add(route);
   }

   /** Adds a check of the credentials a request carries, consulted after the Basic and bearer one. */
   public void addCredentialCheck(CredentialCheck check) {
      credentialChecks.add(check);
   }

   public URI getBaseUri() {
      return baseUri;
   }

   public X509Certificate getCertificate() {
      return tls.getCertificate();
   }

   /** The key pair and certificate of the stand-in, for routes that sign what they issue. */
   public SelfSignedTls getTls() {
      return tls;
   }

   /** The sign-on server's routes, its tenants' signing certificates. */
   public SignOnServer getSignOn() {
      return signOn;
   }

   public JsonNode getSeed() {
      return seed;
   }

   public DocumentStore getStore() {
      return store;
   }

   public void stop() {
      server.stop(0);
      executor.shutdownNow();
   }

   public static void main(String[] args) throws Exception {
      int port = 8443;
      for (int i = 0; i + 1 < args.length; i++) {
         if ("--port".equals(args[i])) {
            port = Integer.parseInt(args[i + 1]);
         }
      }
      PlatformStandIn standIn = start(port);
      byte[] digest = MessageDigest.getInstance("SHA-1").digest(standIn.getCertificate().getEncoded());
      StringBuilder thumbprint = new StringBuilder();
      for (byte b : digest) {
         thumbprint.append(thumbprint.length() > 0 ? ":" : "").append(String.format("%02X", b & 0xff));
      }
      System.out.println("Platform stand-in at " + standIn.getBaseUri());
      System.out.println("Certificate SHA-1 thumbprint " + thumbprint);
   }
}
