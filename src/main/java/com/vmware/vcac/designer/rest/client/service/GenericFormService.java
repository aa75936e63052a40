package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.GenericForm;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.springframework.data.domain.Pageable;

/**
 * The vcac forms service.
 */
public class GenericFormService extends AdvancedDesignerAbstractService {
    private static final String FORMS = "forms/";

    private static final String FORM = "forms/{id}/";

    public GenericFormService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Get the form with the given ID.
     * @param genericFormId form identifier.
     * @return the found form.
     */
    public GenericForm getForm(String tenantId, String genericFormId) {
        return get(FORM, GenericForm.class, genericFormId);
    }

    /**
     * Retrieve a generic form based on the given URI.
     * @param uri the form URI.
     * @return the found form.
     */
    public GenericForm getForm(URI uri) {
        // Takes an absolute URI, such as one returned by createForm.
        return getRestTemplate().getForObject(uri, GenericForm.class);
    }
    
    /**
     * Get all forms.
     * @return the found forms if any.
     */
    public PagedResources<GenericForm> getForms(Pageable page) {
        return get(FORMS, page, PAGED_GENERIC_FORMS);
    }

    /**
     * Add a new form.
     * @param genericForm generic form to add.
     */
    public URI createForm(GenericForm genericForm) {
        // Returns only the location of the new form. Nothing is read back.
        return post(FORMS, genericForm);
    }

    /**
     * Update the given form.
     * @param genericForm form to modify.
     */
    public void updateForm(GenericForm genericForm) {
        // The path id comes from genericForm itself, so it must be set. A null argument fails on
        // getId().
        put(FORM, genericForm, genericForm.getId());
    }

    /**
     * Remove the form with the given ID.
     * @param resourceOperationId form identifier.
     */
    public void deleteForm(String resourceOperationId) {
        delete(FORM, resourceOperationId);
    }
}
