/*
 * Tests the services that NotificationFactory hands out, all over one client for the notification
 * service from a PlatformStandInRule class rule. One long test runs in a fixed order. A global
 * email provider is created and its connection tested against a real loopback socket. A tenant
 * provider overriding it is created and deleted, and the provider types that can still be created
 * are checked. Two scenarios are registered and configured for the tenant, one enabled and one
 * disabled, and notifications are sent under each to check delivery status per recipient. User
 * preferences come last. The helpers build outbound email providers, scenarios with one action,
 * and notifications with one attachment and typed recipients.
 */
package com.vmware.vcac.notification.rest.client.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.vmware.vcac.notification.rest.client.service.NotificationProviderService;
import com.vmware.vcac.notification.rest.client.service.NotificationScenarioConfigurationService;
import com.vmware.vcac.notification.rest.client.service.NotificationScenarioRegistrationService;
import com.vmware.vcac.notification.rest.client.service.NotificationService;
import com.vmware.vcac.notification.rest.client.service.ProviderModeFactory;
import com.vmware.vcac.notification.rest.client.service.UserNotificationPreferenceService;
import com.vmware.vcac.notification.rest.stubs.ConnectivityStatus;
import com.vmware.vcac.notification.rest.stubs.DeliveryStatus;
import com.vmware.vcac.notification.rest.stubs.EmailNotificationProvider;
import com.vmware.vcac.notification.rest.stubs.Notification;
import com.vmware.vcac.notification.rest.stubs.NotificationAction;
import com.vmware.vcac.notification.rest.stubs.NotificationAttachment;
import com.vmware.vcac.notification.rest.stubs.NotificationDeliveryMechanism;
import com.vmware.vcac.notification.rest.stubs.NotificationDeliveryStatus;
import com.vmware.vcac.notification.rest.stubs.NotificationPrincipal;
import com.vmware.vcac.notification.rest.stubs.NotificationPrincipalType;
import com.vmware.vcac.notification.rest.stubs.NotificationProvider;
import com.vmware.vcac.notification.rest.stubs.NotificationProviderCreationInfo;
import com.vmware.vcac.notification.rest.stubs.NotificationProviderType;
import com.vmware.vcac.notification.rest.stubs.NotificationScenario;
import com.vmware.vcac.notification.rest.stubs.NotificationScenarioConfiguration;
import com.vmware.vcac.notification.rest.stubs.NotificationScenarioSetting;
import com.vmware.vcac.notification.rest.stubs.ProviderDirection;
import com.vmware.vcac.notification.rest.stubs.ProviderMode;
import com.vmware.vcac.notification.rest.stubs.RecipientDeliveryStatus;
import com.vmware.vcac.notification.rest.stubs.StaticNotificationContent;
import com.vmware.vcac.notification.rest.stubs.UserNotificationPreference;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.springframework.data.domain.PageRequest;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

import standin.platform.PlatformStandInRule;

/**
 * Providers, scenarios, a tenant's scenario configuration, notifications and user preferences
 * through the services of NotificationFactory, against the platform stand-in.
 */
public class NotificationFactoryTest {

   @ClassRule
   public static final PlatformStandInRule PLATFORM = new PlatformStandInRule();

   /**
    * Tenant id used by every tenant-scoped call; the class rule's USER belongs to it.
    */
   private static final String TENANT = "vsphere.local";
   private static final PageRequest PAGE = new PageRequest(1, 10);

   /**
    * An outbound email provider on localhost; the port decides whether a connection test can reach
    * a listener.
    */
   private static EmailNotificationProvider provider(String name, ProviderMode mode, int port) {
      EmailNotificationProvider provider = new EmailNotificationProvider();
      provider.setName(name);
      provider.setProviderMode(mode);
      provider.setProviderDirection(ProviderDirection.OUTBOUND);
      provider.setServerName("localhost");
      provider.setPort(port);
      return provider;
   }

   /**
    * Each scenario carries one action with id approve, which is checked after registration.
    */
   private static NotificationScenario scenario(String id) {
      NotificationScenario scenario = new NotificationScenario();
      scenario.setId(id);
      NotificationAction action = new NotificationAction();
      action.setId("approve");
      scenario.getActions().add(action);
      return scenario;
   }

