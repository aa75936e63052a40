package com.vmware.vcac.catalog.provider.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.RequestCompletion;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;

import org.springframework.web.util.UriComponentsBuilder;

/**
 * Client that posts the completion of a provider request back to the catalog.
 */
public class RequestService extends AbstractService {
    private static final String REQUEST_URL = "provider/providers/{0}/requests/{1}/complete";

    public RequestService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Complete a request.
     *
     * @param localId
     *            the request id, local to the provider
     * @param providerId
     *            the id of the provider the request belongs to
     * @param requestCompletion
     *            the request completion object to be posted
     */
    public void completeRequest(String localId, String providerId, RequestCompletion requestCompletion) {
        Assert.hasText(localId, "The localId must not be empty");
        Assert.hasText(providerId, "The providerId must not be empty");
        Assert.notNull(requestCompletion, "The RequestCompletion must not be null");
        // A completion state is required as well as the completion object itself.
        Assert.notNull(requestCompletion.getRequestCompletionState(),
                "The RequestCompletion must have a RequestCompletionState");

        // providerId fills {0} and localId fills {1}. For example, providerId "p" and localId "r"
        // give "provider/providers/p/requests/r/complete".
        String uri = UriComponentsBuilder.fromPath(REQUEST_URL).buildAndExpand(providerId, localId).toUriString();
        post(uri, requestCompletion);
    }
}
