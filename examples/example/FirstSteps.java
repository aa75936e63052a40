/*
 * Example of the library's first steps, not part of the library: it finds the sign-on end point
 * and default tenant of a platform, signs in with a bearer token, gets the REST client of a
 * service named in the component registry and lists the registry's service types through it.
 *
 * Run: java -cp "target/classes:target/lib/*" example.FirstSteps URL TRUST USER PASSWORD
 * where TRUST is the SHA-1 thumbprint of the platform's certificate, or "any" to take the
 * certificate it presents.
 */
package example;

import com.vmware.cafe.consumer.ConsumerService;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceType;
import com.vmware.vcac.core.componentregistry.rest.client.service.ServiceLookup;
import com.vmware.vcac.platform.data.services.RegistryCatalog;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.security.SslCertificateTrust;

import org.springframework.data.domain.PageRequest;

/**
 * Holds only the static entry point; the private constructor keeps it from being instantiated.
 */
public final class FirstSteps {

   private FirstSteps() {
   }

   public static void main(String[] args) {
      // Any count other than four prints the usage and exits with status 2 before any connection
      // is made.
      if (args.length != 4) {
         System.err.println("Usage: FirstSteps URL THUMBPRINT|any USER PASSWORD");
         System.exit(2);
      }
      // Only the exact lowercase "any" chooses the accept-all trust; any other value is taken as a
      // thumbprint.
      SslCertificateTrust trust = "any".equals(args[1]) ? SslCertificateTrust.trustAnyCertificate()
            : SslCertificateTrust.trustThumbprint(args[1]);
      ConsumerService consumer = new ConsumerService(args[0], trust);

      // Both lookups are made before signing in.
      System.out.println("Sign-on server: " + consumer.getSsoEndpoint().getUrl());
      System.out.println("Default tenant: " + consumer.getDefaultSystemTenant());

      // The third and fourth arguments are the user and password; the registry client below is
      // obtained after this sign-in.
      consumer.authenticateBearer(args[2], args[3]);
      System.out.println("Signed in: " + consumer.isAuthenticated());

      RestClient registry = consumer.getDefaultRestClientForService(
            RegistryCatalog.COMPONENT_REGISTRY_SERVICE.getServiceName());
      System.out.println("Service types at " + registry.appendToRoot(null) + ":");
      // Iterates over the single page this PageRequest asks for, at most 100 service types, and
      // prints each name with its id.
      for (ServiceType type : new ServiceLookup(registry).getAllServiceTypes(new PageRequest(1, 100))) {
         System.out.println("  " + type.getName() + " (" + type.getServiceTypeId() + ")");
      }
   }
}
