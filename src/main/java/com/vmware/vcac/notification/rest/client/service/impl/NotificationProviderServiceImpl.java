/*
 * Implements the provider client by building relative paths and calling the HTTP helpers inherited
 * from AbstractService. Global providers sit under one fixed path and tenant providers under a
 * path built by getTenantUrl. Each path serves as the list endpoint, and with an id appended, as
 * the single-provider endpoint. Create and update each make two requests, the write and then a
 * read, so the returned object comes from the server rather than from the argument.
 */
package com.vmware.vcac.notification.rest.client.service.impl;

import com.vmware.vcac.notification.rest.client.service.NotificationProviderService;
import com.vmware.vcac.notification.rest.stubs.ConnectivityStatus;
import com.vmware.vcac.notification.rest.stubs.NotificationProvider;
import com.vmware.vcac.notification.rest.stubs.NotificationProviderCreationInfo;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class NotificationProviderServiceImpl extends AbstractService implements NotificationProviderService {

    private static final String GLOBAL_PROVIDER = "notifications/global/providers/";
    private static final String TENANTS_PROVIDER_PREFIX = "notifications/tenants/";
    private static final String TENANTS_PROVIDER = "/providers/";
    private static final String CREATION_INFO = "creationinfo";
    /**
     * Sits under neither the global nor the tenant prefix; only testConnectionParameters uses it,
     * through appendToRoot rather than the AbstractService helpers.
     */
    private static final String TEST_CONNECTION_PARAMETERS = "notifications/providers/connectivity";

    public NotificationProviderServiceImpl(RestClient client) {
        super(client);
    }

    @Override
    public NotificationProvider createGlobalNotificationProvider(NotificationProvider globalNotificationProvider) {
        // Reads the provider back from the URI that post returns, calling getForObject on the
        // RestTemplate directly because the result is a URI, not a path string.
        URI createGlobalProviderURI = post(GLOBAL_PROVIDER, globalNotificationProvider);
        return getRestTemplate().getForObject(createGlobalProviderURI, NotificationProvider.class);
    }

    @Override
    public NotificationProvider updateGlobalNotificationProvider(NotificationProvider globalNotificationProvider) {
        // The id must already be set on the provider, since it forms the path; for example, a null
        // id gives notifications/global/providers/null. The same id then drives the read-back.
        put(GLOBAL_PROVIDER + globalNotificationProvider.getId(), globalNotificationProvider);
        return retrieveGlobalNotificationProvider(globalNotificationProvider.getId());
    }

    @Override
    public NotificationProvider retrieveGlobalNotificationProvider(String globalNotificationProviderId) {
        return get(GLOBAL_PROVIDER + globalNotificationProviderId, NotificationProvider.class);
    }

    @Override
    public void deleteGlobalNotificationProvider(String globalNotificationProviderId) {
        delete(GLOBAL_PROVIDER + globalNotificationProviderId);
    }

    @Override
    public NotificationProvider createTenantNotificationProvider(String tenantId,
            NotificationProvider tenantNotificationProvider) {
        // Same two-step create as the global case, but posting to the tenant's provider
        // collection.
        URI createTenantProviderURI = post(getTenantUrl(tenantId), tenantNotificationProvider);
        return getRestTemplate().getForObject(createTenantProviderURI, NotificationProvider.class);
    }

    @Override
    public NotificationProvider updateTenantNotificationProvider(String tenantId,
            NotificationProvider tenantNotificationProvider) {
        // Writes to the tenant path plus the provider id, so tenant t1 and id p9 give
        // notifications/tenants/t1/providers/p9, then reads that same provider back.
        put(getTenantUrl(tenantId) + tenantNotificationProvider.getId(), tenantNotificationProvider);
        return retrieveTenantNotificationProvider(tenantId, tenantNotificationProvider.getId());
    }

    @Override
    public void deleteTenantNotificationProvider(String tenantId, String tenantNotificationProviderId) {
        delete(getTenantUrl(tenantId) + tenantNotificationProviderId);
    }

    @Override
    public NotificationProvider retrieveTenantNotificationProvider(String tenantId, String id) {
        return get(getTenantUrl(tenantId) + id, NotificationProvider.class);
    }

    /* 
     * (non-Javadoc)
     * @see com.vmware.vcac.notification.rest.client.service.NotificationProviderService#retrieveTenantNotificationProviders(java.lang.String, org.springframework.data.domain.Pageable)
     */
    @Override
    public PagedResources<NotificationProvider> retrieveTenantNotificationProviders(String tenantId,
            Pageable pageSpec) {
        // The anonymous subclass keeps the generic type PagedResources<NotificationProvider> at
        // runtime, so the response can be deserialized into it despite type erasure.
        ParameterizedTypeReference<PagedResources<NotificationProvider>> responseType = new ParameterizedTypeReference<PagedResources<NotificationProvider>>() {
        };
        // The tenant provider path with no id appended is the paged list endpoint; pageSpec
        // supplies the paging.
        PagedResources<NotificationProvider> pagedResources = get(getTenantUrl(tenantId), pageSpec, responseType);
        return pagedResources;
    }

    /* 
     * (non-Javadoc)
     * @see com.vmware.vcac.notification.rest.client.service.NotificationProviderService#retrieveGlobalNotificationProviders(org.springframework.data.domain.Pageable)
     */
    @Override
    public PagedResources<NotificationProvider> retrieveGlobalNotificationProviders(Pageable pageSpec) {
        ParameterizedTypeReference<PagedResources<NotificationProvider>> responseType = new ParameterizedTypeReference<PagedResources<NotificationProvider>>() {
        };
        // Same listing against the global path, trailing slash included.
        PagedResources<NotificationProvider> pagedResources = get(GLOBAL_PROVIDER, pageSpec, responseType);
        return pagedResources;
    }

    @Override
    public PagedResources<NotificationProviderCreationInfo> retrieveCreateableGlobalNotificationProviderTypeInfo(
            Pageable pageSpec) {
        ParameterizedTypeReference<PagedResources<NotificationProviderCreationInfo>> responseType = new ParameterizedTypeReference<PagedResources<NotificationProviderCreationInfo>>() {
        };
        // Appending CREATION_INFO gives notifications/global/providers/creationinfo, which takes
        // the position that a provider id takes in other calls.
        PagedResources<NotificationProviderCreationInfo> pagedResources = get(GLOBAL_PROVIDER + CREATION_INFO,
                pageSpec, responseType);
        return pagedResources;
    }

    @Override
    public PagedResources<NotificationProviderCreationInfo> retrieveCreateableTenantNotificationProviderTypeInfo(
            String tenantId,
            Pageable pageSpec) {
        ParameterizedTypeReference<PagedResources<NotificationProviderCreationInfo>> responseType = new ParameterizedTypeReference<PagedResources<NotificationProviderCreationInfo>>() {
        };
        // For tenant t1 this requests notifications/tenants/t1/providers/creationinfo.
        PagedResources<NotificationProviderCreationInfo> pagedResources = get(
                getTenantUrl(tenantId) + CREATION_INFO, pageSpec, responseType);
        return pagedResources;
    }

    @Override
    public ConnectivityStatus testConnectionParameters(NotificationProvider notificationProvider) {
        // Forms the target with the RestClient's appendToRoot, then makes a single postForObject
        // call whose response body is the ConnectivityStatus; unlike create, there is no second
        // request.
        return getRestTemplate().postForObject(getRestClient().appendToRoot(TEST_CONNECTION_PARAMETERS),
                notificationProvider, ConnectivityStatus.class);
    }

    /**
     * Builds the tenant provider collection path ending in a slash, so tenant t1 gives
     * notifications/tenants/t1/providers/; callers append an id or CREATION_INFO.
     */
    private String getTenantUrl(String tenantId) {
        return TENANTS_PROVIDER_PREFIX + tenantId + TENANTS_PROVIDER;
    }
}
