/*
 * Manages notification scenarios at notifications/scenarios/ followed by the scenario id, using
 * the AbstractService helpers. Registration and update send the same put to the scenario's own id
 * and then read the scenario back, so the two methods differ only in name.
 */
package com.vmware.vcac.notification.rest.client.service.impl;

import com.vmware.vcac.notification.rest.client.service.NotificationScenarioRegistrationService;
import com.vmware.vcac.notification.rest.stubs.NotificationScenario;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;

public class NotificationScenarioRegistrationServiceImpl extends AbstractService
        implements NotificationScenarioRegistrationService {

    private static final String NOTIFICATION_SCENARIO_SERVICE_URL = "notifications/scenarios/";

    public NotificationScenarioRegistrationServiceImpl(RestClient restClient) {
        super(restClient);
    }

    @Override
    public NotificationScenario registerNotificationScenario(NotificationScenario notificationScenario) {
        // Uses put to the scenario's own path, so the id must already be on the scenario. The
        // server's copy is then fetched with retrieveNotificationScenario.
        put(NOTIFICATION_SCENARIO_SERVICE_URL + notificationScenario.getId(), notificationScenario);

        return retrieveNotificationScenario(notificationScenario.getId());
    }

    @Override
    public NotificationScenario updateNotificationScenario(NotificationScenario notificationScenario) {
        put(NOTIFICATION_SCENARIO_SERVICE_URL + notificationScenario.getId(), notificationScenario);
        return retrieveNotificationScenario(notificationScenario.getId());
    }

    @Override
    public NotificationScenario retrieveNotificationScenario(String id) {
        return get(NOTIFICATION_SCENARIO_SERVICE_URL + id, NotificationScenario.class);
    }

    @Override
    public void deleteNotificationScenario(String id) {
        // Issues a single delete on the scenario path and returns nothing.
        delete(NOTIFICATION_SCENARIO_SERVICE_URL + id);

    }

}
