/*
 * Client contract for managing notification providers at two scopes, a global one and a per-tenant
 * one. Each scope has create, update, retrieve, paged listing and delete, plus a paged list of the
 * provider types that may be created there. Tenant-scoped methods take the tenant id as a separate
 * argument, while global ones need only the provider or its id.
 */
package com.vmware.vcac.notification.rest.client.service;

import com.vmware.vcac.notification.rest.stubs.ConnectivityStatus;
import com.vmware.vcac.notification.rest.stubs.NotificationProvider;
import com.vmware.vcac.notification.rest.stubs.NotificationProviderCreationInfo;
import com.vmware.vcac.platform.rest.data.PagedResources;

import org.springframework.data.domain.Pageable;

public interface NotificationProviderService {

    NotificationProvider createGlobalNotificationProvider(NotificationProvider notificationProvider);

    NotificationProvider createTenantNotificationProvider(String tenantId, NotificationProvider notificationProvider);

    NotificationProvider updateGlobalNotificationProvider(NotificationProvider notificationProvider);

    NotificationProvider updateTenantNotificationProvider(String tenantId, NotificationProvider notificationProvider);

    NotificationProvider retrieveGlobalNotificationProvider(String notificationProviderId);

    NotificationProvider retrieveTenantNotificationProvider(String tenantId, String notificationProviderId);

    PagedResources<NotificationProvider> retrieveTenantNotificationProviders(String tenantId, Pageable pageable);

    PagedResources<NotificationProvider> retrieveGlobalNotificationProviders(Pageable pageable);

    void deleteGlobalNotificationProvider(String globalNotificationProviderId);

    void deleteTenantNotificationProvider(String tenantId, String tenantNotificationProviderId);

    PagedResources<NotificationProviderCreationInfo> retrieveCreateableGlobalNotificationProviderTypeInfo(
            Pageable pageSpec);

    PagedResources<NotificationProviderCreationInfo> retrieveCreateableTenantNotificationProviderTypeInfo(
            String tenantId, Pageable pageSpec);

    /**
     * Takes no tenant id, so the same check serves both global and tenant providers.
     */
    ConnectivityStatus testConnectionParameters(NotificationProvider notificationProvider);
}
