/*
 * Reads and writes a tenant's scenario configuration through the inherited AbstractService
 * helpers. Every path starts with notifications/tenants/, then the tenant id, then
 * /scenarioConfiguration. The update writes with put and then calls the single-object read for the
 * same tenant, so the result is what the server returns afterwards.
 */
package com.vmware.vcac.notification.rest.client.service.impl;

import com.vmware.vcac.notification.rest.client.service.NotificationScenarioConfigurationService;
import com.vmware.vcac.notification.rest.stubs.NotificationScenarioConfiguration;
import com.vmware.vcac.notification.rest.stubs.NotificationScenarioSetting;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class NotificationScenarioConfigurationServiceImpl extends AbstractService
        implements NotificationScenarioConfigurationService {

    private static final String NOTIFICATION_TENANT = "notifications/tenants/";
    private static final String SCENARIO_CONFIGURATION = "/scenarioConfiguration";
    private static final String SCENARIO_SETTINGS = "/settings";

    public NotificationScenarioConfigurationServiceImpl(RestClient restClient) {
        super(restClient);
    }

    @Override
    public PagedResources<NotificationScenarioSetting> getNotificationScenarioConfiguration(String tenantId,
            Pageable paging) {
        // The anonymous ParameterizedTypeReference subclass keeps the generic
        // PagedResources<NotificationScenarioSetting> type for deserialization.
        ParameterizedTypeReference<PagedResources<NotificationScenarioSetting>> responseType = new ParameterizedTypeReference<PagedResources<NotificationScenarioSetting>>() {
        };
        // For tenant t1 the path is notifications/tenants/t1/scenarioConfiguration/settings.
        PagedResources<NotificationScenarioSetting> notificationScenarios = get(NOTIFICATION_TENANT + tenantId
                + SCENARIO_CONFIGURATION + SCENARIO_SETTINGS, paging, responseType);
        return notificationScenarios;
    }

    @Override
    public NotificationScenarioConfiguration getNotificationScenarioConfiguration(String tenantId) {
        return get(NOTIFICATION_TENANT + tenantId + SCENARIO_CONFIGURATION, NotificationScenarioConfiguration.class);
    }

    @Override
    public NotificationScenarioConfiguration updateNotificationScenarioConfiguration(
            NotificationScenarioConfiguration notificationScenarioConfiguration) {

        // The tenant id comes from the configuration itself, so it must be set. The same id then
        // drives the read-back, which overload resolution routes to the one-argument
        // getNotificationScenarioConfiguration.
        put(NOTIFICATION_TENANT + notificationScenarioConfiguration.getTenantId()
                + SCENARIO_CONFIGURATION, notificationScenarioConfiguration);
        return getNotificationScenarioConfiguration(notificationScenarioConfiguration.getTenantId());
    }

}
