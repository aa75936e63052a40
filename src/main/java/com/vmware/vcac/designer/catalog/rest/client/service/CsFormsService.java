package com.vmware.vcac.designer.catalog.rest.client.service;

import com.vmware.vcac.designer.rest.client.service.AdvancedDesignerAbstractService;
import com.vmware.vcac.platform.content.forms.Form;
import com.vmware.vcac.platform.content.forms.comms.ElementMetadataRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementMetadataResponse;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesResponse;
import com.vmware.vcac.platform.rest.client.RestClient;

/**
 * Form access bound to a binding. Every path needs both formId and bindingId.
 */
public class CsFormsService extends AdvancedDesignerAbstractService {
   private static final String FORMS = "forms/{formId}/{bindingId}";
   private static final String FORMS_UPDATE = "forms/{formId}/{bindingId}/update";
   private static final String FORMS_ELEMENT_VALUES = "forms/{formId}/{bindingId}/{elementId}/values";
   
   public CsFormsService(RestClient restClient) {
      super(restClient);
   }
   
  /**
   * Get the form with the given ID for the given binding.
   */
  public Form getForm(String formId, String bindingId) {
     return get(FORMS, Form.class, formId, bindingId);
  }
  
  /**
   * Post a batch update request for the given form and return the updated element metadata.
   */
  public ElementMetadataResponse getFormBatchUpdate(String formId, String bindingId, ElementMetadataRequest batchUpdateRequest) {
     // Although named get, this POSTs the request body and returns the decoded response.
     return postForObject(FORMS_UPDATE, batchUpdateRequest, ElementMetadataResponse.class, formId, bindingId);
  }
  
  /**
   * Get the values of the given form element.
   */
  public ElementValuesResponse getFormElementValues(String formId, String bindingId, String elementId, ElementValuesRequest elementValuesRequest) {
     // Values are fetched with POST so the request object travels in the body. The ids fill the
     // path in order: formId, bindingId, elementId.
     return postForObject(FORMS_ELEMENT_VALUES, elementValuesRequest, ElementValuesResponse.class, formId, bindingId, elementId);
  }
}
