/*
 * Gives subclasses one RestClient for fetching element metadata, checked at construction and fixed
 * afterwards; there is no setter.
 */
package com.vmware.vcac.platform.content.common.provider;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.util.Assert;

/**
 * Base of the providers that fetch element metadata, such as schemas, from a remote service.
 */
public abstract class AbstractExternalElementMetadataProvider {

    private final RestClient restClient;

    /**
     * @param restClient client rooted at the resource that holds the metadata
     */
    protected AbstractExternalElementMetadataProvider(RestClient restClient) {
        // Checks the client before storing it, with the message given for a null client.
        Assert.notNull(restClient, "Rest client was null");
        this.restClient = restClient;
    }

    public RestClient getRestClient() {
        return restClient;
    }
}
