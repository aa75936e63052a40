/*
 * Wraps the icon REST endpoints for work item actions: each method fills a relative URL template
 * and hands it to the inherited get, post, put or delete helpers, or reads an absolute URI through
 * the rest template. Creating an icon takes two requests, since the URI that post returns is then
 * fetched to get the stored icon.
 */
package com.vmware.vcac.core.workitem.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.workitem.rest.stubs.WorkItemActionIcon;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.util.Assert;

public class WorkItemActionIconService extends AbstractService {

   private static final String ICONS_URL = "icons/";
   private static final String ICONS_URL_ID = "icons/{iconId}/";
   private static final String ICONS_IMAGE_URL = "icons/images/{iconId}";
   
   /**
    * Anonymous subclass keeps the generic type PagedResources<WorkItemActionIcon> at runtime so
    * the paged listing can be read into it; one shared instance serves every call.
    */
   private static final ParameterizedTypeReference<PagedResources<WorkItemActionIcon>> PAGED_ICONS_ITEMS =
         new ParameterizedTypeReference<PagedResources<WorkItemActionIcon>>() {};

   public WorkItemActionIconService(RestClient restClient) {
      super(restClient);
   }

   /**
    * Reads the image under icons/images/{iconId} as raw bytes, separate from the icon record at
    * icons/{iconId}/.
    */
   public byte[] getWorkItemActionIconImage(String workItemActionIconId) {
      return get(ICONS_IMAGE_URL, byte[].class, workItemActionIconId);
   }

   public WorkItemActionIcon getWorkItemActionIcon(String workItemActionIconId) {
      return get(ICONS_URL_ID, WorkItemActionIcon.class, workItemActionIconId);
   }

   public WorkItemActionIcon getWorkItemActionIcon(URI uri) {
      return getRestTemplate().getForObject(uri, WorkItemActionIcon.class);
   }

   public PagedResources<WorkItemActionIcon> getAllWorkItemActionIcons(Pageable pageable) {
      return get(ICONS_URL, pageable, PAGED_ICONS_ITEMS);
   }

   public WorkItemActionIcon createWorkItemActionIcon(WorkItemActionIcon workItemActionIcon) {
      URI iconUri = post(ICONS_URL, workItemActionIcon);
      return getWorkItemActionIcon(iconUri);
   }

   public void updateWorkItemActionIcon(WorkItemActionIcon workItemActionIcon) {
      Assert.notNull(workItemActionIcon);
      put(ICONS_URL_ID, workItemActionIcon, workItemActionIcon.getId());
   }
   
   public void deleteWorkItemActionIcon(String workItemActionIconId) {
      delete(ICONS_URL_ID, workItemActionIconId);
   }
}
