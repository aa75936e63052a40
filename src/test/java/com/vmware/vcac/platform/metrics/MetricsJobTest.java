/*
 * Checks two kinds of metrics. MetricsLogger must write only the metrics that the metrics
 * properties on the classpath enable. REST calls through an SslAwareRestClientFactory client must
 * feed a per-host timer and connection-pool gauges in the shared MetricsService registry. The
 * first test swaps System.err for a buffer and restores it in finally, so later output is not
 * lost. The second test starts a PlatformStandIn and stops it in finally.
 */
package com.vmware.vcac.platform.metrics;

import static org.junit.Assert.assertTrue;

import com.codahale.metrics.Gauge;
import com.codahale.metrics.MetricRegistry;
import com.vmware.vcac.platform.rest.client.ConnectionConfiguration;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.SslAwareRestClientFactory;
import com.vmware.vcac.platform.rest.client.authentication.UsernamePasswordAuthentication;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import org.junit.Test;

import standin.platform.PlatformStandIn;

public class MetricsJobTest {

   @Test
   public void logsEnabledMetricsOnly() throws Exception {
      // src/test/resources/metrics.properties, named by the build, enables test.rest and not test.rest.quiet
      PrintStream err = System.err;
      // The capturing stream is opened with auto-flush on, so every logged line is already in the
      // buffer when it is read after System.err is restored.
      ByteArrayOutputStream captured = new ByteArrayOutputStream();
      System.setErr(new PrintStream(captured, true, "UTF-8"));
      try {
         MetricsLogger.getInstance().log("test.rest.calls", MetricsLogger.mp("count", 3));
         MetricsLogger.getInstance().log("test.rest.quiet.calls", MetricsLogger.mp("count", 4));
      } finally {
         System.setErr(err);
      }
      String log = captured.toString("UTF-8");
      assertTrue(log, log.contains("type=\"metrics\" name=\"test.rest.calls\" count=\"3\""));
      assertTrue(log, !log.contains("quiet"));
   }

   @Test
   public void timesRequestsAndGaugesTheConnectionPool() throws Exception {
      PlatformStandIn standIn = PlatformStandIn.start(0);
      try {
         RestClient client = new SslAwareRestClientFactory(standIn.getBaseUri(), standIn.getCertificate(),
               new ConnectionConfiguration.Builder().withMaxConnectionsPerRoute(7).build())
               .newRestClient(new UsernamePasswordAuthentication("administrator@vsphere.local", "Standin-Pass1"));
         client.put("metrics/probe", "{}");
         client.get("metrics/probe", String.class);

         MetricRegistry registry = MetricsService.getMetricRegistry();
         // The registry is shared across the JVM, so the count is checked as at least 2: the put
         // and the get each add one, and other calls to the same host may add more.
         assertTrue(registry.timer("com.vmware.vcac.metrics.httpclient.localhost").getCount() >= 2);
         boolean gauged = false;
         for (Map.Entry<String, Gauge> gauge : registry.getGauges().entrySet()) {
            // A gauge counts if its name ends in max-connections and its value equals the 7 set
            // through withMaxConnectionsPerRoute; comparing through Integer.valueOf also handles a
            // gauge value of a different type without throwing.
            gauged |= gauge.getKey().endsWith("max-connections") && Integer.valueOf(7).equals(gauge.getValue().getValue());
         }
         assertTrue(gauged);
      } finally {
         standIn.stop();
      }
   }
}
