/*
 * Base class for the designer REST services, adding shared type tokens and a page request to the
 * AbstractService helpers it inherits. Each token is a static ParameterizedTypeReference whose
 * anonymous subclass keeps the generic element type, so subclasses pass one shared instance when
 * reading paged or unpaged collections; for example CsResourceTypeService uses
 * PAGED_RESOURCE_TYPES and ConfigurationService uses ALL_CONFIGURATIONS with MAX_PAGE. The class
 * declares no instance fields and its constructor only passes the RestClient to AbstractService.
 */
package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.Configuration;
import com.vmware.vcac.designer.rest.stubs.CsResourceOperation;
import com.vmware.vcac.designer.rest.stubs.CsResourceType;
import com.vmware.vcac.designer.rest.stubs.GenericForm;
import com.vmware.vcac.designer.rest.stubs.InventoryType;
import com.vmware.vcac.designer.rest.stubs.ScriptModuleCategory;
import com.vmware.vcac.designer.rest.stubs.ScriptModuleSummary;
import com.vmware.vcac.designer.rest.stubs.ServiceBlueprint;
import com.vmware.vcac.designer.rest.stubs.ValueDefinition;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.Resources;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

public abstract class AdvancedDesignerAbstractService extends AbstractService {
    /**
     * PagedResources tokens serve endpoints that take a Pageable; CsResourceOperationService reads
     * its listing with PAGED_RESOURCE_OPERATIONS and GenericFormService with PAGED_GENERIC_FORMS.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static final ParameterizedTypeReference<PagedResources<CsResourceType>> PAGED_RESOURCE_TYPES =
            new ParameterizedTypeReference<PagedResources<CsResourceType>>() {};

    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static final ParameterizedTypeReference<PagedResources<CsResourceOperation>> PAGED_RESOURCE_OPERATIONS =
            new ParameterizedTypeReference<PagedResources<CsResourceOperation>>() {};

    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static final ParameterizedTypeReference<PagedResources<ServiceBlueprint>> PAGED_SERVICE_BLUEPRINTS =
            new ParameterizedTypeReference<PagedResources<ServiceBlueprint>>() {};

    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static final ParameterizedTypeReference<PagedResources<GenericForm>> PAGED_GENERIC_FORMS =
            new ParameterizedTypeReference<PagedResources<GenericForm>>() {};

    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static final ParameterizedTypeReference<PagedResources<ValueDefinition>> PAGED_VALUE_DEFINITIONS =
            new ParameterizedTypeReference<PagedResources<ValueDefinition>>() {};

    /**
     * Resources tokens describe unpaged collections; getConfigurations still passes MAX_PAGE along
     * with ALL_CONFIGURATIONS and takes getContent from the result.
     */
    @SuppressWarnings("unchecked")
    protected static final ParameterizedTypeReference<Resources<Configuration>> ALL_CONFIGURATIONS =
            new ParameterizedTypeReference<Resources<Configuration>>() {};

    @SuppressWarnings("unchecked")
    protected static final ParameterizedTypeReference<Resources<InventoryType>> ALL_INVENTORY_TYPES =
            new ParameterizedTypeReference<Resources<InventoryType>>() {};
    
    @SuppressWarnings("unchecked")
   protected static final ParameterizedTypeReference<Resources<ScriptModuleCategory>> SCRIPT_MODULE_CATEGORIES =
         new ParameterizedTypeReference<Resources<ScriptModuleCategory>>() {};
  
    @SuppressWarnings("unchecked")
   protected static final ParameterizedTypeReference<Resources<ScriptModuleSummary>> SCRIPT_MODULES_SUMMARY =
         new ParameterizedTypeReference<Resources<ScriptModuleSummary>>() {};

    /**
     * PageRequest with page index 1 and size Integer.MAX_VALUE; being static and shared, every
     * subclass call that passes it supplies the same page index and size.
     */
    protected static final Pageable MAX_PAGE = new PageRequest(1, Integer.MAX_VALUE);

    public AdvancedDesignerAbstractService(RestClient restClient) {
        super(restClient);
    }
}
