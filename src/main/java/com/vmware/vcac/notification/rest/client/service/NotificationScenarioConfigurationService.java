/*
 * Client contract for a tenant's notification scenario configuration: reading it whole, reading
 * its settings a page at a time, and writing it back.
 */
package com.vmware.vcac.notification.rest.client.service;

import com.vmware.vcac.notification.rest.stubs.NotificationScenarioConfiguration;
import com.vmware.vcac.notification.rest.stubs.NotificationScenarioSetting;
import com.vmware.vcac.platform.rest.data.PagedResources;

import org.springframework.data.domain.Pageable;

public interface NotificationScenarioConfigurationService {

    PagedResources<NotificationScenarioSetting> getNotificationScenarioConfiguration(String tenantId,
            Pageable pageSpec);

    NotificationScenarioConfiguration getNotificationScenarioConfiguration(String tenantId);

    /**
     * Takes no tenant id; the tenant comes from the configuration object itself.
     */
    NotificationScenarioConfiguration updateNotificationScenarioConfiguration(
            NotificationScenarioConfiguration notificationScenarioConfiguration);
}
