package com.vmware.vcac.core.componentregistry.rest.client.service;

import com.vmware.vcac.platform.content.forms.Form;
import com.vmware.vcac.platform.rest.client.RestClient;

/**
 * Plain lookups of endpoint forms from the registry. Nothing here is cached.
 */
public class EndpointFormService extends BaseRegistryService {

    // Url Constants
    private static final String ENDPOINT_FORMS_URL      = "endpoints/forms/";
    private static final String ENDPOINT_FORMS_TYPE_URL = "endpoints/forms/types/";

    public EndpointFormService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Get endpoint form to display when creating an endpoint of specific
     * endpoint type id
     */
    public Form getEndPointNewForm(String endpointTypeId) {
        // The type id is appended as is, so "abc" gives "endpoints/forms/types/abc".
        Form form = get(ENDPOINT_FORMS_TYPE_URL + endpointTypeId, Form.class);

        return form;

    }

    /**
     * Get endpoint form for displaying, updating or removing endpoint for given
     * endpoint id
     */
    public Form getEndPointEditForm(String endpointId) {
        // The edit form is keyed by endpoint id, not endpoint type id.
        Form form = get(ENDPOINT_FORMS_URL + endpointId, Form.class);

        return form;
    }
}
