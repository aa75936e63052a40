/*
 * Contract for emitting named metrics as name/value pairs, either standalone or tied to a context
 * string. A context comes from createContext() or is reused from another metric's log call, so
 * several entries can be correlated by sharing it.
 */
package com.vmware.vcac.platform.metrics;

public interface IMetricsLogger {
    /**
     * A method to log metrics without a context.
     * 
     * @param metric
     *            Metric to be logged
     * @param metricPairs
     *            Metric name, value pairs
     */
    public void log(String metric, MetricsLogger.MetricPair... metricPairs);

    /**
     * A method to create a new context for a metric. Return a context object to be passed in log() method.
     * 
     * @return A context object
     */
    public String createContext();

    /**
     * A method to log metrics with unique key: context, the context returned from createContext() method or another
     * metric.
     * 
     * @param metric
     *            Metric to be logged
     * @param context
     *            Context returned from createContext() or context of another metric
     * @param metricPairs
     *            Metric name, value pairs
     */
    public void log(String metric, String context, MetricsLogger.MetricPair... metricPairs);
}
