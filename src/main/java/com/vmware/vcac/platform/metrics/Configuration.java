/*
 * Loads metrics settings once from the properties file named by the metrics.properties system
 * property and answers whether a dotted metric name is enabled. The private constructor fills in
 * period, Graphite host and port, and a map from prefix to enabled flag built from every key
 * ending in .enable. isMetricEnabled walks up a name's dot-separated prefixes to the nearest
 * configured flag. It writes the answer back into the same concurrent map, so that map is both the
 * configuration and a lookup cache shared by all callers.
 */
package com.vmware.vcac.platform.metrics;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The configuration of metrics, it read metrics configuration 
 * including which metrics is enabled.
 */
public class Configuration {
    private static final Logger logger = LoggerFactory.getLogger("com.vmware.vcac.platform.ext.Configuration");
    /**
     * Created eagerly when the class initializes, so the system property must be set before the
     * class is first used; later changes to the file or property are never reread.
     */
    private static final Configuration configuration = new Configuration(); 
    //the mapping between metrics-key and metrics-status(enabled or not)
    private Map<String, Boolean> metricsIsEnabledMap = new ConcurrentHashMap<String, Boolean>();
    
    private int period = 5;  //the default value is 5 minutes
    private String graphiteHostname;
    private int graphitePort = 2003;
    
    public static Configuration getInstance() {
        return configuration;
    }
    
    //this is singleton, so set the constructor to private
    private Configuration() {
        loadMetricsProperties();
    }
    
    private void loadMetricsProperties() {      
       Properties settings = new Properties();
       // Fills settings in place; if no file is configured or it cannot be opened, settings stays
       // empty and every getProperty below returns its default.
       readMetricsPropertiesFile(settings);
       
       //configure the period,graphite hostname and port
       String periodValue = settings.getProperty(
           "metrics.reporter.periodMinutes", "5");
       graphiteHostname = settings.getProperty(
           "metrics.graphite.server.hostname", "");
       String graphitePortValue = settings.getProperty(
           "metrics.graphite.server.port", "2003");
       try {
           period = Integer.parseInt(periodValue);
       } catch (NumberFormatException e) {
           //could not format, use default minutes
       }
       // A value that fails to parse leaves the initial 5; one that parses to zero or below, such
       // as "-3", is reset to 5 here.
       if (period <= 0) {
           //period is invalid, use default minutes
           period = 5;
       }
       // An unparsable port leaves the initial 2003.
       try {
           graphitePort = Integer.parseInt(graphitePortValue);
       } catch (NumberFormatException e) {
           //could not format, use default graphite port
       }
       
       //get the metrics property from the property file
       //we only care the metrics key which end with ".enable"
       for(Map.Entry<Object, Object> e : settings.entrySet()) {
          String key = e.getKey().toString();
          if(key.endsWith(".enable")) {
              // Strips the suffix to form the map key, e.g. the entry a.b.enable=true stores a.b
              // -> true.
              int idx = key.lastIndexOf(".enable");
              String value = e.getValue().toString();
              
              String mapKey = key.substring(0, idx);
              // Boolean.valueOf gives true only for "true" in any letter case; any other text,
              // such as "yes" or "1", stores false.
              boolean mapValue = Boolean.valueOf(value);
              metricsIsEnabledMap.put(mapKey, mapValue);
              logger.debug("Load metrics property: [{} -> {}] to metricsIsEnabledMap",
                     mapKey, mapValue);
           }    
       }
       logger.info("load metrics properties is done");
     }
    
    private void readMetricsPropertiesFile(Properties settings) {
        // Without this system property no file is read, all defaults apply and the map stays
        // empty, so every metric resolves as disabled.
        String metricsPropertiesFile = System.getProperty("metrics.properties");
        if(metricsPropertiesFile == null){
            //Metrics is not configured to be controlled by this configuration file
            return;
        }
        // try-with-resources closes the stream; a missing file is logged at info and treated like
        // no file, while any other I/O failure is logged as an error, and neither is rethrown to
        // the constructor.
        try (InputStream is = new FileInputStream(metricsPropertiesFile)) {
            settings.load(is);
        } catch (FileNotFoundException e){
            logger.info("No Metrics configuration provided. Using defaults");
        } catch (IOException e) {
            logger.error("Error closing metrics configuration file - "+metricsPropertiesFile, e);
        }
    }

    /**
     * To verify a metric is enabled or disabled.
     * Read from the metrics property file firstly, 
     * judge the metric by the status in the metrics property file, 
     * if no status setting for a specific metric in the propery file,
     * then judge according to the super metrics, such as:
     *      
     *      com.vmware.vcac.platform.ext.metrics.hibernate.test.event
     * 
     *  to judge whether above event is enabled:
     *  
     *  if : com.vmware.vcac.platform.ext.metrics.hibernate.test.event.enable is set 
     *  then: the event's status is taken from that property
     *  else
     *  will check 
     *  com.vmware.vcac.platform.ext.metrics.hibernate.test.enable,
     *  com.vmware.vcac.platform.ext.metrics.hibernate.enable,
     *  com.vmware.vcac.platform.ext.metrics.enable,
     *  com.vmware.vcac.platform.ext.enable
     *  in turn, until find enable property. 
     *  if find, then get status according to that property,
     *  otherwize, the metric will be disabled. 
     * 
     * @param metric the metric name
     * @return whether the metric is enabled
     */
    public boolean isMetricEnabled(String metric) {
        if(!metricsIsEnabledMap.containsKey(metric)) {
           //no configuration setting of current metric, so do analysis
           List<String> parsedMetrics = new ArrayList<String>();
           parsedMetrics.add(metric);
           
           // Example: with only a -> true configured, a.b.c gives i=3, a.b is missing and queued,
           // then i=1 finds a, so a.b.c and a.b are both cached as true and true is returned.
           int i = metric.lastIndexOf('.');
           if(i > 0) {
              while (i > 0) {   //loop to get super key 
                  String subMetric = metric.substring(0, i);
                  if (metricsIsEnabledMap.containsKey(subMetric)) {
                      boolean isEnabled = metricsIsEnabledMap.get(subMetric);
                      
                      //update the status according to super metrics
                      setParsedMetricsIsEnabled(parsedMetrics, isEnabled);
                      return isEnabled;
                  }
                  //add parsed sub metric to parsedMetrics list
                  parsedMetrics.add(subMetric);
                  // Searches leftward from just before the current dot, so each pass drops one
                  // trailing segment until no dot remains after index 0.
                  i = metric.lastIndexOf('.', i - 1);
              }
           }
           //no setting found, cache the metric and its super metrics as disabled
           setParsedMetricsIsEnabled(parsedMetrics, false);
           return false;
        } else {
           return metricsIsEnabledMap.get(metric);
        }        
    }
    
    private void setParsedMetricsIsEnabled(List<String> parsedMetrics, boolean isEnabled) {
        for(String str : parsedMetrics) {
            metricsIsEnabledMap.put(str, isEnabled);
        }
    }
    
    /**
     * Returns the field itself, so package or subclass callers see, and can change, the cached
     * flags used by isMetricEnabled.
     */
    protected Map<String, Boolean> getMetricsIsEnabledMap() {
        return metricsIsEnabledMap;
    }

    public int getPeriod() {
        return period;
    }

    public String getGraphiteHostname() {
        return graphiteHostname;
    }

    public int getGraphitePort() {
        return graphitePort;
    }
}