   /**
    * Recipients whose id starts with administrators are typed GROUP and all others USER, so the
    * group recipient in the sent notification is resolved as a group.
    */
   private static Notification notification(String scenarioId, String... recipients) {
      Notification notification = new Notification();
      notification.setNotificationScenarioId(scenarioId);
      StaticNotificationContent content = new StaticNotificationContent();
      content.setSubject("Request approved");
      notification.setContent(content);
      NotificationAttachment attachment = new NotificationAttachment();
      attachment.setName("request.txt");
      attachment.setContent(new byte[] { 1, 2 });
      notification.getAttachments().add(attachment);
      for (String recipient : recipients) {
         NotificationPrincipal principal = new NotificationPrincipal();
         principal.setId(recipient);
         principal.setType(recipient.startsWith("administrators") ? NotificationPrincipalType.GROUP
               : NotificationPrincipalType.USER);
         notification.getRecipients().add(principal);
      }
      return notification;
   }

   /** The directions in which an email provider can still be created. */
   private static List<ProviderDirection> createable(PagedResources<NotificationProviderCreationInfo> infos) {
      List<ProviderDirection> result = new ArrayList<ProviderDirection>();
      // Keeps only email entries marked createable, in the order the server lists them, so list
      // equality also checks that order.
      for (NotificationProviderCreationInfo info : infos.getContent()) {
         if (info.isCreateable() && info.getProviderType() == NotificationProviderType.EMAIL_PROVIDER) {
            result.add(info.getDirection());
         }
      }
      return result;
   }

