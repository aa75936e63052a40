package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.Configuration;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.util.Collection;

import org.apache.commons.lang3.Validate;

/**
 * The vcac configurations service.
 */
public class ConfigurationService extends AdvancedDesignerAbstractService {
    private static final String CONFIGURATIONS = "tenants/{tenantId}/configurations";

    private static final String CONFIGURATION = "tenants/{tenantId}/configurations/{configurationId}";

    public ConfigurationService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Create or update the configuration for the given tenant.
     * @param tenantId tenant identifier.
     * @param configuration the configuration to create/update.
     */
    public void createOrUpdateConfiguration(String tenantId, Configuration configuration) {
        // Only tenantId is checked, and configuration goes straight into the PUT body. Create and
        // update share the collection URL, with no configuration id in the path.
        Validate.notNull(tenantId, "invalid tenantId!");
        put(CONFIGURATIONS, configuration, tenantId);
    }

    /**
     * Get the configuration with the given ID for the given tenant.
     * @param tenantId tenant identifier.
     * @param configurationId configuration identifier.
     * @return the found configuration.
     */
    public Configuration getConfiguration(String tenantId, String configurationId) {
        // Validate.notNull throws NullPointerException with the given message. Empty strings still
        // pass.
        Validate.notNull(tenantId, "invalid tenantId!");
        Validate.notNull(configurationId, "invalid configurationId!");
        return get(CONFIGURATION, Configuration.class, tenantId, configurationId);
    }

    /**
     * Get all configurations for the given tenant.
     * @param tenantId tenant identifier.
     * @return the found configurations if any.
     */
    public Collection<Configuration> getConfigurations(String tenantId) {
        Validate.notNull(tenantId, "invalid tenantId!");
        // Reads with MAX_PAGE and returns only the content, dropping any paging metadata.
        return get(CONFIGURATIONS, MAX_PAGE, ALL_CONFIGURATIONS, tenantId).getContent();
    }

    /**
     * Remove the configuration with the given ID for the given tenant.
     * @param tenantId tenant identifier.
     * @param configurationId configuration identifier.
     */
    public void removeConfiguration(String tenantId, String configurationId) {
        Validate.notNull(tenantId, "invalid tenantId!");
        Validate.notNull(configurationId, "invalid configurationId!");
        // Both ids are checked for null before the delete request is built.
        delete(CONFIGURATION, tenantId, configurationId);
    }
}
