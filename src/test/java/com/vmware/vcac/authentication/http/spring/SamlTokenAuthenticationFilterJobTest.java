/*
 * Exercises the SAML request filter inside a ServiceHostRule that hosts one service and its Spring
 * beans against a PlatformStandIn. Class setup writes roles and principal grants straight into the
 * server's store and logs the administrator in with a holder-of-key token. The tests send requests
 * through HOST.serve and capture, inside the handler, the Authentication that the filter left in
 * SecurityContextHolder. header() builds the Authorization value by hand, so a token can be
 * tampered with, aged, signed over another body or signed with another key, and each of these must
 * get 401. Other tests cover cached security contexts rebuilt in the background and how solution
 * and user tokens get their authorities.
 */
package com.vmware.vcac.authentication.http.spring;

import static com.vmware.vcac.core.componentregistry.rest.client.ServiceHostRule.ADMIN;
import static com.vmware.vcac.core.componentregistry.rest.client.ServiceHostRule.ADMIN_PASSWORD;
import static com.vmware.vcac.core.componentregistry.rest.client.ServiceHostRule.SOLUTION;
import static com.vmware.vcac.core.componentregistry.rest.client.ServiceHostRule.TENANT;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.vcac.authentication.context.Principal;
import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.context.Subtenant;
import com.vmware.vcac.authentication.http.context.CafeGroupsProvider;
import com.vmware.vcac.authentication.http.context.DefaultRequestSecurityContextCreator;
import com.vmware.vcac.authentication.http.context.SamlRequestSecurityContextProvider;
import com.vmware.vcac.authentication.security.context.DefaultGroupsProviderImpl;
import com.vmware.vcac.authentication.sso.client.SsoAuthentication;
import com.vmware.vcac.authorization.security.context.DefaultAuthoritiesProviderImpl;
import com.vmware.vcac.core.componentregistry.rest.client.EndPointAuthenticationManager;
import com.vmware.vcac.core.componentregistry.rest.client.ServiceHostRule;
import com.vmware.vcac.platform.security.CertificateHandle;
import com.vmware.vim.sso.PrincipalId;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.util.StreamUtils;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Requests to a service authenticated by the SAML token they carry: the filter checks the token and
 * the proof of key, the provider builds the security context with the authentication and
 * authorization services of the platform stand-in, and the service reads it.
 */
public class SamlTokenAuthenticationFilterJobTest {

   @ClassRule
   public static final ServiceHostRule HOST = new ServiceHostRule();

   private static final CertificateHandle ADMIN_KEY = ServiceHostRule.newKey("admin");
   /**
    * Logged in once for the class and reused by every test as the administrator's token.
    */
   private static SsoAuthentication admin;

   @BeforeClass
   public static void grantRolesAndLogIn() throws Exception {
      put("authorization/api/roles/CATALOG_ADMIN", "{'id':'CATALOG_ADMIN','permissions':['CATALOG_EDIT']}");
      put("authorization/api/roles/CATALOG_USER", "{'id':'CATALOG_USER','permissions':['CATALOG_VIEW']}");
      put("authorization/api/tenants/vsphere.local/principals/administrators@vsphere.local",
            "{'id':'administrators@vsphere.local','roles':['CATALOG_ADMIN'],'scopes':[{'id':'sales','roles':['CATALOG_USER']}]}");
      put("authorization/api/tenants/qe/principals/users@qe", "{'id':'users@qe','roles':['CATALOG_USER']}");
      admin = HOST.login(TENANT, ADMIN, ADMIN_PASSWORD, ADMIN_KEY);
   }

   private static void put(String path, String json) throws Exception {
      // Single quotes become double quotes before parsing, so the JSON above can sit in Java
      // strings unescaped; any single quote inside a value would be turned into a double quote
      // too.
      HOST.standIn().getStore().put(path, new ObjectMapper().readTree(json.replace('\'', '"')));
   }

   /** Serves a GET of /api/items; returns what the service saw as the request's authentication. */
   private static Authentication authenticated(String authorization) throws Exception {
      // The handler runs during serve(), so the reference is set before serve returns; it stays
      // null if the request never reached the service.
      final AtomicReference<Authentication> seen = new AtomicReference<Authentication>();
      HOST.serve("GET", "/" + SOLUTION + "/api/items", authorization, new byte[0],
            request -> seen.set(SecurityContextHolder.getContext().getAuthentication()));
      return seen.get();
   }

   private static RequestSecurityContext contextOf(com.vmware.vcac.platform.rest.client.authentication.Authentication client)
         throws Exception {
      final AtomicReference<Authentication> seen = new AtomicReference<Authentication>();
      // Here the client authentication object signs the request, and the path leaves out the
      // SOLUTION prefix that authenticated() adds.
      HOST.serve(client, "GET", "/api/items", new byte[0],
            request -> seen.set(SecurityContextHolder.getContext().getAuthentication()));
      // The cast and the call assume the filter accepted the request; if it did not, seen stays
      // null and this line throws.
      return ((SamlAuthorizedToken) seen.get()).getRequestSecurityContext();
   }

