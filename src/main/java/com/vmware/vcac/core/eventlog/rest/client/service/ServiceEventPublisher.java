/*
 * Publishes audit events to the event log service in the background. publish checks the disable
 * flag, then hands a task to a static executor that every instance shares. The task builds an
 * Event with length-capped fields, stamps it with this publisher's endpoint identity, and posts it
 * through a new EventLogService. An instance's first post waits for the event log service to
 * become available, and later posts use the plain lookup. Exceptions are caught on the worker
 * thread and logged with the event's fields, never thrown to the caller.
 */
package com.vmware.vcac.core.eventlog.rest.client.service;

import com.vmware.vcac.core.componentregistry.rest.client.ServiceEndPointIdentity;
import com.vmware.vcac.core.componentregistry.rest.client.SolutionRestClientManager;
import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.EventType;
import com.vmware.vcac.platform.data.services.RegistryCatalog;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

public class ServiceEventPublisher {
    private static final Logger logger =
            LoggerFactory.getLogger(ServiceEventPublisher.class);

    /**
     * Shared by every instance; it is assigned by initExecutor from the two-argument constructor
     * or replaced through setExecutor.
     */
    private static Executor executor;

    private final ServiceEndPointIdentity serviceEndPointIdentity;
    private final SolutionRestClientManager solutionRestClientManager;
    /**
     * Volatile because the caller's thread and the executor's worker threads both read these
     * flags.
     */
    private volatile boolean disableEventPublishing;
    /**
     * Set to true once the waiting lookup in getEventLogRestClient returns, so later posts skip
     * the wait.
     */
    private volatile boolean eventLogServiceAvailable;

    /**
     * Leaves both dependencies null and turns publishing off, so publish returns before using
     * them; the executor is not initialised here.
     */
    @SuppressWarnings("unused")
    protected ServiceEventPublisher() {
        serviceEndPointIdentity = null;
        solutionRestClientManager = null;
        disableEventPublishing = true;
    }

    /**
     * Creates a publisher for a single service registration and endpoint type.
     * 
     * @param serviceRegistrationId
     * @param endpointTypeId
     * @param solutionRestClientManager
     */
    public ServiceEventPublisher(final String serviceRegistrationId,
                                 final String endpointTypeId,
                                 final SolutionRestClientManager solutionRestClientManager) {
        // Java requires the delegating call to come first, so the identity is built before the raw
        // ids below are checked for null.
        this(new ServiceEndPointIdentity(serviceRegistrationId, endpointTypeId),
                solutionRestClientManager);
        Assert.notNull(serviceRegistrationId, "'serviceRegistrationId' must not be null");
        Assert.notNull(endpointTypeId, "'endpointTypeId' must not be null");
    }

    /**
     * Creates a publisher for the given service endpoint identity.
     * 
     * @param serviceEndPointIdentity
     * @param solutionRestClientManager
     */
    public ServiceEventPublisher(final ServiceEndPointIdentity serviceEndPointIdentity,
                                 final SolutionRestClientManager solutionRestClientManager) {
        Assert.notNull(serviceEndPointIdentity, "'serviceEndPointIdentity' must not be null");
        Assert.notNull(solutionRestClientManager, "'solutionRestClientManager' must not be null");
        this.serviceEndPointIdentity = serviceEndPointIdentity;
        this.solutionRestClientManager = solutionRestClientManager;
        // Ensures the shared pool exists before any publish call queues work.
        initExecutor();
    }

