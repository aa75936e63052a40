/*
 * Builds ProviderMode values for three cases: a global provider, a custom one, and a custom one
 * that overrides a named global provider.
 */
package com.vmware.vcac.notification.rest.client.service;

import com.vmware.vcac.notification.rest.stubs.ProviderMode;
import com.vmware.vcac.notification.rest.stubs.ProviderRole;

import org.springframework.util.Assert;

public class ProviderModeFactory {

    public static ProviderMode newGlobal() {
        ProviderMode result = new ProviderMode();
        result.setRole(ProviderRole.GLOBAL);
        // Set to null explicitly, so of the three modes built here only the overriding one carries
        // a global provider id.
        result.setOverriddenGlobalProviderId(null);
        return result;
    }

    public static ProviderMode newCustom() {
        ProviderMode result = new ProviderMode();
        result.setRole(ProviderRole.CUSTOM);
        result.setOverriddenGlobalProviderId(null);
        return result;
    }

    public static ProviderMode newCustomOverridden(String overriddenGlobalProviderId) {
        // Spring's Assert throws IllegalArgumentException on a null id, so an override without a
        // target global provider is rejected before any object is built.
        Assert.notNull(overriddenGlobalProviderId);
        ProviderMode result = new ProviderMode();
        result.setRole(ProviderRole.CUSTOM);
        result.setOverriddenGlobalProviderId(overriddenGlobalProviderId);
        return result;
    }
}
