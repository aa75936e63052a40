/*
 * Keeps a single MetricRegistry, created when the class loads and handed to every caller of
 * getMetricRegistry; the class itself cannot be instantiated.
 */
package com.vmware.vcac.platform.metrics;

import com.codahale.metrics.MetricRegistry;

/**
 * Holds the metric registry of the process, shared by everything that records metrics.
 */
public final class MetricsService {

    private static final MetricRegistry METRIC_REGISTRY = new MetricRegistry();

    private MetricsService() {
    }

    public static MetricRegistry getMetricRegistry() {
        return METRIC_REGISTRY;
    }
}