    public void publish(final EventType eventType,
                        final String userName,
                        final String tenantId,
                        final String targetType,
                        final String targetId,
                        final String description) {

        // When disabled, the event is logged at warn level and dropped, and nothing is queued.
        if (disableEventPublishing) {
            logger.warn("Publishing event is disabled.");
            logger.warn("Event not published: [eventType: {}, userName: {}, tenantId: {}, targetType: {}, targetId: {},  description: {}]",
                    eventType,
                    userName,
                    tenantId,
                    targetType,
                    targetId,
                    description);
            return;
        }

        // The call returns at once, and the event is built and posted on a pool thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Event event = new Event();
                    event.setEventType(eventType);
                    // userName, tenantId and targetType are capped at 255 characters, targetId at
                    // 1024 and description at 4000; for example, a 300-character userName is sent
                    // as its first 255.
                    event.setUserName(truncateIfLarger(userName));
                    event.setTenantId(truncateIfLarger(tenantId));
                    event.setTargetType(truncateIfLarger(targetType));
                    event.setTargetId(truncateIfLarger(targetId, 1024));
                    event.setDescription(truncateIfLarger(description, 4000));
                    event.setSourceIdentity(serviceEndPointIdentity.getServiceRegistrationId());
                    event.setSourceType(serviceEndPointIdentity.getEndPointTypeId());

                    if (logger.isInfoEnabled()) {
                        logger.info("Event to be published: [eventType: {}, userName: {}, tenantId: {}, targetType: {}, targetId: {},  description: {}]",
                                eventType,
                                userName,
                                tenantId,
                                targetType,
                                targetId,
                                description);
                    }

                    // A new client is obtained for every event, and the first one per instance may
                    // block this worker thread.
                    getEventLogRestClient().postEvent(event);
                } catch (Exception e) {
                    // Any failure while building or posting ends up here; no flag changes, so the
                    // next publish tries again.
                    logger.error("Publishing event for endPointType {} with serviceRegistrationId {} disabled.",
                            serviceEndPointIdentity.getEndPointTypeId(),
                            serviceEndPointIdentity.getServiceRegistrationId());

                    logEvent(eventType, userName, tenantId, targetType, targetId, description);

                    logger.error(e.getMessage(), e);
                }
            }

        });
    }

    private void logEvent(EventType eventType, String userName, String tenantId, String targetType,
                          String targetId, String description) {
        logger.error("Event not published: [eventType: {}, userName: {}, tenantId: {}, targetType: {}, targetId: {},  description: {}]",
                eventType,
                userName,
                tenantId,
                targetType,
                targetId,
                description);
    }

    private EventLogService getEventLogRestClient() {
        // This blocks until the registry reports the event log endpoint; the flag is set only if
        // that call returns without throwing.
        if (!eventLogServiceAvailable) {
            logger.warn("Publishing event when the EventLog service is still not up and running. Waiting for EventLog service ");
            EventLogService eventLogService = new EventLogService(
                    solutionRestClientManager.restClientForSolutionUserByTypeWhenAvailable(
                            RegistryCatalog.EVENTLOG_SERVICE.getDefaultEndPointTypeId()));
            eventLogServiceAvailable = true;
            return eventLogService;
        }

        return new EventLogService(
                solutionRestClientManager.restClientForSolutionUserByType(
                        RegistryCatalog.EVENTLOG_SERVICE.getDefaultEndPointTypeId()));
    }

    private String truncateIfLarger(String value) {
        return truncateIfLarger(value, 255);
    }

    /**
     * A null value passes through unchanged. A string exactly the limit in length is kept, and a
     * longer one keeps its first length characters.
     */
    private String truncateIfLarger(String value, int length) {
        if (value != null && value.length() > length) {
            String newValue = value.substring(0, length);
            logger.debug("Event value to be published truncated from {} to {}", value, newValue);
            return newValue;
        }

        return value;
    }

    /**
     * Synchronized and static, so constructors running at the same time create only one pool, and
     * a pool installed earlier through setExecutor is kept.
     */
    private static synchronized void initExecutor() {
        // The shared executor is created once and never shut down.
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
    }

    public boolean isDisableEventPublishing() {
        return disableEventPublishing;
    }

    public void setDisableEventPublishing(boolean disableEventPublishing) {
        this.disableEventPublishing = disableEventPublishing;
    }

    /**
     * Affects later publish calls on every instance, including publishers that were already built.
     */
    public static void setExecutor(Executor newExecutor) {
        ServiceEventPublisher.executor = newExecutor;
    }

}
