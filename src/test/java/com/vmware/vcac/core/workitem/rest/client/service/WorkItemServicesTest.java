/*
 * Takes work items through their life cycle on one class-level platform. An action icon is created
 * and renamed, a work item type uses it, two work items are completed and cancelled, one is
 * reopened in a batch together with a new item, and the type and icon are deleted. Delegates are
 * then set and removed for the current assignee and for another assignee. A second test expects
 * null arguments to be rejected with IllegalArgumentException.
 */
package com.vmware.vcac.core.workitem.rest.client.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.workitem.rest.stubs.WorkItem;
import com.vmware.vcac.workitem.rest.stubs.WorkItemAction;
import com.vmware.vcac.workitem.rest.stubs.WorkItemActionComplete;
import com.vmware.vcac.workitem.rest.stubs.WorkItemActionIcon;
import com.vmware.vcac.workitem.rest.stubs.WorkItemAssignee;
import com.vmware.vcac.workitem.rest.stubs.WorkItemPrincipal;
import com.vmware.vcac.workitem.rest.stubs.WorkItemPrincipalType;
import com.vmware.vcac.workitem.rest.stubs.WorkItemType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.springframework.data.domain.PageRequest;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

import standin.platform.PlatformStandInRule;

/**
 * Work items, their types, action icons and delegates against the platform stand-in.
 */
public class WorkItemServicesTest {

   @ClassRule
   public static final PlatformStandInRule PLATFORM = new PlatformStandInRule();

   /**
    * One page of up to ten items; no listing here holds more than three.
    */
   private static final PageRequest PAGE = new PageRequest(1, 10);

   /**
    * The work item offers every action of its type and starts ACTIVE. It takes the name as its
    * service id, which is how items "a", "b" and "c" differ.
    */
   private static WorkItem workItem(WorkItemType type, String name) {
      WorkItem workItem = new WorkItem();
      workItem.setWorkItemType(type);
      workItem.getAvailableActions().addAll(type.getActions());
      workItem.setStatus("ACTIVE");
      workItem.setServiceId(name);
      return workItem;
   }

   /**
    * Refers to the work item by id only. A null action id is passed when cancelling, and the form
    * data always carries one comment.
    */
   private static WorkItemActionComplete action(WorkItem workItem, String actionId) {
      WorkItemActionComplete complete = new WorkItemActionComplete();
      complete.setWorkItemId(workItem.getId());
      complete.setWorkItemActionId(actionId);
      complete.setFormData(new LiteralMap());
      complete.getFormData().put("comment", new StringLiteral("fine"));
      return complete;
   }

