/*
 * Stand-in, not part of the project: the identity-provider provisioning service of the sign-on
 * server, in memory. start() binds its managed objects to a URI of its own, where the in-memory
 * remote-object client (com.vmware.vim.vmomi.client.impl.LocalClient) reaches them. It holds the
 * identity providers it is asked to create; each gets an "sts" and an "admin" service with one
 * endpoint under the server URI, trusted by the stand-in's own certificate. Login needs a request
 * signed with a token that has not expired (and for a holder-of-key token, the key of its
 * certificate); the provisioning calls need a session that has logged in.
 */
package standin;

import java.net.URI;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import com.vmware.vim.binding.idp.ServiceContent;
import com.vmware.vim.binding.idp.ServiceInstance;
import com.vmware.vim.binding.idp.SessionManager;
import com.vmware.vim.binding.idp.fault.NotAuthenticated;
import com.vmware.vim.binding.idp.provision.IdpService;
import com.vmware.vim.binding.idp.provision.ProvisioningService;
import com.vmware.vim.binding.idp.provision.ServiceEndpoint;
import com.vmware.vim.binding.idp.provision.fault.DuplicateIdpNameFault;
import com.vmware.vim.binding.idp.provision.fault.IdpNotFoundFault;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidRequest;
import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.impl.LocalClient;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.SignInfo;

public final class IdpProvisioningServer implements ServiceInstance, SessionManager, ProvisioningService {

   private static final AtomicInteger INSTANCES = new AtomicInteger();

   private final URI uri;
   private final String trustAnchor;
   private final Map<String, IdpService[]> idps = new ConcurrentHashMap<String, IdpService[]>();
   private final Set<Object> sessions = ConcurrentHashMap.newKeySet();

   private IdpProvisioningServer(URI uri, String trustAnchor) {
      this.uri = uri;
      this.trustAnchor = trustAnchor;
   }

   public static IdpProvisioningServer start() throws Exception {
      URI uri = URI.create("https://localhost/idp-standin-" + INSTANCES.incrementAndGet() + "/sdk");
      byte[] certificate = new SelfSignedTls("localhost").getCertificate().getEncoded();
      IdpProvisioningServer server = new IdpProvisioningServer(uri, "-----BEGIN CERTIFICATE-----\n"
            + Base64.getMimeEncoder().encodeToString(certificate) + "\n-----END CERTIFICATE-----\n");
      Map<String, ManagedObject> objects = new HashMap<String, ManagedObject>();
      objects.put("idpServiceInstance", server);
      objects.put("SessionManager", server);
      objects.put("ProvisioningService", server);
      LocalClient.bind(uri, objects);
      return server;
   }

   public URI getUri() {
      return uri;
   }

   public void stop() {
      LocalClient.unbind(uri);
   }

   @Override
   public ServiceContent retrieveServiceContent() {
      return new ServiceContent(reference("IdpSessionManager", "SessionManager"),
            reference("IdpProvisioningService", "ProvisioningService"));
   }

   @Override
   public void login() {
      RequestContextImpl context = LocalClient.currentCall().getRequestContext();
      SignInfo signInfo = context == null ? null : context.getSignInfo();
      SamlToken token = signInfo == null ? null : signInfo.getSamlToken();
      // Only the expiry and, for a holder-of-key token, possession of its key are checked here;
      // unlike a real sign-on server, the token's own signature and start time are not.
      if (token == null || !token.getExpirationTime().after(new Date())
            || (token.getConfirmationType() == ConfirmationType.HOLDER_OF_KEY
                  && !isKeyOf(signInfo.getPrivateKey(), token.getConfirmationCertificate()))) {
         throw new InvalidCredentials();
      }
      // Each LocalClient is its own session, so a login counts only for stubs made by the same
      // client.
      sessions.add(LocalClient.currentCall().getSession());
   }

   /** True when what the key signs verifies with the certificate's public key. */
   private static boolean isKeyOf(PrivateKey key, X509Certificate certificate) {
      try {
         // The key is proved by signing the certificate's own bytes rather than a request. Any
         // failure, such as a key that is not RSA, counts as no match.
         byte[] proof = certificate.getEncoded();
         Signature signer = Signature.getInstance("SHA256withRSA");
         signer.initSign(key);
         signer.update(proof);
         Signature verifier = Signature.getInstance("SHA256withRSA");
         verifier.initVerify(certificate);
         verifier.update(proof);
         return verifier.verify(signer.sign());
      } catch (Exception e) {
         return false;
      }
   }

   @Override
   public void logout() {
      if (!sessions.remove(LocalClient.currentCall().getSession())) {
         throw new InvalidRequest("Not logged in");
      }
   }

   @Override
   public IdpService[] createIdp(String idpName, String adminUser, String adminPass) {
      checkSession();
      // adminUser and adminPass are not used here.
      IdpService[] services = { service(idpName, "sts"), service(idpName, "admin") };
      if (idps.putIfAbsent(idpName, services) != null) {
         throw new DuplicateIdpNameFault(idpName);
      }
      return services;
   }

   @Override
   public IdpService[] listServices(String idpName) {
      checkSession();
      IdpService[] services = idps.get(idpName);
      if (services == null) {
         throw new IdpNotFoundFault(idpName);
      }
      return services;
   }

   @Override
   public void deleteIdp(String idpName) {
      checkSession();
      if (idps.remove(idpName) == null) {
         throw new IdpNotFoundFault(idpName);
      }
   }

   private void checkSession() {
      if (!sessions.contains(LocalClient.currentCall().getSession())) {
         throw new NotAuthenticated();
      }
   }

   private IdpService service(String idpName, String type) {
      return new IdpService(type, new ServiceEndpoint[] { new ServiceEndpoint(
            uri.getScheme() + "://" + uri.getAuthority() + "/" + idpName + "/" + type, trustAnchor) });
   }

   private static ManagedObjectReference reference(String type, String value) {
      ManagedObjectReference reference = new ManagedObjectReference();
      reference.setType(type);
      reference.setValue(value);
      return reference;
   }
}
