/*
 * A JUnit rule that starts a PlatformStandIn on a free port before the tests and stops it after
 * them. Used as a class rule, one server serves every test in the class. client() builds REST
 * clients through SslAwareRestClientFactory: each client trusts the server's certificate and logs
 * in as USER with PASSWORD. The rule records every client it hands out, and after() closes them
 * all before stopping the server. client() and get() depend on before() having run, since standIn
 * is null until then.
 */
package standin.platform;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.SslAwareRestClientFactory;
import com.vmware.vcac.platform.rest.client.authentication.UsernamePasswordAuthentication;

import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;

/**
 * Test support: the platform stand-in, started on a free port for a test class, and REST clients
 * of its seeded user made by the project's own factory.
 */
public final class PlatformStandInRule extends ExternalResource {

   public static final String USER = "administrator@vsphere.local";
   public static final String PASSWORD = "Standin-Pass1";

   private final List<RestClient> clients = new ArrayList<RestClient>();
   private PlatformStandIn standIn;

   @Override
   protected void before() throws Exception {
      // Port 0 lets the server pick a free port, so the base URI is known only once the server has
      // started.
      standIn = PlatformStandIn.start(0);
   }

   @Override
   protected void after() {
      // The clients are closed before the server is stopped, so none of them is still connected
      // when the server shuts down.
      for (RestClient client : clients) {
         client.close();
      }
      standIn.stop();
   }

   public PlatformStandIn get() {
      return standIn;
   }

   /** A client rooted at the service's path, {@code <base>/<serviceName>/api/}. */
   public RestClient client(String serviceName) {
      // URI.resolve appends the relative path only when the base URI ends in a slash, and
      // otherwise replaces its last segment. The trailing slash after api likewise keeps the
      // clients' relative paths under api.
      RestClient client = new SslAwareRestClientFactory(standIn.getBaseUri().resolve(serviceName + "/api/"),
            standIn.getCertificate()).newRestClient(new UsernamePasswordAuthentication(USER, PASSWORD));
      // The client is recorded so that after() can close it. The caller must not close it a second
      // time.
      clients.add(client);
      return client;
   }
}
