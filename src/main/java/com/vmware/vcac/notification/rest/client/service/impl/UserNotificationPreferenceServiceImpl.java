/*
 * Reads and writes user notification preferences through the AbstractService helpers on one base
 * path, notifications/userPreference, which carries no user or tenant id. The preference object
 * itself lives at the base path. The paged delivery mechanism lists sit under /mechanisms and
 * /mechanisms/defaults.
 */
package com.vmware.vcac.notification.rest.client.service.impl;

import com.vmware.vcac.notification.rest.client.service.UserNotificationPreferenceService;
import com.vmware.vcac.notification.rest.stubs.NotificationDeliveryMechanism;
import com.vmware.vcac.notification.rest.stubs.UserNotificationPreference;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class UserNotificationPreferenceServiceImpl extends AbstractService
        implements UserNotificationPreferenceService {

    private static final String NOTIFICATION_URL = "notifications/userPreference";
    private static final String MECHANISMS = "/mechanisms";
    private static final String DEFAULTS = "/defaults";

    public UserNotificationPreferenceServiceImpl(RestClient restClient) {
        super(restClient);
    }

    @Override
    public PagedResources<NotificationDeliveryMechanism> retrieveUserNotificationPreference(Pageable paging) {

        // The anonymous subclass keeps the generic PagedResources<NotificationDeliveryMechanism>
        // type at runtime for deserialization.
        ParameterizedTypeReference<PagedResources<NotificationDeliveryMechanism>> responseType = new ParameterizedTypeReference<PagedResources<NotificationDeliveryMechanism>>() {};
        // Requests notifications/userPreference/mechanisms with the given paging.
        PagedResources<NotificationDeliveryMechanism> userPreferences = get(NOTIFICATION_URL 
                        + MECHANISMS, paging, responseType);

        return userPreferences;
    }

    @Override
    public UserNotificationPreference updateUserNotificationPreference(UserNotificationPreference userNotificationPreference) {
        // Writes the whole preference to the base path, then reads the same path back, so the
        // result is the server's copy rather than the argument.
        put(NOTIFICATION_URL, userNotificationPreference);
        return get(NOTIFICATION_URL, UserNotificationPreference.class);
    }

    @Override
    public PagedResources<NotificationDeliveryMechanism> retrieveDefaultUserNotificationPreference(Pageable paging) {

        ParameterizedTypeReference<PagedResources<NotificationDeliveryMechanism>> responseType = new ParameterizedTypeReference<PagedResources<NotificationDeliveryMechanism>>() {};
        // Adding DEFAULTS gives notifications/userPreference/mechanisms/defaults, the default list
        // rather than the user's own.
        PagedResources<NotificationDeliveryMechanism> userPreferences = get(NOTIFICATION_URL 
                        + MECHANISMS + DEFAULTS, paging, responseType);

        return userPreferences;
    }

    @Override
    public UserNotificationPreference getNotificationPreference() {
        // Makes the same read as the one that follows the write in
        // updateUserNotificationPreference.
        return get(NOTIFICATION_URL, UserNotificationPreference.class);
    }
}
