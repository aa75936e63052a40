/*
 * Sends a tenant-scoped link resolution request and returns the links the registry resolves.
 */
package com.vmware.vcac.core.componentregistry.rest.client.service;

import com.vmware.vcac.componentregistry.rest.stubs.LinkResolveRequest;
import com.vmware.vcac.componentregistry.rest.stubs.ResolvedLinks;
import com.vmware.vcac.platform.rest.client.RestClient;

public class LinkResolveService extends BaseRegistryService {

    // Url Constants
    private static final String LINK_RESOLVER_URL_PREFIX = "api/tenants/";
    private static final String LINK_RESOLVER_URL_SUFFIX = "/links";

    public LinkResolveService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Posts resolveRequest to the tenant's links resource and returns the resolved links
     */
    public ResolvedLinks resolveLinks(String tenantId, LinkResolveRequest resolveRequest) {
        // Builds api/tenants/{tenantId}/links, so tenant t1 gives api/tenants/t1/links. It calls
        // the raw RestClient post, which yields a ResolvedLinks body, rather than the inherited
        // post, which yields a URI.
        return getRestClient().post(LINK_RESOLVER_URL_PREFIX + tenantId + LINK_RESOLVER_URL_SUFFIX,
                                    resolveRequest, ResolvedLinks.class);

    }

}
