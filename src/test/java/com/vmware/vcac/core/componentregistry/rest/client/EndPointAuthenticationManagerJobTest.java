/*
 * Tests that EndPointAuthenticationManager, taken from the ServiceHostRule host's Spring context,
 * hands out three kinds of authentication: the solution user's own, one delegated to a service
 * owner, and one acting as the caller of the request being served. Each kind is also checked
 * against the event log service. logIn runs once and fills the static manager, admin and approvals
 * fields that every test reads. inRequest and accessedFrom run their work inside HOST.serve, so
 * the manager and the evaluator see the served request's caller. The last test keeps a caller's
 * token under a scope and uses it outside any request through ThreadLocalScopeHolder.
 */
package com.vmware.vcac.core.componentregistry.rest.client;

import static com.vmware.vcac.core.componentregistry.rest.client.ServiceHostRule.ADMIN;
import static com.vmware.vcac.core.componentregistry.rest.client.ServiceHostRule.SOLUTION;
import static com.vmware.vcac.core.componentregistry.rest.client.ServiceHostRule.TENANT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.vmware.vcac.authentication.security.context.ComponentRegistryTokenDelegationEvaluator;
import com.vmware.vcac.authentication.sso.client.BaseSsoAuthentication;
import com.vmware.vcac.authentication.sso.client.SsoAuthentication;
import com.vmware.vcac.authentication.sts.AuthenticationFailedException;
import com.vmware.vcac.authentication.sts.SamlTokenService;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.core.eventlog.rest.client.service.EventLogService;
import com.vmware.vcac.core.eventlog.rest.client.service.ServiceEventPublisher;
import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.EventType;
import com.vmware.vcac.platform.data.services.RegistryCatalog;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.security.scope.InMemoryScopeAwareTokenManager;
import com.vmware.vcac.platform.security.scope.ThreadLocalScopeHolder;
import com.vmware.vcac.platform.service.config.ConfigurationData;
import com.vmware.vim.sso.client.SamlToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.springframework.data.domain.PageRequest;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * A service calls other services with the tokens of its Spring context's token services: its
 * solution user's own, delegated to another service's owner, and acting as the caller of the
 * request it serves; it publishes events with its own.
 */
public class EndPointAuthenticationManagerJobTest {

   /**
    * A class rule, so one host serves all tests; it must be up before logIn reads beans from it.
    */
   @ClassRule
   public static final ServiceHostRule HOST = new ServiceHostRule();

   /**
    * The subject that the approval service's delegation adds to a token's delegation chain.
    */
   private static final String APPROVALS_OWNER = "approval-service@" + TENANT;
   private static EndPointAuthenticationManager manager;
   private static SsoAuthentication admin;
   private static ServiceInfo approvals;

   @BeforeClass
   public static void logIn() {
      // Resolved once for all tests; approvals is the default service of the approval type and
      // serves as the delegation target in the first two tests.
      manager = HOST.bean(EndPointAuthenticationManager.class);
      // The admin's login is reused as the caller of every request the tests serve.
      admin = HOST.login(TENANT, ADMIN, ServiceHostRule.ADMIN_PASSWORD, ServiceHostRule.newKey("admin"));
      approvals = HOST.bean(SolutionRestClientManager.class).getServiceLookup()
            .getDefaultServiceForServiceType(RegistryCatalog.APPROVAL_SERVICE.getServiceTypeId());
   }

   /** Reads the event log service's events as the authentication says; the stand-in refuses a token it cannot check. */
   private static EventLogService eventLog(Authentication authentication) {
      // Builds a fresh client for the event log's default end point on each call. A call through
      // it completes only if the service accepts that authentication, so getAllEvents serves as
      // the acceptance check.
      return new EventLogService(HOST.bean(RestClientEndPointFactory.class).getDefaultRestClientByEndPointType(
            RegistryCatalog.EVENTLOG_SERVICE.getDefaultEndPointTypeId(), authentication));
   }

