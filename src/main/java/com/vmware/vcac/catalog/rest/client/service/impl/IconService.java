/*
 * Creates or updates icons and downloads their bytes, checking each argument before a request is
 * built.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.Icon;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;

import java.net.URI;

public class IconService extends AbstractService {

    private static final String ICON_API_URL = "icons/";

    public IconService(RestClient restClient) {
        super(restClient);
    }

    public URI createOrUpdateIcon(Icon icon) {
        // A null icon is rejected here with this message, before anything is posted.
        Assert.notNull(icon, "The Icon must not be null");
        return post(ICON_API_URL, icon);
    }

    public byte[] downloadIcon(String iconId) {
        // The id is checked before the icons/{id}/download path is built; toString on a String
        // returns the same text.
        Assert.hasText(iconId, "The id of an icon cannot be null.");
        return get(ICON_API_URL + iconId.toString() + "/download", byte[].class);
    }
}
