/*
 * Sends an interaction work item to Advanced Designer by posting it to the workitems path through
 * the post helper inherited from AdvancedDesignerAbstractService.
 */
package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.InteractionWorkItem;
import com.vmware.vcac.platform.rest.client.RestClient;

public class InteractionWorkItemService extends AdvancedDesignerAbstractService{
   
   private static final String WORKITEMS = "workitems/";
   
   public InteractionWorkItemService(RestClient restClient) {
      super(restClient);
   }

   public void createWorkItem(InteractionWorkItem interactionWorkItem)
   {
      // The URI that post returns is dropped, so callers never learn where the item was created.
      post(WORKITEMS, interactionWorkItem);   
   }
   
}