   /**
    * Keeps the order of getDelegationChain and returns an empty list for a token with no
    * delegates; a token delegated from the solution to approvals yields [SOLUTION@TENANT,
    * APPROVALS_OWNER].
    */
   private static List<String> chain(SamlToken token) {
      List<String> chain = new ArrayList<String>();
      for (SamlToken.TokenDelegate delegate : token.getDelegationChain()) {
         chain.add(delegate.getSubject().toString());
      }
      return chain;
   }

   /** Serves a request with the admin's token, in which the work asks for an authentication. */
   private static BaseSsoAuthentication inRequest(final ServiceInfo target) throws Exception {
      // The work runs in a lambda, so its result is passed out through an AtomicReference; get()
      // returns null if the work never set it.
      final AtomicReference<Authentication> authentication = new AtomicReference<Authentication>();
      HOST.serve(admin, "GET", "/api/items", new byte[0],
            request -> authentication.set(manager.propagatingAuthenticationWithDelegationFor(target)));
      // The cast relies on the manager returning a BaseSsoAuthentication; any other type fails
      // here with ClassCastException.
      return (BaseSsoAuthentication) authentication.get();
   }

   @Test
   public void callsOtherServicesAsTheSolutionDelegatedAndForTheCaller() throws Exception {
      BaseSsoAuthentication solution = (BaseSsoAuthentication) manager.localSolutionAuthentication();
      SamlToken solutionToken = solution.getHoKToken();
      assertTrue(solutionToken.isSolution());
      assertEquals(SOLUTION + "@" + TENANT, solutionToken.getSubject().toString());
      // assertSame shows the default-tenant call returns the very same token object, not a newly
      // acquired one.
      assertSame(solutionToken, ((BaseSsoAuthentication) manager.localSolutionAuthenticationInDefaultTenant()).getHoKToken());
      // its solution user is not registered in the other tenant
      assertThrows(AuthenticationFailedException.class, () -> manager.localSolutionAuthentication("qe"));
      // Only completing without an exception matters; PageRequest(1, 10) asks Spring Data for the
      // second page of ten, and the content is not checked.
      eventLog(solution).getAllEvents(new PageRequest(1, 10));

      // With null as the first argument, the chain names only the approval owner.
      BaseSsoAuthentication delegated = (BaseSsoAuthentication) manager.localSolutionAuthenticationWithDelegationFor(
            null, approvals);
      assertEquals(Arrays.asList(APPROVALS_OWNER), chain(delegated.getDelegateToken()));
      eventLog(delegated).getAllEvents(new PageRequest(1, 10));

      // Within a request the token acts as the admin: its subject is ADMIN and its chain holds the
      // solution user acting for it.
      BaseSsoAuthentication propagating = inRequest(approvals);
      SamlToken actAs = propagating.getHoKToken();
      assertEquals(ADMIN, actAs.getSubject().toString());
      assertEquals(Arrays.asList(SOLUTION + "@" + TENANT), chain(actAs));
      // The holder-of-key token is confirmed by the solution user's certificate, not by any key of
      // the admin.
      assertEquals(HOST.bean(ConfigurationData.class).getSolutionUserCertificateHanlde().getCertificate(),
            actAs.getConfirmationCertificate());
      // acquired for five minutes, then renewed for the token lifetime
      assertTrue(actAs.getExpirationTime().getTime() > System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30));
      // The delegate token extends the act-as chain by the approval owner.
      assertEquals(Arrays.asList(SOLUTION + "@" + TENANT, APPROVALS_OWNER), chain(propagating.getDelegateToken()));
      eventLog(propagating).getAllEvents(new PageRequest(1, 10));
      // Renewing keeps the same delegation chain and never moves the start time earlier.
      SamlToken renewed = HOST.bean(SamlTokenService.class).renewHoKToken(actAs, TENANT,
            HOST.bean(RestClientEndPointFactory.class).getSsoEndPointWhenAvailable());
      assertEquals(chain(actAs), chain(renewed));
      assertFalse(renewed.getStartTime().before(actAs.getStartTime()));