   @Test
   public void workItemsTheirTypesIconsAndDelegates() {
      RestClient client = PLATFORM.client("workitem-service");
      WorkItemActionIconService icons = new WorkItemActionIconService(client);
      WorkItemTypeService types = new WorkItemTypeService(client);
      WorkItemService workItems = new WorkItemService(client);

      WorkItemActionIcon icon = new WorkItemActionIcon();
      icon.setFileName("approve.png");
      icon.setContentType("image/png");
      icon.setImage(new byte[] { (byte) 0x89, 'P', 'N', 'G' });
      // The icon is replaced by what create returns, which carries the id that later calls use.
      icon = icons.createWorkItemActionIcon(icon);
      // The image bytes must come back unchanged.
      assertArrayEquals(icon.getImage(), icons.getWorkItemActionIconImage(icon.getId()));
      icon.setFileName("ok.png");
      icons.updateWorkItemActionIcon(icon);
      assertEquals("ok.png", icons.getAllWorkItemActionIcons(PAGE).getContent().iterator().next().getFileName());

      WorkItemType type = new WorkItemType();
      type.setName("Approval");
      WorkItemAction approve = new WorkItemAction();
      approve.setId("approve");
      // The action gets the icon as fetched, already renamed, which is why the type later reports
      // "ok.png".
      approve.setIcon(icons.getWorkItemActionIcon(icon.getId()));
      type.getActions().add(approve);
      // type is reassigned here, which is why the lambda further down needs the copy in typeId.
      type = types.createWorkItemType(type);
      type.setDescription("Approve a request");
      types.updateWorkItemType(type);
      assertEquals("ok.png", types.getWorkItemType(type.getId()).getActions().get(0).getIcon().getFileName());
      assertEquals(1, types.getAllWorkItemTypes(PAGE).getContent().size());

      WorkItem approved = workItems.createWorkItem(workItem(type, "a"));
      WorkItem cancelled = workItems.createWorkItem(workItem(type, "b"));
      workItems.completeWorkItem(action(approved, "approve"));
      workItems.cancelWorkItem(action(cancelled, null));
      assertEquals("COMPLETED", workItems.getWorkItem(approved.getId()).getStatus());
      // Completion is recorded against the client's user, PlatformStandInRule.USER.
      assertEquals(PlatformStandInRule.USER, workItems.getWorkItem(approved.getId()).getCompletedBy());
      assertEquals("CANCELLED", workItems.getWorkItem(cancelled.getId()).getStatus());
      // Completing the same, already completed item again is refused with 400.
      assertEquals(HttpStatus.BAD_REQUEST, assertThrows(HttpClientErrorException.class,
            () -> workItems.completeWorkItem(action(approved, "approve"))).getStatusCode());
      // A work item with no id is unknown to the platform, so the call gives 404. A null argument
      // instead throws IllegalArgumentException, as the second test checks.
      assertEquals(HttpStatus.NOT_FOUND, assertThrows(HttpClientErrorException.class,
            () -> workItems.completeWorkItem(action(new WorkItem(), "approve"))).getStatusCode());

      WorkItem reopened = workItems.getWorkItem(cancelled.getId());
      reopened.setStatus("ACTIVE");
      // The batch holds one existing item and one new item, and the result keeps that order: the
      // first keeps the cancelled item's id, and the second has a new id.
      Collection<WorkItem> updated = workItems.createOrUpdateWorkItems(Arrays.asList(reopened, workItem(type, "c")));
      Iterator<WorkItem> each = updated.iterator();
      assertEquals(cancelled.getId(), each.next().getId());
      assertNotNull(each.next().getId());
      assertEquals("ACTIVE", workItems.getWorkItem(cancelled.getId()).getStatus());
      // Three items: "a" completed, "b" reopened and "c" new.
      assertEquals(3, workItems.getAllWorkItems(PAGE).getContent().size());

      types.deleteWorkItemType(type.getId());
      icons.deleteWorkItemActionIcon(icon.getId());
      // Because type was reassigned, it is not effectively final and cannot be used inside the
      // lambda; this copy can.
      String typeId = type.getId();
      assertEquals(HttpStatus.NOT_FOUND, assertThrows(HttpClientErrorException.class,
            () -> types.getWorkItemType(typeId)).getStatusCode());
      assertTrue(icons.getAllWorkItemActionIcons(PAGE).getContent().isEmpty());

      WorkItemAssigneeService assignees = new WorkItemAssigneeService(client);
      WorkItemAssignee delegates = new WorkItemAssignee();
      WorkItemPrincipal delegate = new WorkItemPrincipal();
      delegate.setPrincipalId("deputy@vsphere.local");
      delegate.setPrincipalType(WorkItemPrincipalType.USER);
      delegates.getDelegates().add(delegate);

      assertEquals("deputy@vsphere.local",
            assignees.createOrupdateDelegatesForCurrentAssignee(delegates).getDelegates().get(0).getPrincipalId());
      // Delegates set for the current assignee are found under PlatformStandInRule.USER, so the
      // current assignee is the client's user.
      assertEquals(1, assignees.getDelegatesForAssignee(PlatformStandInRule.USER).getDelegates().size());
      // The same delegates are stored again, this time for a different assignee.
      assertEquals(1,
            assignees.createOrupdateDelegatesForAssignee(delegates, "other@vsphere.local").getDelegates().size());
      // Each assignee's delegates are deleted and then checked to be empty, one assignee at a
      // time.
      assignees.deleteDelegatesForCurrentAssignee();
      assertTrue(assignees.getDelegatesForCurrentAssignee().getDelegates().isEmpty());
      assignees.deleteDelegatesForAssignee("other@vsphere.local");
      assertTrue(assignees.getDelegatesForAssignee("other@vsphere.local").getDelegates().isEmpty());
   }

   @Test
   public void nullArgumentsAreRejectedBeforeAnyCall() {
      RestClient client = PLATFORM.client("workitem-service");
      WorkItemService workItems = new WorkItemService(client);
      // updateWorkItem, completeWorkItem, cancelWorkItem, updateWorkItemType and
      // updateWorkItemActionIcon must each throw IllegalArgumentException on null. The type and
      // icon services are created inside their lambdas.
      for (ThrowingRunnable call : new ThrowingRunnable[] {
            () -> workItems.updateWorkItem(null),
            () -> workItems.completeWorkItem(null),
            () -> workItems.cancelWorkItem(null),
            () -> new WorkItemTypeService(client).updateWorkItemType(null),
            () -> new WorkItemActionIconService(client).updateWorkItemActionIcon(null) }) {
         assertThrows(IllegalArgumentException.class, call);
      }
   }
}
