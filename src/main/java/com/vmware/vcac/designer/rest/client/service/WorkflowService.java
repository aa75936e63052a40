package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.CsFormType;
import com.vmware.vcac.designer.rest.stubs.CsParameter;
import com.vmware.vcac.designer.rest.stubs.CsResourceOperation;
import com.vmware.vcac.designer.rest.stubs.FormScenario;
import com.vmware.vcac.designer.rest.stubs.ServiceBlueprint;
import com.vmware.vcac.designer.rest.stubs.Workflow;
import com.vmware.vcac.platform.designer.data.layout.DesignerLayoutField;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.Resources;
import com.vmware.vcac.platform.util.StringUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

/**
 * Provides access to the workflow api in Advanced Designer.
 */
public class WorkflowService extends AdvancedDesignerAbstractService {
   
   private static final String WORKFLOWS = "workflows/";
   private static final String WORKFLOW_GENERATE_BLUEPRINT = "workflows/{workflowId}/blueprint";
   private static final String WORKFLOW_GENERATE_RESOURCE_OPERATION =
         "workflows/{workflowId}/resourceOperation";
   private static final String WORKFLOW = "workflows/{workflowId}";
   private static final String WORKFLOW_FIELDS = "workflows/{workflowId}/fields";
   private static final String WORKFLOW_OUTPUTS = "workflows/{workflowId}/outputs";
   private static final String WORKFLOW_FORM = "workflows/{workflowId}/form";
   
   /**
    * This type token keeps the generic Resources<DesignerLayoutField> type, which a Class literal
    * cannot express.
    */
   private static final ParameterizedTypeReference<Resources<DesignerLayoutField>> LIST_FIELDS =
         new ParameterizedTypeReference<Resources<DesignerLayoutField>>() {};
   
   public WorkflowService(RestClient restClient) {
      super(restClient);
   }
   
   /**
    * Given a workflow ID, generate a service blueprint that represents the service that is
    * exposed by that workflow.
    * @param workflowId the ID of the workflow
    * @return a ServiceBlueprint whose contents are derived from the designer generation of the
    * given workflow
    */
   public ServiceBlueprint generateServiceBlueprintByWorkflowId(String workflowId) {
      // The blueprint is produced by a GET on the workflow's blueprint path. The workflowId fills
      // {workflowId}.
      return get(WORKFLOW_GENERATE_BLUEPRINT, ServiceBlueprint.class, workflowId);
   }
   
   /**
    * Given an input parameter, generate a resource operation
    * that provides access to the input parameter's view schema.
    * @param workflowId the ID of the workflow that owns the resource operation
    * @param inputParameter the input parameter to generate the resource operation from
    * @return a CsResourceOperation which can be used to access the view schema.
    */
   public CsResourceOperation generateResourceOperationByWorkflowIdAndInputParameter(
         String workflowId,
         CsParameter inputParameter) {
      // The template is used directly, so the path is resolved against the client root first.
      // Exchange is needed because RestTemplate.put returns nothing, and this PUT must read the
      // generated operation back.
      String url = getRestClient().appendToRootAsString(WORKFLOW_GENERATE_RESOURCE_OPERATION);
      ResponseEntity<CsResourceOperation> response =
            getRestTemplate().exchange(url, HttpMethod.PUT, new HttpEntity<CsParameter>(
                  inputParameter), CsResourceOperation.class, workflowId);
      // This can be null when the response carries no body.
      return response.getBody();
   }
   
   /**
    * Gets the input parameters expected by the workflow. Fields may be either {@link CsProperty}
    * or {@link CsParameter} objects. To specify, set the usageClass parameter.
    * @param workflowId the ID of the desired workflow on which to retrieve the fields.
    * @param usageClass either CsParameter.USAGECLASS_NAME or CsProperty.USAGECLASS_NAME
    * @return an Iterable containing Property or Parameter objects, deserialized to the correct
    * type.
    */
   public Iterable<DesignerLayoutField> getWorkflowFields(String workflowId, String usageClass) {
      // The usageClass is always sent as the only query parameter; unlike the form lookup, it is
      // not dropped when empty. The query map comes before workflowId, which fills the path
      // placeholder. One MAX_PAGE-sized page is requested.
      return get(WORKFLOW_FIELDS, MAX_PAGE, LIST_FIELDS, Collections.singletonMap("usageClass",
            usageClass), workflowId);
   }
   
   /**
    * Gets the Parameters/Properties that are emitted by the workflow. They are either all
    * {@link CsProperty} or {@link CsParameter} objects. To specify, set the usageClass parameter.
    * @param workflowId the ID of the desired workflow on which to retrieve the outputs.
    * @param usageClass either CsParameter.USAGECLASS_NAME or CsProperty.USAGECLASS_NAME
    * @return an Iterable containing Parameter or Property objects, deserialized to the correct
    * type.
    */
   public Iterable<DesignerLayoutField> getWorkflowOutputs(String workflowId, String usageClass) {
      // This works like getWorkflowFields but against the outputs path, with the same usageClass
      // query and MAX_PAGE single page.
      return get(WORKFLOW_OUTPUTS, MAX_PAGE, LIST_FIELDS, Collections.singletonMap("usageClass",
            usageClass), workflowId);
   }
   
   /**
    * Gets the workflow that corresponds to the given id.
    * @param workflowId the ID of the desired Workflow.
    * @return the Workflow corresponding to the given ID
    */
   public Workflow getWorkflowById(String workflowId) {
      return get(WORKFLOW, Workflow.class, workflowId);
   }

   /**
    * Retrieves a FormScenario of a given FormType (Request, Subscription, Property or
    * ParameterInitializer) from a given workflow.
    * @param workflowId The id of the workflow.
    * @param formType The type of form requested.
    * @return The Form generated for the FormType specified.
    */
   public FormScenario generateFormByType(String workflowId, CsFormType formType) {
      // A null excludedField means no field is filtered out of the form.
      return generateFormByType(workflowId, formType, null);
   }

   /**
    * Retrieves a FormScenario of a given FormType (Request, Subscription, Property or
    * ParameterInitializer) from a given workflow. If excludedField is non-empty, it will be used
    * as a filter for field names. Only fields with different names will be included on the Form.
    * @param workflowId The id of the workflow.
    * @param formType The type of form requested.
    * @param excludedField The name of a field to be excluded from the resulting Form.
    * @return The Form generated for the FormType specified.
    */
   public FormScenario generateFormByType(String workflowId, CsFormType formType,
         String excludedField) {
      Map<String, String> queryParameters = new HashMap<String, String>();
      // The typeName is always sent. A null formType throws NullPointerException here.
      queryParameters.put("typeName", formType.value());
      // The excludedField is added only when non-empty, so null and "" behave the same.
      if (!StringUtil.isNullOrEmpty(excludedField)) {
         queryParameters.put("excludedField", excludedField);
      }
      // The query string is appended to the template before the call, so workflowId still fills
      // the {workflowId} placeholder afterwards.
      String uriString = appendQueryParameters(WORKFLOW_FORM, queryParameters);
      return get(uriString, FormScenario.class, workflowId);
   }
}