      // Running publish tasks on the calling thread ensures the event is stored before the read
      // below, so the count of one is exact.
      ServiceEventPublisher.setExecutor(Runnable::run);
      HOST.bean(ServiceEventPublisher.class).publish(EventType.AUDIT, ADMIN, TENANT, "item", "42", "item ordered");
      List<Event> events = new ArrayList<Event>(
            eventLog(solution).getAllEventsByEventType(new PageRequest(1, 10), EventType.AUDIT).getContent());
      assertEquals(1, events.size());
      assertEquals("item ordered", events.get(0).getDescription());
      // The source identity is the bare solution name, without the tenant.
      assertEquals(SOLUTION, events.get(0).getSourceIdentity());
   }

   @Test
   public void theDelegationEvaluatorAcceptsRequestsFromTheOwnersOfAServiceTypeOnly() throws Exception {
      String approvalType = RegistryCatalog.APPROVAL_SERVICE.getServiceTypeId();
      String catalogType = RegistryCatalog.CATALOG_SERVICE.getServiceTypeId();
      String eventLogType = RegistryCatalog.EVENTLOG_SERVICE.getServiceTypeId();
      // Delegated to the approval owner: accepted as coming from approval and catalog, but not
      // from the event log.
      assertEquals(Arrays.asList(true, true, false), accessedFrom(
            manager.localSolutionAuthenticationWithDelegationFor(null, approvals), approvalType, catalogType, eventLogType));
      // The solution user's own token is accepted only as catalog, and the admin user's token as
      // neither.
      assertEquals(Arrays.asList(false, true), accessedFrom(manager.localSolutionAuthentication(), approvalType, catalogType));
      assertEquals(Arrays.asList(false, false), accessedFrom(admin, approvalType, catalogType));
   }

   /** Whether the evaluator takes a request with the authentication to come from each service type. */
   private static List<Boolean> accessedFrom(Authentication authentication, final String... serviceTypeIds)
         throws Exception {
      // Queried inside serve, so SecurityContextHolder holds the authentication the request was
      // served with.
      final ComponentRegistryTokenDelegationEvaluator evaluator = HOST.bean(ComponentRegistryTokenDelegationEvaluator.class);
      final List<Boolean> answers = new ArrayList<Boolean>();
      HOST.serve(authentication, "GET", "/api/items", new byte[0], request -> {
         for (String serviceTypeId : serviceTypeIds) {
            // Adds one answer per service type in the order given, so the list lines up with the
            // arguments.
            answers.add(evaluator.isAccessedFrom(serviceTypeId, SecurityContextHolder.getContext().getAuthentication()));
         }
      });
      return answers;
   }

   @Test
   public void aCallersTokenKeptInAScopeIsPassedOnAfterTheRequest() throws Exception {
      final InMemoryScopeAwareTokenManager tokens = HOST.bean(InMemoryScopeAwareTokenManager.class);
      final AtomicReference<String> scope = new AtomicReference<String>();
      // Saved as the admin during a request; null is passed as the argument to
      // saveCurrentUserTokenInScope.
      HOST.serve(admin, "GET", "/api/items", new byte[0], request -> scope.set(tokens.saveCurrentUserTokenInScope(null)));
      // Acquires the admin's act-as token inside a request, with no delegation target.
      SamlToken inRequest = inRequest(null).getHoKToken();

      // Setting the scope on this thread lets the manager find the admin's token outside any
      // request.
      ThreadLocalScopeHolder.setScope(scope.get());
      try {
         BaseSsoAuthentication later = (BaseSsoAuthentication) manager.propagatingAuthenticationWithDelegationFor(null);
         // the act-as token is kept per subject and tenant
         assertSame(inRequest, later.getHoKToken());
         // With a null target no delegate token is made, and the event log accepts the act-as
         // token alone.
         assertNull(later.getDelegateToken());
         eventLog(later).getAllEvents(new PageRequest(1, 10));

         tokens.clearScope(scope.get());
         // Once the scope is cleared, no caller token is left and the manager throws
         // IllegalStateException.
         assertThrows(IllegalStateException.class, () -> manager.propagatingAuthenticationWithDelegationFor(null));
      } finally {
         // Cleared in finally, so the scope does not stay on this thread for later tests.
         ThreadLocalScopeHolder.clear();
      }
   }
}
