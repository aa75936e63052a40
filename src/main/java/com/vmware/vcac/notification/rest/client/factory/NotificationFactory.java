/*
 * Static entry point that hands out the notification client services, each built fresh around the
 * RestClient the caller passes in. Nothing is cached, so every call yields a new service object.
 * The caller owns the RestClient, and services share it only if the same client is passed to each
 * factory method.
 */
package com.vmware.vcac.notification.rest.client.factory;

import com.vmware.vcac.notification.rest.client.service.NotificationProviderService;
import com.vmware.vcac.notification.rest.client.service.NotificationScenarioConfigurationService;
import com.vmware.vcac.notification.rest.client.service.NotificationScenarioRegistrationService;
import com.vmware.vcac.notification.rest.client.service.NotificationService;
import com.vmware.vcac.notification.rest.client.service.UserNotificationPreferenceService;
import com.vmware.vcac.notification.rest.client.service.impl.NotificationProviderServiceImpl;
import com.vmware.vcac.notification.rest.client.service.impl.NotificationScenarioConfigurationServiceImpl;
import com.vmware.vcac.notification.rest.client.service.impl.NotificationScenarioRegistrationServiceImpl;
import com.vmware.vcac.notification.rest.client.service.impl.NotificationServiceImpl;
import com.vmware.vcac.notification.rest.client.service.impl.UserNotificationPreferenceServiceImpl;
import com.vmware.vcac.platform.rest.client.RestClient;

public final class NotificationFactory {

    /**
     * Private, so the class serves only as a holder of static factory methods and is never
     * instantiated.
     */
    private NotificationFactory() {
        // DO-NOTHING
    }

    public static final NotificationProviderService getNotificationProviderService(RestClient restClient) {
        return new NotificationProviderServiceImpl(restClient);
    }

    public static final NotificationScenarioRegistrationService getNotificationScenarioRegistrationService(
            RestClient restClient) {
        return new NotificationScenarioRegistrationServiceImpl(restClient);
    }

    public static final NotificationService getNotificationService(RestClient restClient) {
        return new NotificationServiceImpl(restClient);
    }

    public static final UserNotificationPreferenceService getUserNotificationPreferenceService(RestClient restClient) {
        return new UserNotificationPreferenceServiceImpl(restClient);
    }

    /**
     * Despite the tenant wording in its name, this returns the plain scenario configuration
     * service; the tenant is chosen per call, by a tenant id argument or by the configuration's
     * own tenant id.
     */
    public static final NotificationScenarioConfigurationService getNotificationScenarioTenantConfigurationService(
            RestClient restClient) {
        return new NotificationScenarioConfigurationServiceImpl(restClient);
    }
}
