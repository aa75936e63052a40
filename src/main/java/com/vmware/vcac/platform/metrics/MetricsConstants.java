/*
 * Shared string constants for metric names; MetricsHttpRequestInterceptor joins COMMON_PREFIX and
 * HTTPCLIENT with the request host to name its timers.
 */
package com.vmware.vcac.platform.metrics;

/**
 * Constants used across all metrics logging classes.
 */
public class MetricsConstants {

    /*
     * consts for Generic Metrics (non appId-specific)
     */
    public static final String METRICS_EXT_PREFIX = "com.vmware.vcac.platform.ext";
    public static final String COMMON_PREFIX = "com.vmware.vcac.metrics";
    public static final String HTTPCLIENT = "httpclient";
    public static final String TRANSACTION = "transaction";
    public static final String REPOSITORY = "repository";
    
    //used for hibernate metrics
    public static final String HIBERNATE = "hibernate";
}
