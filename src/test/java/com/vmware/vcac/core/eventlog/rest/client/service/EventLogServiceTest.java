/*
 * Posts three events through EventLogService, reads one back by URI and by id, lists them by page
 * and by type, and deletes one. Every call uses a client from the class-level PlatformStandInRule.
 */
package com.vmware.vcac.core.eventlog.rest.client.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.EventType;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;
import java.util.Date;

import org.junit.ClassRule;
import org.junit.Test;
import org.springframework.data.domain.PageRequest;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

import standin.platform.PlatformStandInRule;

/**
 * Events posted, read, paged and deleted against the platform stand-in.
 */
public class EventLogServiceTest {

   @ClassRule
   public static final PlatformStandInRule PLATFORM = new PlatformStandInRule();

   /**
    * Every event shares the tenant, the user and the fixed time Date(1000), so only type and
    * description tell them apart, and the time read back can be compared exactly.
    */
   private static Event event(EventType type, String description) {
      Event event = new Event();
      event.setEventType(type);
      event.setDescription(description);
      event.setTenantId("vsphere.local");
      event.setUserName(PlatformStandInRule.USER);
      event.setTimeStamp(new Date(1000));
      return event;
   }

   @Test
   public void eventsArePostedReadPagedAndDeleted() {
      EventLogService service = new EventLogService(PLATFORM.client("eventlog-service"));
      // The URI returned for the first event is kept so it can be read back; the other two events
      // only fill the list.
      URI audit = service.postEvent(event(EventType.AUDIT, "signed in"));
      service.postEvent(event(EventType.ERROR, "failed"));
      service.postEvent(event(EventType.AUDIT, "signed out"));

      Event read = service.getEvent(audit);
      assertEquals("signed in", read.getDescription());
      assertEquals(new Date(1000), read.getTimeStamp());
      assertEquals(EventType.AUDIT, service.getEvent(read.getId()).getEventType());

      // Three events in pages of two. The assertions expect page 2 to hold the single event left
      // after the first two, so pages are counted from 1 here. The total still reports all 3.
      PagedResources<Event> second = service.getAllEvents(new PageRequest(2, 2));
      assertEquals(1, second.getContent().size());
      assertEquals(3, second.getMetadata().getTotalElements());
      assertEquals(2, service.getAllEventsByEventType(new PageRequest(1, 10), EventType.AUDIT).getContent().size());
      // EventType.ANY matches all three events, while AUDIT matches only the two audit events.
      assertEquals(3, service.getAllEventsByEventType(new PageRequest(1, 10), EventType.ANY).getContent().size());

      service.deleteEvent(read.getId());
      assertEquals(HttpStatus.NOT_FOUND,
            assertThrows(HttpClientErrorException.class, () -> service.getEvent(read.getId())).getStatusCode());
      // After "signed in" is deleted, only "signed out" remains among the audit events, so the
      // count drops from 2 to 1.
      assertEquals(1, service.getAllEventsByEventType(new PageRequest(1, 10), EventType.AUDIT).getContent().size());
   }
}
