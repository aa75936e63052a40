/*
 * Spring RestTemplate interceptor that times each outgoing HTTP call with a Dropwizard Metrics
 * timer from MetricsService's shared registry. One timer exists per target host, named from
 * COMMON_PREFIX, HTTPCLIENT and the host, so all calls to the same host accumulate in one timer.
 */
package com.vmware.vcac.platform.metrics.httpclient;

import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.Timer;
import com.vmware.vcac.platform.metrics.MetricsConstants;
import com.vmware.vcac.platform.metrics.MetricsService;

import java.io.IOException;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

public class MetricsHttpRequestInterceptor implements ClientHttpRequestInterceptor {

    /**
     * Intercept the given request, and return a response. The given {@linkplain ClientHttpRequestExecution execution}
     * can be used to continue the interceptor chain.
     * <p>
     * Typically an implementation would obtain a the timer and diff it after request execution.
     * 
     * @param request
     *            the current request
     * @param body
     *            the body of the request
     * @param execution
     *            the request execution
     * @return the response
     * @throws IOException
     *             in case of I/O errors
     */
    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution)
            throws IOException {
        // The timer starts before delegating and stops in finally, so calls that throw are still
        // recorded; the time covers the rest of the interceptor chain plus the request execution.
        Timer.Context timerContext = timer(request).time();
        try {
            return execution.execute(request, body);
        } finally {
            timerContext.stop();
        }
    }

    private Timer timer(HttpRequest request) {
        // registry.timer returns the timer already registered under the name or registers a new
        // one, e.g. host host1 gives com.vmware.vcac.metrics.httpclient.host1.
        return MetricsService.getMetricRegistry().timer(
                MetricRegistry.name(MetricsConstants.COMMON_PREFIX, MetricsConstants.HTTPCLIENT, hostnameString(request)));
    }

    private String hostnameString(HttpRequest request) {
        return request.getURI().getHost();
    }

}
