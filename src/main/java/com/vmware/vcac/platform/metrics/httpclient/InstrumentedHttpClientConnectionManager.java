/*
 * Registers four gauges on the shared metric registry that report a pooling connection manager's
 * pool-wide totals: available, leased, max and pending connections. Each call to instrument gives
 * the manager its own numeric name segment, so several managers can be instrumented side by side.
 */
package com.vmware.vcac.platform.metrics.httpclient;

import com.codahale.metrics.Gauge;
import com.codahale.metrics.MetricRegistry;
import com.vmware.vcac.platform.metrics.MetricsService;

import java.util.concurrent.atomic.AtomicLong;

import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

public class InstrumentedHttpClientConnectionManager {
    /**
     * Shared by every call; getAndIncrement hands out 0, 1, 2 in turn, so the first manager's
     * gauges sit under httpclient.connectionManager.0.
     */
    private static AtomicLong connManagerId = new AtomicLong(0);
    private static final long getConnManagerId() {
        return connManagerId.getAndIncrement();
    }

    public static void instrument(
            final PoolingHttpClientConnectionManager connectionManager) {
        MetricRegistry metrics = MetricsService.getMetricRegistry();
        // The id is drawn once here, so all four gauges of this manager share one prefix.
        final String metricName = MetricRegistry.name("httpclient",
                "connectionManager",
                Long.toString(InstrumentedHttpClientConnectionManager.getConnManagerId()));

        metrics.register(MetricRegistry.name(
                            metricName, "available-connections"),
                            new Gauge<Integer>() {
            @Override
            public Integer getValue() {
                // Stats are fetched when the gauge is polled, not at registration, so each reading
                // reflects the pool's current state.
                return connectionManager.getTotalStats().getAvailable();
            }
        });

        metrics.register(MetricRegistry.name(metricName, "leased-connections"),
                new Gauge<Integer>() {
            @Override
            public Integer getValue() {
            return connectionManager.getTotalStats().getLeased();
            }
        });

        metrics.register(MetricRegistry.name(metricName, "max-connections"),
                new Gauge<Integer>() {
            @Override
            public Integer getValue() {
                return connectionManager.getTotalStats().getMax();
            }
        });

        metrics.register(MetricRegistry.name(metricName, "pending-connections"),
                new Gauge<Integer>() {
            @Override
            public Integer getValue() {
                return connectionManager.getTotalStats().getPending();
            }
        });
    }
}
