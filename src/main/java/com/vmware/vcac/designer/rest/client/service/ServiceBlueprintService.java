package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.DesignerPublishStatus;
import com.vmware.vcac.designer.rest.stubs.ServiceBlueprint;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.springframework.data.domain.Pageable;

/**
 * Provides access to the blueprint API in Advanced Designer.
 */
public class ServiceBlueprintService extends AdvancedDesignerAbstractService {
   
   private static final String BLUEPRINTS = "tenants/{tenantId}/blueprints/";
   private static final String BLUEPRINT = "tenants/{tenantId}/blueprints/{blueprintId}/";
   private static final String BLUEPRINT_CLONE = "tenants/{tenantId}/blueprints/{blueprintId}/clone/";
   private static final String BLUEPRINT_STATUS = "tenants/{tenantId}/blueprints/{blueprintId}/status/";
   
   public ServiceBlueprintService(RestClient restClient) {
      super(restClient);
   }
   
   /**
    * @param tenantId The tenantId of the requested blueprint.
    * @param pageable The page information of the requested service blueprints.
    * @return a paged list of blueprints
    */
   public PagedResources<ServiceBlueprint> getServiceBlueprints(String tenantId, Pageable pageable) {
      // The caller's pageable is passed through, so callers control page size and position. The
      // tenantId fills {tenantId}.
      return get(BLUEPRINTS, pageable, PAGED_SERVICE_BLUEPRINTS, tenantId);
   }
   
   /**
    * Gets the blueprint with the given id.
    * @param tenantId The tenant id the blueprint belongs to
    * @param blueprintId The id of the desired blueprint.
    */
   public ServiceBlueprint getServiceBlueprint(String tenantId, String blueprintId) {
      return get(BLUEPRINT, ServiceBlueprint.class, tenantId, blueprintId);
   }
   
   /**
    * Gets the blueprint specified by the given URI
    * @param location the URI to fetch
    */
   public ServiceBlueprint getServiceBlueprint(URI location) {
      // The location is used as given, without the relative path templates, for example the URI
      // returned by create or clone.
      return getRestTemplate().getForObject(location, ServiceBlueprint.class);
   }
   
   /**
    * Creates the given blueprint within Designer service.
    * @param serviceBlueprint blueprint to create.
    * @return URI to created blueprint.
    */
   public URI createServiceBlueprint(String tenantId, ServiceBlueprint serviceBlueprint) {
      // Returns the location reported for the new blueprint, which getServiceBlueprint(URI) can
      // read back.
      return post(BLUEPRINTS, serviceBlueprint, tenantId);
   }
   
   /**
    * Updates the given blueprint inside Designer
    */
   public void updateServiceBlueprint(String tenantId, ServiceBlueprint serviceBlueprint) {
      // The path id comes from the blueprint itself, so it must be set before the call. A null
      // serviceBlueprint throws NullPointerException here.
      put(BLUEPRINT, serviceBlueprint, tenantId, serviceBlueprint.getId());
   }
   
   /**
    * Updates the status of a blueprint in Designer
    * @param blueprintId the ID of the blueprint to update
    * @param newStatus the new status to assign the blueprint
    */
   public void updateServiceBlueprintStatus(String tenantId, String blueprintId,
         DesignerPublishStatus newStatus) {
      // Only the status object is sent, to the status sub-resource, rather than the whole
      // blueprint.
      put(BLUEPRINT_STATUS, newStatus, tenantId, blueprintId);
   }
   
   /**
    * Deletes the blueprint with the given id.
    * @param tenantId The tenant the blueprint belongs to.
    * @param blueprintId The id of desired blueprint to delete.
    */
   public void deleteServiceBlueprint(String tenantId, String blueprintId) {
      delete(BLUEPRINT, tenantId, blueprintId);
   }
   
   /**
    * Clones a blueprint with the given ID.
    * @param tenantId The tenant the blueprint belongs to.
    * @param blueprintId The ID of the desired blueprint to clone.
    * @return The URI of the cloned resource
    */
   public URI cloneServiceBlueprint(String tenantId, String blueprintId) {
      // The clone request has no body; the path ids alone identify the source. Returns the
      // location of the copy.
      return post(BLUEPRINT_CLONE, null, tenantId, blueprintId);
   }
}
