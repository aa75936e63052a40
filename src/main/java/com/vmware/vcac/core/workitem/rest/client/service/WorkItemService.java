/*
 * Client for work item REST endpoints: single reads by id or absolute URI, paged listing,
 * creation, a bulk create-or-update, update and two actions. Id-based calls expand templates under
 * workitems/ through the inherited helpers; createWorkItem posts and then fetches the returned
 * URI, so it costs two requests. Cancel and complete share one actions template and differ only in
 * the action id placed in it.
 */
package com.vmware.vcac.core.workitem.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.Resources;
import com.vmware.vcac.workitem.rest.stubs.WorkItem;
import com.vmware.vcac.workitem.rest.stubs.WorkItemActionComplete;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;

public class WorkItemService extends AbstractService {

   private static final String WORKITEM_URL = "workitems/";
   private static final String WORKITEM_ID_URL = "workitems/{workItemId}/";
   private static final String ACTIONS_URL = "workitems/{workItemId}/actions/{actionId}";

   /**
    * Type tokens keep the generic element types so paged and unpaged bodies can be read into
    * PagedResources and Resources of WorkItem.
    */
   private static final ParameterizedTypeReference<PagedResources<WorkItem>> PAGED_WORK_ITEMS_TYPE =
         new ParameterizedTypeReference<PagedResources<WorkItem>>() {};
   private static final ParameterizedTypeReference<Resources<WorkItem>> RESOURCE_WORK_ITEMS_TYPE =
         new ParameterizedTypeReference<Resources<WorkItem>>() {};

   public WorkItemService(RestClient restClient) {
      super(restClient);
   }

   public WorkItem getWorkItem(String workItemId) {
      return get(WORKITEM_ID_URL, WorkItem.class, workItemId);
   }

   public WorkItem getWorkItem(URI uri) {
      return getRestTemplate().getForObject(uri, WorkItem.class);
   }

   public PagedResources<WorkItem> getAllWorkItems(Pageable pageable) {
      return get(WORKITEM_URL, pageable, PAGED_WORK_ITEMS_TYPE);
   }

   public WorkItem createWorkItem(WorkItem workItem) {
      URI workItemUri = post(WORKITEM_URL, workItem);
      return getWorkItem(workItemUri);
   }


   public Collection<WorkItem> createOrUpdateWorkItems(Collection<WorkItem> workItems) {
      // exchange takes an absolute URI, so the relative path is joined to the client root here;
      // exchange is used rather than the helpers so the body of the PUT response can be read.
      URI uri = getRestClient().appendToRoot(WORKITEM_URL);

      ResponseEntity<Resources<WorkItem>> response = getRestTemplate().exchange(uri, HttpMethod.PUT,
            new HttpEntity<>(new Resources<>(workItems)), RESOURCE_WORK_ITEMS_TYPE);

      Resources<WorkItem> resources = response.getBody();
      // A response without a body yields an empty list, not null; otherwise the content is copied
      // into a new ArrayList.
      if (resources == null) {
         return Collections.emptyList();
      } else {
         return new ArrayList<>(resources.getContent());
      }
   }


   public void updateWorkItem(WorkItem workItem) {
      Assert.notNull(workItem);
      put(WORKITEM_ID_URL, workItem, workItem.getId());
   }


   public void cancelWorkItem(WorkItemActionComplete workItemActionComplete) {
      Assert.notNull(workItemActionComplete);
      // The action id is the fixed string cancel, e.g. work item 42 posts to
      // workitems/42/actions/cancel.
      post(ACTIONS_URL, workItemActionComplete, workItemActionComplete.getWorkItemId(), "cancel");
   }


   public void completeWorkItem(WorkItemActionComplete workItemActionComplete) {
      Assert.notNull(workItemActionComplete);
      post(ACTIONS_URL, workItemActionComplete, workItemActionComplete.getWorkItemId(),
            workItemActionComplete.getWorkItemActionId());
   }
}
