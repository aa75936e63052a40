package com.vmware.vcac.core.workitem.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.workitem.rest.stubs.WorkItemAssignee;

public class WorkItemAssigneeService extends AbstractService {

   private static final String WORKITEM_CURR_ASSIGNEE_URL = "assignees/user/delegates";
   private static final String WORKITEM_ASSIGNEE_ID_URL = "assignees/{principalId}/delegates";
   private static final String WORKITEM_CURR_ASSIGNEE_RESET_URL = "assignees/user/delegates/reset";
   private static final String WORKITEM_ASSIGNEE_ID_RESET_URL = "assignees/{principalId}/delegates/reset";
   public WorkItemAssigneeService(RestClient restClient) {
      super(restClient);
   }

   
   /**
    * Creates or update the ASSIGNEES DELEGATES for the current logged in user.
    */
   public WorkItemAssignee createOrupdateDelegatesForCurrentAssignee(WorkItemAssignee idSet) {
      // The POST result is discarded. The returned value comes from a fresh GET of the current
      // user's delegates, so it shows what the server stored.
      post(WORKITEM_CURR_ASSIGNEE_URL, idSet);
      return getDelegatesForCurrentAssignee();
   }

   
   /**
    * Creates or updates the ASSIGNEES DELEGATES.
    */
   public WorkItemAssignee createOrupdateDelegatesForAssignee(WorkItemAssignee idSet, String principalId) {
      // Uses the same post-then-read pattern as for the current user, keyed by principalId in both
      // requests.
      post(WORKITEM_ASSIGNEE_ID_URL, idSet, principalId);
      return getDelegatesForAssignee(principalId);
   }

   
   /**
    * Get ASSIGNEES DELEGATES for the current assignee
    */
   public WorkItemAssignee getDelegatesForCurrentAssignee() {
      return get(WORKITEM_CURR_ASSIGNEE_URL, WorkItemAssignee.class);
   }


   /**
    * Deletes ASSIGNEES for current assignee
    */
   public void deleteDelegatesForCurrentAssignee() {
      // Delegates are removed by a POST with no body to the reset path, not by a DELETE.
      post(WORKITEM_CURR_ASSIGNEE_RESET_URL, null);
   }


   /**
    * Get ASSIGNEES DELEGATES for a particular assignee
    */
   public WorkItemAssignee getDelegatesForAssignee(String principalId) {
      return get(WORKITEM_ASSIGNEE_ID_URL, WorkItemAssignee.class, principalId);
   }


   /**
    * Delete ASSIGNEES DELEGATES for a particular assignee
    */
   public void deleteDelegatesForAssignee(String principalId) {
      // Same bodyless reset POST, addressed to the given principal.
      post(WORKITEM_ASSIGNEE_ID_RESET_URL, null, principalId);
   }

}
