/*
 * Client for work item type REST endpoints under workitems/types/, built the same way as the other
 * services here: template calls through the inherited helpers for id-based reads, paged listing,
 * update and delete, plus reads by absolute URI. createWorkItemType posts and then fetches the URI
 * it gets back.
 */
package com.vmware.vcac.core.workitem.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.workitem.rest.stubs.WorkItemType;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.util.Assert;

public class WorkItemTypeService extends AbstractService {
   
   private static final String WORKITEM_TYPE_URL = "workitems/types/";
   private static final String WORKITEM_TYPE_ID_URL = "workitems/types/{workItemTypeId}/";

   /**
    * Type token so the paged listing can be read into PagedResources<WorkItemType>.
    */
   private static final ParameterizedTypeReference<PagedResources<WorkItemType>> PAGED_WORK_ITEM_TYPE =
         new ParameterizedTypeReference<PagedResources<WorkItemType>>() {};

   public WorkItemTypeService(RestClient restClient) {
      super(restClient);
   }

   public WorkItemType getWorkItemType(String workItemTypeId) {
      return get(WORKITEM_TYPE_ID_URL, WorkItemType.class, workItemTypeId);
   }

   public WorkItemType getWorkItemType(URI uri) {
      return getRestTemplate().getForObject(uri, WorkItemType.class);
   }

   public PagedResources<WorkItemType> getAllWorkItemTypes(Pageable pageable) {
      return get(WORKITEM_TYPE_URL, pageable, PAGED_WORK_ITEM_TYPE);
   }

   public WorkItemType createWorkItemType(WorkItemType workItemType) {
      URI workItemTypeUri = post(WORKITEM_TYPE_URL, workItemType);
      return getWorkItemType(workItemTypeUri);
   }

   public void updateWorkItemType(WorkItemType workItemType) {
      // Assert.notNull fails with IllegalArgumentException before getId is read, so a null
      // argument never reaches the put call; the id fills {workItemTypeId}.
      Assert.notNull(workItemType);
      put(WORKITEM_TYPE_ID_URL, workItemType, workItemType.getId());
   }

   public void deleteWorkItemType(String workItemTypeId) {
      delete(WORKITEM_TYPE_ID_URL, workItemTypeId);
   }
}
