/*
 * Client contract for registering, updating, reading and deleting notification scenarios, each
 * addressed by its own id.
 */
package com.vmware.vcac.notification.rest.client.service;

import com.vmware.vcac.notification.rest.stubs.NotificationScenario;

public interface NotificationScenarioRegistrationService {

    NotificationScenario registerNotificationScenario(NotificationScenario notificationScenario);

    NotificationScenario updateNotificationScenario(NotificationScenario notificationScenario);

    NotificationScenario retrieveNotificationScenario(String id);

    void deleteNotificationScenario(String id);
}
