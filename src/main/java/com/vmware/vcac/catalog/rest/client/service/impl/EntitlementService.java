/*
 * Admin client for entitlements. It fetches one by id, creates, updates, lists by tenant, and sets
 * the order of a subtenant's entitlements. Ids are appended to the base path, while tenant and
 * subtenant go into the query string through the {0} template placeholder.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.Entitlement;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;
import java.util.Collection;
import java.util.UUID;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class EntitlementService extends AbstractService {

    protected static final String ENTITLEMENT_URL = "entitlements/";

    public EntitlementService(RestClient restClient) {
        super(restClient);
    }

    public Entitlement get(UUID entitlementId) {
        return get(ENTITLEMENT_URL + entitlementId.toString(), Entitlement.class);
    }

    public URI create(Entitlement entitlement) {
        // Returns the URI given back by the inherited post rather than the entity itself.
        return post(ENTITLEMENT_URL, entitlement);
    }

    public void update(Entitlement entitlement) {
        // The path is built from the entity's own id, so that id must be set; with a null id the
        // string concatenation yields entitlements/null.
        put(ENTITLEMENT_URL + entitlement.getId(), entitlement);
    }

    public Collection<Entitlement> get(String tenantId, Pageable pageable) {
        ParameterizedTypeReference<PagedResources<Entitlement>> typeRef = new ParameterizedTypeReference<PagedResources<Entitlement>>() {
        };

        // {0} in the query string is filled from tenantId, so for tenant "t1" the template becomes
        // entitlements/?tenantId=t1, with pageable also passed to the helper.
        PagedResources<Entitlement> resources = get(ENTITLEMENT_URL + "?tenantId={0}", pageable,
                typeRef, tenantId);
        return resources.getContent();
    }

    public void setOrder(String subtenantId, MultipleLiteral entitlementIds) {
        // The id list is the POST body, and subtenantId fills {0} in the query.
        post(ENTITLEMENT_URL + "order?subtenantId={0}", entitlementIds, subtenantId);
    }
}
