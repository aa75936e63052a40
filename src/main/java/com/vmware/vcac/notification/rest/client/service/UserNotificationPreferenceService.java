/*
 * Client contract for user notification preferences: paged lists of delivery mechanisms, both the
 * user's own and the defaults, plus reading and replacing the preference object. No method takes a
 * user or tenant id.
 */
package com.vmware.vcac.notification.rest.client.service;

import com.vmware.vcac.notification.rest.stubs.NotificationDeliveryMechanism;
import com.vmware.vcac.notification.rest.stubs.UserNotificationPreference;
import com.vmware.vcac.platform.rest.data.PagedResources;

import org.springframework.data.domain.Pageable;

public interface UserNotificationPreferenceService {
    public PagedResources<NotificationDeliveryMechanism> retrieveUserNotificationPreference(Pageable paging);

    public UserNotificationPreference updateUserNotificationPreference(
            UserNotificationPreference userNotificationPreference);

    public PagedResources<NotificationDeliveryMechanism> retrieveDefaultUserNotificationPreference(Pageable paging);

    public UserNotificationPreference getNotificationPreference();
}
