/*
 * Client contract for sending notifications within a tenant and following them up: reading a sent
 * notification, its delivery status, and the inbound responses to it a page at a time.
 */
package com.vmware.vcac.notification.rest.client.service;

import com.vmware.vcac.notification.rest.stubs.InboundNotification;
import com.vmware.vcac.notification.rest.stubs.Notification;
import com.vmware.vcac.notification.rest.stubs.NotificationDeliveryStatus;
import com.vmware.vcac.platform.rest.data.PagedResources;

import org.springframework.data.domain.Pageable;

public interface NotificationService {

    Notification send(String tenantId, Notification notification);

    Notification retrieve(String tenantId, String notificationSendRequestId);

    /**
     * Only the send request id is needed here; no tenant id is taken.
     */
    NotificationDeliveryStatus retrieveNotificationDeliveryStatus(String notificationSendRequestId);

    PagedResources<InboundNotification> retrieveInboundNotifications(String notificationSendRequestId,
            Pageable pageSpec);
}
