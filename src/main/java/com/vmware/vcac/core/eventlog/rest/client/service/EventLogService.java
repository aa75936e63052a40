package com.vmware.vcac.core.eventlog.rest.client.service;

import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.EventType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

/**
 * Event Log service client
 */
@SuppressWarnings("serial")
public class EventLogService extends AbstractService {
    /**
     * The trailing slash lets an event id be appended directly, so getEvent("42") requests
     * events/42.
     */
    private static final String EVENT_URL = "events/";

    private static final String TYPE_URL = "types/";

    /**
     * The anonymous subclass keeps the generic type PagedResources<Event> at runtime, so the paged
     * body can be read into it.
     */
    private static final ParameterizedTypeReference<PagedResources<Event>> PAGED_EVENT_TYPE =
            new ParameterizedTypeReference<PagedResources<Event>>() {};

    /**
     * Event Log Rest Client
     * 
     * @param restClient
     *            Supplies a rest template
     */
    public EventLogService(final RestClient restClient) {
        super(restClient);
    }

    public Event getEvent(final String eventId) {
        return get(EVENT_URL + eventId, Event.class);
    }

    /**
     *
     * @param pageable
     * @return All Events
     */
    public PagedResources<Event> getAllEvents(final Pageable pageable) {
        return get(EVENT_URL, pageable, PAGED_EVENT_TYPE);
    }

    /**
     *
     * @param pageable
     * @param eventType
     * @return List of Events of a given eventType
     */
    public PagedResources<Event> getAllEventsByEventType(final Pageable pageable, final EventType eventType) {
        // The path uses the string form of eventType, giving events/types/ followed by that value.
        return get(EVENT_URL + TYPE_URL + eventType, pageable, PAGED_EVENT_TYPE);
    }

    /**
     * Creates a new Event
     * 
     * @param event
     *            Event
     * @return Event Self Link
     */
    public URI postEvent(final Event event) {
        return post(EVENT_URL, event);
    }

    /**
     * Takes a full URI, such as the self link returned by postEvent, and reads it through the rest
     * template without prefixing EVENT_URL.
     */
    public Event getEvent(final URI uri) {
        return getRestTemplate().getForObject(uri, Event.class);
    }

    /**
     * Deletes an Event
     * 
     * @param eventId
     *            Event Id
     */
    void deleteEvent(final String eventId) {
        delete(EVENT_URL + eventId);
    }

}
