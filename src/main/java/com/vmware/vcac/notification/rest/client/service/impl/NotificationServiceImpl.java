/*
 * Sends and tracks notifications through the AbstractService helpers. Sending and reading one
 * notification use tenant paths, such as notifications/tenants/t1/notifications. Delivery status
 * and inbound responses are keyed only by the send request id, directly under notifications/. A
 * send posts the notification and then reads it back from the URI the post returns.
 */
package com.vmware.vcac.notification.rest.client.service.impl;

import com.vmware.vcac.notification.rest.client.service.NotificationService;
import com.vmware.vcac.notification.rest.stubs.InboundNotification;
import com.vmware.vcac.notification.rest.stubs.Notification;
import com.vmware.vcac.notification.rest.stubs.NotificationDeliveryStatus;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class NotificationServiceImpl extends AbstractService implements NotificationService {

    private static final String NOTIFICATION_URL = "notifications/";
    private static final String TENANT = "tenants/";
    private static final String NOTIFICATION = "/notifications";
    private static final String NOTIFICATION_DELIVERY_STATUS = "/deliverystatus";
    private static final String NOTIFICATION_RESPONSES = "/responses";

    public NotificationServiceImpl(RestClient restClient) {
        super(restClient);
    }

    @Override
    public Notification send(String tenantId, Notification notification) {
        // For tenant t1 the post goes to notifications/tenants/t1/notifications. The returned URI
        // is then fetched with the RestTemplate directly, since it is a URI and not a relative
        // path string.
        URI createTenantProviderURI = post(NOTIFICATION_URL + TENANT + tenantId + NOTIFICATION, notification);
        return getRestTemplate().getForObject(createTenantProviderURI, Notification.class);
    }

    @Override
    public Notification retrieve(String tenantId, String notificationSendRequestId) {
        return get(NOTIFICATION_URL + TENANT + tenantId + NOTIFICATION + "/" + notificationSendRequestId,
                Notification.class);
    }

    @Override
    public NotificationDeliveryStatus retrieveNotificationDeliveryStatus(String notificationSendRequestId) {
        // No tenant segment here: for example, id r1 gives notifications/r1/deliverystatus.
        return get(NOTIFICATION_URL + notificationSendRequestId + NOTIFICATION_DELIVERY_STATUS,
                NotificationDeliveryStatus.class);
    }

    @Override
    public PagedResources<InboundNotification> retrieveInboundNotifications(String notificationSendRequestId,
            Pageable pageSpec) {
        ParameterizedTypeReference<PagedResources<InboundNotification>> responseType = new ParameterizedTypeReference<PagedResources<InboundNotification>>() {
        };

        // Id r1 gives notifications/r1/responses, fetched a page at a time; the type reference
        // keeps the generic element type for deserialization.
        PagedResources<InboundNotification> pagedResources = get(NOTIFICATION_URL + notificationSendRequestId
                + NOTIFICATION_RESPONSES, pageSpec, responseType);

        return pagedResources;
    }
}
