package com.vmware.vcac.shell.branding.rest.client.services;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.shell.branding.stubs.Branding;

/**
 * Maps branding operations onto paths under "brandings/" relative to the client root.
 */
public class BrandingService extends AbstractService {

    /**
     * The trailing slash matters because suffixes are appended directly. For example, "brandings/"
     * + "effective" gives "brandings/effective".
     */
    private final static String BRANDING_SERVICE_URL = "brandings/";
    private final static String CREATE_EDIT_BRANDING = "config";
    private final static String EFFECTIVE_BRANDING = "effective";
    private final static String DEFAULT_BRANDING = "default";

    public BrandingService(RestClient rest) {
        super(rest);
    }

    /**
     * Gets the effective Branding.
     * @return Effective Branding
     */
    public Branding getEffectiveBranding() {
        String url = BRANDING_SERVICE_URL + EFFECTIVE_BRANDING;
        return get(url, Branding.class);
    }

    /**
     * Gets the default vCAC Branding
     * @return default vCAC Branding
     */
    public Branding getDefaultBranding() {
        String url = BRANDING_SERVICE_URL + DEFAULT_BRANDING;
        return get(url, Branding.class);
    }

    /**
     * Gets the custom Branding that is in edit mode
     * @return custom Branding in edit mode
     */
    public Branding getBrandingConfiguration() {
        String url = BRANDING_SERVICE_URL + CREATE_EDIT_BRANDING;
        return get(url, Branding.class);
    }

    /**
     * Sets the current Branding to the given Branding
     * @param branding Authored Branding
     */
    public Branding updateBrandingConfiguration(Branding branding) {
        String url = BRANDING_SERVICE_URL + CREATE_EDIT_BRANDING;
        // The RestTemplate is called directly here, so the relative path is first resolved against
        // the client root.
        url = getRestClient().appendToRootAsString(url);
        return getRestTemplate().postForObject(url, branding, Branding.class);
    }

    /**
     * Deletes the given branding
     * @param brandingId Branding to delete
     */
    public void deleteBranding(String brandingId) {
        // The id is appended without encoding. A null id gives "brandings/null", and an id of
        // "config", "effective" or "default" gives those same paths.
        String url = BRANDING_SERVICE_URL + brandingId;
        delete(url);
    }

}