   @Test
   public void providersScenariosNotificationsAndPreferences() throws Exception {
      RestClient client = PLATFORM.client("notification-service");
      NotificationProviderService providers = NotificationFactory.getNotificationProviderService(client);

      NotificationProvider global;
      // A listening loopback socket on a system-chosen port with a backlog of 1 gives the global
      // provider a port to reach, so the connection test passes only while the socket is open.
      try (ServerSocket mailServer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
         global = providers.createGlobalNotificationProvider(
               provider("Global", ProviderModeFactory.newGlobal(), mailServer.getLocalPort()));
         ConnectivityStatus reachable = providers.testConnectionParameters(global);
         assertTrue(reachable.getMessage(), reachable.isTestPassed());
         // The connectivity result echoes the provider it tested.
         assertEquals(global.getId(), reachable.getProvider().getId());
      }
      // The try block has closed the socket, so the same provider now fails the test.
      assertFalse(providers.testConnectionParameters(global).isTestPassed());
      global.setDescription("Outgoing mail");
      assertEquals("Outgoing mail", ((EmailNotificationProvider) providers.updateGlobalNotificationProvider(global))
            .getDescription());
      // The tenant provider overrides the global one by id; its port, 25, is never opened, because
      // its connection is not tested.
      NotificationProvider tenant = providers.createTenantNotificationProvider(TENANT,
            provider("Tenant", ProviderModeFactory.newCustomOverridden(global.getId()), 25));
      assertEquals(global.getId(), providers.retrieveTenantNotificationProviders(TENANT, PAGE).getContent().iterator()
            .next().getProviderMode().getOverriddenGlobalProviderId());
      UserNotificationPreferenceService preferences = NotificationFactory.getUserNotificationPreferenceService(client);
      // While the tenant provider exists, the default user preference is enabled and points at it
      // rather than at the global provider.
      NotificationDeliveryMechanism byDefault = preferences.retrieveDefaultUserNotificationPreference(PAGE)
            .getContent().iterator().next();
      assertTrue(byDefault.isEnabled());
      assertEquals(tenant.getId(), byDefault.getNotificationProvider().getId());
      providers.deleteTenantNotificationProvider(TENANT, tenant.getId());
      // With a global outbound provider in place, only INBOUND can still be created globally,
      // while the tenant, whose provider has just been deleted, can create both directions.
      assertEquals(Arrays.asList(ProviderDirection.INBOUND),
            createable(providers.retrieveCreateableGlobalNotificationProviderTypeInfo(PAGE)));
      assertEquals(Arrays.asList(ProviderDirection.INBOUND, ProviderDirection.OUTBOUND),
            createable(providers.retrieveCreateableTenantNotificationProviderTypeInfo(TENANT, PAGE)));
      // The deleted tenant provider now answers 404, and only the global provider is listed.
      assertEquals(HttpStatus.NOT_FOUND, assertThrows(HttpClientErrorException.class,
            () -> providers.retrieveTenantNotificationProvider(TENANT, tenant.getId())).getStatusCode());
      assertEquals(1, providers.retrieveGlobalNotificationProviders(PAGE).getContent().size());

      NotificationScenarioRegistrationService scenarios = NotificationFactory
            .getNotificationScenarioRegistrationService(client);
      NotificationScenario approved = scenarios.registerNotificationScenario(scenario("request.approved"));
      NotificationScenario rejected = scenarios.registerNotificationScenario(scenario("request.rejected"));
      assertEquals("approve", approved.getActions().get(0).getId());
      NotificationScenarioConfigurationService configurations = NotificationFactory
            .getNotificationScenarioTenantConfigurationService(client);
      NotificationScenarioConfiguration configuration = new NotificationScenarioConfiguration();
      configuration.setTenantId(TENANT);
      // The approved scenario is enabled and the rejected one disabled; the order they are added
      // in is the order the settings are read back.
      for (NotificationScenario scenario : new NotificationScenario[] { approved, rejected }) {
         NotificationScenarioSetting setting = new NotificationScenarioSetting();
         setting.setNotificationScenario(scenario);
         setting.setEnabled(scenario == approved);
         configuration.getSettings().add(setting);
      }
      assertEquals(2, configurations.updateNotificationScenarioConfiguration(configuration).getSettings().size());
      Iterator<NotificationScenarioSetting> settings = configurations.getNotificationScenarioConfiguration(TENANT, PAGE)
            .getContent().iterator();
      // The first setting read back is the enabled approved one and the second belongs to
      // rejected.
      assertTrue(settings.next().isEnabled());
      assertEquals(rejected.getId(), settings.next().getNotificationScenario().getId());

      NotificationService notifications = NotificationFactory.getNotificationService(client);
      // Four recipients in order: the rule's user, a group, and two ids the assertions below
      // expect to fail.
      Notification sent = notifications.send(TENANT, notification(approved.getId(), PlatformStandInRule.USER,
            "administrators@vsphere.local", "nobody@vsphere.local", "jane@qe"));
      assertEquals("Request approved",
            ((StaticNotificationContent) notifications.retrieve(TENANT, sent.getId()).getContent()).getSubject());
      NotificationDeliveryStatus delivery = notifications.retrieveNotificationDeliveryStatus(sent.getId());
      // Some recipients fail, so the overall status is SENT_WITH_FAILURES; the statuses are copied
      // into a four-slot array in recipient order.
      assertEquals(DeliveryStatus.SENT_WITH_FAILURES, delivery.getDeliveryStatus());
      RecipientDeliveryStatus[] recipients = delivery.getRecipientDeliveryStatuses()
            .toArray(new RecipientDeliveryStatus[4]);
      // Index 1 is the group, which is sent, while indexes 2 and 3 fail.
      assertEquals(DeliveryStatus.SENT, recipients[1].getStatus());
      assertEquals("nobody@vsphere.local", recipients[2].getRecipientId());
      assertEquals(DeliveryStatus.FAILED, recipients[2].getStatus());
      assertEquals(DeliveryStatus.FAILED, recipients[3].getStatus());
      // A notification under the disabled scenario is not delivered, and its status reports
      // DISABLED.
      Notification muted = notifications.send(TENANT, notification(rejected.getId(), PlatformStandInRule.USER));
      assertEquals(DeliveryStatus.DISABLED,
            notifications.retrieveNotificationDeliveryStatus(muted.getId()).getDeliveryStatus());
      // Only the rejected scenario is deleted; the approved one stays registered.
      scenarios.deleteNotificationScenario(rejected.getId());

      UserNotificationPreference preference = new UserNotificationPreference();
      preference.setLocale("fr");
      NotificationDeliveryMechanism mechanism = new NotificationDeliveryMechanism();
      mechanism.setEnabled(true);
      mechanism.setNotificationProvider(global);
      preference.getNotificationDeliveryMechanisms().add(mechanism);
      // The update returns the stored preference, and getNotificationPreference reads the same
      // locale back.
      assertEquals("fr", preferences.updateUserNotificationPreference(preference).getLocale());
      assertEquals("fr", preferences.getNotificationPreference().getLocale());
      // The listed delivery mechanism must hand back its provider as the email subtype, not only
      // the base type.
      assertTrue(preferences.retrieveUserNotificationPreference(PAGE).getContent().iterator().next()
            .getNotificationProvider() instanceof EmailNotificationProvider);
   }

   @Test
   public void anOverridingModeNeedsTheGlobalProviderId() {
      // An overriding mode without a global provider id is refused at construction, before any
      // request.
      assertThrows(IllegalArgumentException.class, () -> ProviderModeFactory.newCustomOverridden(null));
   }
}
