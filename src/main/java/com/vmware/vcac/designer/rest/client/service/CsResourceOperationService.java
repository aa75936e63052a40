package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.CsResourceOperation;
import com.vmware.vcac.designer.rest.stubs.DesignerPublishStatus;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.springframework.data.domain.Pageable;

public class CsResourceOperationService extends AdvancedDesignerAbstractService {
   private static final String RESOURCE_OPERATIONS = "resourceOperations/";
   private static final String RESOURCE_OPERATION = "resourceOperations/{resourceOperationId}/";
   private static final String RESOURCE_OPERATION_CLONE = "resourceOperations/{resourceOperationId}/clone/";
   private static final String RESOURCE_OPERATION_STATUS = "resourceOperations/{resourceOperationId}/status/";

   public CsResourceOperationService(RestClient restClient) {
      super(restClient);
   }

   /**
    * Takes an absolute URI, such as one returned by createResourceOperation or
    * cloneResourceOperation.
    */
   public CsResourceOperation getResourceOperation(URI uri) {
      return getRestTemplate().getForObject(uri, CsResourceOperation.class);
   }

   /**
    * Get all the resource operations.
    * 
    * @return the found resource operations if any.
    */
   public PagedResources<CsResourceOperation> getResourceOperations(Pageable page) {
      return get(RESOURCE_OPERATIONS, page, PAGED_RESOURCE_OPERATIONS);
   }

   /**
    * Add a new resource operation.
    * 
    * @param csResourceOperation resource operation to add.
    */
   public URI createResourceOperation(CsResourceOperation csResourceOperation) {
      // Returns the new operation's URI without reading it back. Use getResourceOperation(URI) to
      // fetch it.
      return post(RESOURCE_OPERATIONS, csResourceOperation);
   }

   /**
    * Update the given resource operation.
    * 
    * @param csResourceOperation resource operation to modify.
    */
   public void updateResourceOperation(CsResourceOperation csResourceOperation) {
      // The id in the path comes from the object itself. A null argument fails on getId() before
      // any request is sent.
      put(RESOURCE_OPERATION, csResourceOperation, csResourceOperation.getId());
   }

   /**
    * Updates the status of the given resource operation.
    * 
    * @param csResourceOperationId resource operation identifier.
    * @param status the new status.
    */
   public void updateResourceOperationStatus(String csResourceOperationId, DesignerPublishStatus status) {
      // Only the status object is sent, to the status sub-path.
      put(RESOURCE_OPERATION_STATUS, status, csResourceOperationId);
   }

   /**
    * Remove the resource operation with the given ID.
    * 
    * @param resourceOperationId resource operation identifier.
    */
   public void deleteResourceOperation(String resourceOperationId) {
      delete(RESOURCE_OPERATION, resourceOperationId);
   }

   /**
    * Clone the resource operation with the given ID.
    * 
    * @param csResourceOperationId resource operation identifier.
    * @return The URI to cloned Resource Operation.
    */
   public URI cloneResourceOperation(String csResourceOperationId) {
      // Clone sends no body. The id in the path selects the source, and the returned URI locates
      // the copy.
      return post(RESOURCE_OPERATION_CLONE, null, csResourceOperationId);
   }
}
