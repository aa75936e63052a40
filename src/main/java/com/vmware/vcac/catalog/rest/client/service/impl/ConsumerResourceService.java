/*
 * Client for the consumer-facing resource endpoints. It lists and fetches provisioned resources,
 * lists the actions available on a resource, and drives an action's request form. Each call except
 * the icon call goes through the inherited get or postForObject helpers with a relative URL
 * template, and the trailing arguments supply values for the template's {…} placeholders in the
 * order they appear. List calls decode a Resources wrapper through a shared
 * ParameterizedTypeReference and hand back only its content collection. The icon call goes
 * straight to the RestClient and returns the whole ResponseEntity.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.CatalogResource;
import com.vmware.vcac.catalog.rest.stubs.ConsumerResourceOperation;
import com.vmware.vcac.platform.content.forms.Form;
import com.vmware.vcac.platform.content.forms.comms.ElementMetadataRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementMetadataResponse;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesResponse;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.Resources;

import java.util.Collection;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.http.ResponseEntity;

public class ConsumerResourceService extends AbstractService {

    /**
     * Each call below passes its values in the same order as the placeholders appear in its
     * template.
     */
    private static final String CONSUMER_RESOURCES_URL = "consumer/resources";

    private static final String CONSUMER_RESOURCES_BY_TYPE_URL = "consumer/resources/types/{resourceTypeId}";

    private static final String CONSUMER_RESOURCES_SINGLE_URL = "consumer/resources/{resourceId}";

    private static final String CONSUMER_ICON_URL = "consumer/resources/{resourceId}/icon";

    private static final String CONSUMER_ACTIONS_URL = "consumer/resources/{resourceId}/actions";

    /**
     * {actionId} is filled from the resourceActionId argument; the next two templates extend this
     * path with /{elementId}/values and /update for the follow-up form calls.
     */
    private static final String CONSUMER_ACTIONS_FORM_URL = "consumer/resources/{resourceId}/actions/{actionId}/forms/request";

    private static final String CONSUMER_ACTIONS_FORM_VALUES_URL = "consumer/resources/{resourceId}/actions/{actionId}/forms/request/{elementId}/values";

    private static final String CONSUMER_ACTIONS_FORM_STATE_URL = "consumer/resources/{resourceId}/actions/{actionId}/forms/request/update";


    public ConsumerResourceService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Held as a constant because generic types are erased at runtime: the anonymous subclass
     * captures Resources<CatalogResource> so the response can be decoded into it, and one instance
     * serves both resource-list methods.
     */
    private static final ParameterizedTypeReference<Resources<CatalogResource>> RESOURCE_LIST_TYPE = new ParameterizedTypeReference<Resources<CatalogResource>>() {
    };

    private static final ParameterizedTypeReference<Resources<ConsumerResourceOperation>> OPERATION_LIST_TYPE = new ParameterizedTypeReference<Resources<ConsumerResourceOperation>>() {
    };

    /**
     * Only the items of the requested page are returned; any paging details in the wrapper are not
     * passed on.
     */
    public Collection<CatalogResource> getResourcesList(Pageable pageable) {
        Resources<CatalogResource> resources = get(CONSUMER_RESOURCES_URL, pageable, RESOURCE_LIST_TYPE);
        return resources.getContent();
    }

    public CatalogResource getResource(String resourceId) {
        return get(CONSUMER_RESOURCES_SINGLE_URL, CatalogResource.class, resourceId);
    }

    /**
     * resourceTypeId fills the single placeholder, and pageable is handed to the helper alongside
     * it.
     */
    public Collection<CatalogResource> getResourcesByResourceType(Pageable pageable, String resourceTypeId) {
        Resources<CatalogResource> resources = get(CONSUMER_RESOURCES_BY_TYPE_URL, pageable,
                RESOURCE_LIST_TYPE, resourceTypeId);
        return resources.getContent();
    }

    /**
     * resourceId comes before pageable in this signature, unlike getResourcesByResourceType, but
     * it still fills {resourceId}.
     */
    public Collection<ConsumerResourceOperation> getAvailableOperations(String resourceId, Pageable pageable) {
        Resources<ConsumerResourceOperation> resources = get(CONSUMER_ACTIONS_URL, pageable,
                OPERATION_LIST_TYPE, resourceId);
        return resources.getContent();
    }

    public Form getRequestForm(String resourceId, String resourceActionId) {
        return get(CONSUMER_ACTIONS_FORM_URL, Form.class, resourceId, resourceActionId);
    }

    /**
     * Sends the ElementValuesRequest as the POST body and decodes the reply; the three values fill
     * resource, action, then element placeholders.
     */
    public ElementValuesResponse getRequestFormFieldValues(String resourceId, String resourceActionId, String elementId, ElementValuesRequest elementValuesRequest) {
        return postForObject(CONSUMER_ACTIONS_FORM_VALUES_URL, elementValuesRequest, ElementValuesResponse.class, resourceId, resourceActionId, elementId);
    }

    /**
     * Posts the form state to the /update path and returns the metadata decoded from the reply;
     * only the resource and action placeholders are used.
     */
    public ElementMetadataResponse getRequestFormElementMetadata(String resourceId, String resourceActionId, ElementMetadataRequest elementStateRequest) {
        return postForObject(CONSUMER_ACTIONS_FORM_STATE_URL, elementStateRequest, ElementMetadataResponse.class, resourceId, resourceActionId);
    }

    /**
     * Calling the RestClient directly gives the caller the status and headers along with the image
     * bytes, not just the body.
     */
    public ResponseEntity<byte[]> getIconForResource(String id) {
        return getRestClient().getForEntity(CONSUMER_ICON_URL, byte[].class, id);
    }
}
