package com.vmware.vcac.core.licensing.rest.client.service;

import com.vmware.vcac.licensing.rest.stubs.License;
import com.vmware.vcac.licensing.rest.stubs.SerialKeyInfo;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.Resources;

import java.util.Collection;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

@SuppressWarnings("serial")
public class LicensingService extends AbstractService {
    /**
     * Unlike the other clients, this path has no trailing slash and is public.
     */
    public static final String LICENSE_URL = "licenses";

    private static final ParameterizedTypeReference<Resources<License>> LICENSE_REFERENCE =
                    new ParameterizedTypeReference<Resources<License>>() {};

    /**
     * LicensingService
     * 
     * @param restClient
     *            Supplies a rest template
     */
    public LicensingService(final RestClient restClient) {
        super(restClient);
    }

    /**
     * @param pageable
     * @return List of licenses
     */
    public Collection<License> getLicenses(final Pageable pageable) {
        // The body is read as Resources<License>, and only its content collection reaches the
        // caller.
        return get(LICENSE_URL, pageable, LICENSE_REFERENCE).getContent();
    }

    /**
     * Adds the given serial key to the service
     * 
     * @param serialKeyInfo
     *            Serial Key info with product name and serial key
     */
    public void addSerialKeyInfo(final SerialKeyInfo serialKeyInfo) {
        // The URI returned by post is not passed back to the caller.
        post(LICENSE_URL, serialKeyInfo);
    }
}
