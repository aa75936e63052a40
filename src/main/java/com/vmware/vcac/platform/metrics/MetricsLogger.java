/*
 * Singleton that writes each enabled metric as one SLF4J info line of the form type="metrics"
 * ctx="..." name="..." followed by key="value" pairs. Both log overloads first check that info
 * logging is on and that Configuration enables the metric, then validate arguments and hand off to
 * logInternal. logInternal builds a format string with {} placeholders and passes the values
 * separately. Pair names that clash with the fixed fields are rejected.
 */
package com.vmware.vcac.platform.metrics;

import com.vmware.vcac.platform.util.Assert;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A mechanism to log metrics to be used by contributor. This mechanism allows a user to log metrics and associate them
 * to a specific context. A metric logged without specifying a context is logged without a context.
 */
public class MetricsLogger implements IMetricsLogger {

    private static final Logger logger = LoggerFactory.getLogger("com.vmware.vcac.platform.metrics");
    private final String PREFIX = "type=\"metrics\"";
    private final Set<String> RESTRICTED_NAMES;

    private static final MetricsLogger METRICS_LOGGER = new MetricsLogger();
    private Configuration configuration = Configuration.getInstance();

    private MetricsLogger() {
        RESTRICTED_NAMES = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList("name", "type", "ctx",
                "component")));
    }

    public static MetricsLogger getInstance() {
        return METRICS_LOGGER;
    }

    @Override
    public String createContext() {
        return UUID.randomUUID().toString();
    }

    @Override
    public void log(String metric, String context, MetricPair... metricPairs) {
        // Validation runs only after both checks pass, so a blank context for a disabled metric is
        // ignored rather than rejected.
        if (logger.isInfoEnabled() && configuration.isMetricEnabled(metric)) {
            Assert.hasText(metric, "Metric name is required");
            Assert.hasText(context, "Metric context is required");
            logInternal(metric, context, metricPairs);
        }
    }

    @Override
    public void log(String metric, MetricPair... metricPairs) {
        if (logger.isInfoEnabled() && configuration.isMetricEnabled(metric)) {
            Assert.hasText(metric, "Metric name is required");
            logInternal(metric, null, metricPairs);
        }
    }

    private void logInternal(String metric, String context, MetricPair... metricPairs) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(PREFIX);
        if (context != null) {
            buffer.append(" ctx=\"").append(context).append("\"");
        }
        buffer.append(" name=\"").append(metric).append("\" ");
        // Example: mp("count", 3) appends count="{}" and puts 3 in values, so SLF4J substitutes
        // the value at write time instead of it being concatenated into the format.
        Object[] values = new Object[metricPairs.length];
        for (int i = 0; i < metricPairs.length; i++) {
            buffer.append(metricPairs[i].name);
            // Make sure we are not laying conflict to properties used across the metrics
            checkName(metricPairs[i].name);
            buffer.append("=\"{}\" ");
            values[i] = metricPairs[i].value;
        }
        // trim removes the trailing space left after the last pair, or after the name when there
        // are no pairs.
        logger.info(buffer.toString().trim(), values);
    }

    private void checkName(String name) {
        // The comparison lowercases the name, so "Name" or "CTX" are rejected too; the exception
        // aborts the whole log call before anything is written.
        if (RESTRICTED_NAMES.contains(name.toLowerCase())) {
            throw new IllegalArgumentException(
                    "Following property names are reserved for use by the Metrics infrastructure - "
                            + RESTRICTED_NAMES);
        }
    }

    public Set<String> getRestrictedNames() {
        return RESTRICTED_NAMES;
    }

    /**
     * Static shorthand for new MetricPair, e.g. log("m", mp("k", v)).
     */
    public static MetricPair mp(String name, Object value) {
        return new MetricPair(name, value);
    }

    public static class MetricPair {
        private String name;
        private Object value;

        public MetricPair(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return this.name;
        }

        public Object getValue() {
            return this.value;
        }
    }

}
