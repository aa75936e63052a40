package com.vmware.vcac.catalog.provider.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.ProviderResource;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;

import org.springframework.web.util.UriComponentsBuilder;

/**
 * Client for provider resources at provider/providers/{providerId}/resources/{id}.
 */
public class ResourceService extends AbstractService {
    private static final String RESOURCES_URL = "provider/providers/{0}/resources/{1}";

    public ResourceService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Creates or updates a Resource via PUT operation.
     * @param providerId the unique id of the provider who owns the resource.
     * @param resource the resource to create or update.
     */
    public void createOrUpdateResource(String providerId, ProviderResource resource) {
        Assert.notNull(resource, "Resource must not be null.");
        Assert.hasText(resource.getId(), "The resource Id must not be empty.");
        Assert.hasText(providerId, "The providerId must not be empty.");

        // Only create/update checks its arguments. getResource and deleteResource pass theirs
        // straight into getUrl.
        put(getUrl(resource.getId(), providerId), resource);
    }

    /**
     * Get a provider-specific resource.
     *
     * @param id
     *            the identifier of the resource.
     * @param providerId
     *            the identifier of the provider the resource belongs to.
     * @return a corresponding {@link ProviderResource} object.
     */
    public ProviderResource getResource(String id, String providerId) {
        return get(getUrl(id, providerId), ProviderResource.class);
    }

    /**
     * Delete a provider-specific resource.
     *
     * @param id
     *            the identifier of the resource.
     * @param providerId
     *            the identifier of the provider the resource belongs to.
     */
    public void deleteResource(String id, String providerId) {
        delete(getUrl(id, providerId));
    }

    /**
     * The arguments are swapped on expansion: providerId fills {0} and id fills {1}. For example,
     * getUrl("r", "p") gives "provider/providers/p/resources/r".
     */
    private String getUrl(String id, String providerId) {
        return UriComponentsBuilder.fromPath(RESOURCES_URL).buildAndExpand(providerId, id).toUriString();
    }
}