   /** The header that BaseSsoAuthentication sends, made here to send what it would not. */
   private static String header(String tokenXml, CertificateHandle key, String uri, byte[] body, long timestamp)
         throws Exception {
      ByteArrayOutputStream zipped = new ByteArrayOutputStream();
      // Closing the GZIP stream writes its trailer before zipped is read, which is why the read
      // comes after the try block.
      try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
         out.write(tokenXml.getBytes(StandardCharsets.UTF_8));
      }
      // The method is fixed as GET. The signed text is the method, the URI, the timestamp and the
      // Base64 SHA-256 of the body, one per line in that order.
      Signature signature = Signature.getInstance("SHA256withRSA");
      signature.initSign(key.getPrivateKey());
      signature.update(("GET\n" + uri + "\n" + timestamp + "\n" + Base64.encodeBase64String(DigestUtils.sha256(body)))
            .getBytes(StandardCharsets.UTF_8));
      // The header quotes three fields, in order: the Base64 gzipped token, the timestamp, and the
      // Base64 signature.
      return "SAML token=\"" + Base64.encodeBase64String(zipped.toByteArray()) + "\", timestamp=\"" + timestamp
            + "\", signature=\"" + Base64.encodeBase64String(signature.sign()) + "\"";
   }

   private static Set<String> set(String... values) {
      return new HashSet<String>(Arrays.asList(values));
   }

   @Test
   public void aUsersTokenLeavesItsSecurityContextForTheService() throws Exception {
      // The provider's principal, tenant and credentials are read inside the handler, while the
      // request is being served.
      final SamlRequestSecurityContextProvider provider = HOST.bean(SamlRequestSecurityContextProvider.class);
      final AtomicReference<Authentication> seen = new AtomicReference<Authentication>();
      final AtomicReference<String> principal = new AtomicReference<String>();
      final AtomicReference<byte[]> read = new AtomicReference<byte[]>();
      byte[] body = "{\"name\":\"item\"}".getBytes(StandardCharsets.UTF_8);
      // The query string carries an escaped space, and the body is left for the service to read.
      MockHttpServletResponse response = HOST.serve(admin, "POST", "/api/items?limit=5&name=a%20b", body, request -> {
         seen.set(SecurityContextHolder.getContext().getAuthentication());
         principal.set(provider.getPrincipalId() + " in " + provider.getTenantId());
         assertEquals(admin.getHoKToken().toXml(), provider.getCredentials().toXml());
         read.set(StreamUtils.copyToByteArray(request.getInputStream()));
      });
      assertEquals(200, response.getStatus());
      // The service reads back exactly the bytes sent, so the filter left the body unconsumed.
      assertArrayEquals(body, read.get());

      SamlAuthorizedToken token = (SamlAuthorizedToken) seen.get();
      assertTrue(token.isAuthenticated());
      assertEquals(TENANT, token.getTenant());
      assertEquals(ADMIN + " in " + TENANT, principal.get());
      RequestSecurityContext context = token.getRequestSecurityContext();
      assertFalse(context.isSolution());
      Set<String> groups = new HashSet<String>();
      for (Principal group : context.getGroups()) {
         groups.add(group.getName());
      }
      assertTrue(groups.toString(), groups.contains("administrators@vsphere.local"));
      // Unscoped authorities come from CATALOG_ADMIN through the administrators group, and
      // CATALOG_VIEW appears only in scope sales.
      assertEquals(set("CATALOG_EDIT"), context.getAuthorities());
      assertEquals(set("CATALOG_VIEW"), context.getAuthoritiesInScope("sales"));
      Set<String> granted = new HashSet<String>();
      for (GrantedAuthority authority : token.getAuthorities()) {
         granted.add(authority.getAuthority());
      }
      // The Spring token's granted authorities are the union of the unscoped and the scoped
      // permissions.
      assertEquals(set("CATALOG_EDIT", "CATALOG_VIEW"), granted);
   }

   @Test
   public void requestsWithoutAValidTokenAndProofOfKeyGet401() throws Exception {
      String uri = "/" + SOLUTION + "/api/items";
      String token = admin.getHoKToken().toXml();
      // All headers share one timestamp, so each refused header differs from the accepted one in a
      // single part.
      long now = System.currentTimeMillis();
      assertTrue(authenticated(header(token, ADMIN_KEY, uri, new byte[0], now)) instanceof SamlAuthorizedToken);

      // Changes the subject inside the token XML while keeping everything else.
      String tampered = header(token.replace(ADMIN, "root@vsphere.local"), ADMIN_KEY, uri, new byte[0], now);
      // Dated six minutes before now, while the same header dated now is accepted.
      String stale = header(token, ADMIN_KEY, uri, new byte[0], now - 6 * 60 * 1000);
      // Signed over a body other than the empty one that is sent.
      String otherBody = header(token, ADMIN_KEY, uri, "other".getBytes(StandardCharsets.UTF_8), now);
      // Signed with a key the token is not bound to.
      String otherKey = header(token, ServiceHostRule.newKey("other"), uri, new byte[0], now);
      // null stands for no Authorization header. The handler throws if it is reached, so each 401
      // also shows that the service never ran.
      for (String refused : Arrays.asList(null, tampered, stale, otherBody, otherKey)) {
         MockHttpServletResponse response = HOST.serve("GET", uri, refused, new byte[0], request -> {
            throw new AssertionError("served");
         });
         assertEquals(401, response.getStatus());
      }
      // an authorized token passed back once it no longer counts as authenticated is refused
      Authentication cleared = authenticated(header(token, ADMIN_KEY, uri, new byte[0], now));
      // Once marked unauthenticated, the token is refused by the provider with
      // BadCredentialsException.
      cleared.setAuthenticated(false);
      try {
         HOST.bean(SamlAuthenticationProvider.class).authenticate(cleared);
         fail("authenticated again");
      } catch (BadCredentialsException expected) {
      }
      // the filter guards the service's API paths only
      final AtomicReference<Boolean> served = new AtomicReference<Boolean>(false);
      // No header is sent, yet a path outside /api is served.
      HOST.serve("GET", "/" + SOLUTION + "/index.html", null, new byte[0], request -> served.set(true));
      assertTrue(served.get());
   }

   @Test
   public void securityContextsAreCachedAndRebuiltInTheBackground() throws Exception {
      // The qe tenant's user logs in with a key of its own, and gets CATALOG_VIEW through
      // users@qe.
      SsoAuthentication jane = HOST.login("qe", "jane@qe", "Standin-Pass2", ServiceHostRule.newKey("jane"));
      assertEquals(set("CATALOG_VIEW"), contextOf(jane).getAuthorities());
      // The grant changes to CATALOG_ADMIN, yet the next request still sees the cached context.
      put("authorization/api/tenants/qe/principals/users@qe", "{'id':'users@qe','roles':['CATALOG_ADMIN']}");
      assertEquals(set("CATALOG_VIEW"), contextOf(jane).getAuthorities());

      // Waiting past ServiceHostRule.REFRESH_MILLIS makes the cached entry due for rebuilding.
      Thread.sleep(ServiceHostRule.REFRESH_MILLIS + 100);
      // served from the cache once more, while it is built again
      assertEquals(set("CATALOG_VIEW"), contextOf(jane).getAuthorities());
      RequestSecurityContext rebuilt = contextOf(jane);
      assertEquals(set("CATALOG_EDIT"), rebuilt.getAuthorities());
      assertEquals("qe", rebuilt.getCurrentTenant().getName());
   }

   @Test
   public void aSolutionTokenGetsNoLookupsAndAUserTokenItsAuthoritiesAlsoWithoutMembership() throws Exception {
      // The local solution's token yields a solution context with no authorities and no groups.
      RequestSecurityContext solution = contextOf(HOST.bean(EndPointAuthenticationManager.class).localSolutionAuthentication());
      assertTrue(solution.isSolution());
      assertEquals(SOLUTION, solution.getCurrentUser().getLocalName());
      assertTrue(solution.getAuthorities().isEmpty());
      assertTrue(solution.getGroups().isEmpty());

      // a groups provider that gives no membership: the authorities come from the authorization service
      final DefaultGroupsProviderImpl groups = HOST.bean(DefaultGroupsProviderImpl.class);
      // The anonymous provider forwards both lookups to the bean. Built this way, the admin's
      // token gets CATALOG_EDIT overall and CATALOG_VIEW in sales, the same as through the filter.
      RequestSecurityContext user = new DefaultRequestSecurityContextCreator(HOST.bean(DefaultAuthoritiesProviderImpl.class),
            new CafeGroupsProvider() {
               @Override
               public Collection<PrincipalId> findCustomGroups(String tenant, Collection<PrincipalId> principals) {
                  return groups.findCustomGroups(tenant, principals);
               }

               @Override
               public Collection<Subtenant> findSubtenants(String tenant, Collection<PrincipalId> principals) {
                  return groups.findSubtenants(tenant, principals);
               }
            }, null, null).buildSecurityContext(null, admin.getHoKToken(), TENANT);
      assertEquals(set("CATALOG_EDIT"), user.getAuthorities());
      assertEquals(set("CATALOG_VIEW"), user.getAuthoritiesInScope("sales"));
   }
}
