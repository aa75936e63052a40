package com.vmware.vcac.authentication.admin;

import com.vmware.vcac.platform.rest.client.RestClient;

/**
 * Makes clients of the administration service of a single-sign-on server.
 */
public interface SsoAdminClientFactory {

    /**
     * @return a client of the administration service, rooted at it and authenticated as the given
     *         administrator
     */
    RestClient createAdminClient(String adminUsername, String adminPassword);
}
