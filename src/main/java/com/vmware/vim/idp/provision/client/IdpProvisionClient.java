package com.vmware.vim.idp.provision.client;

import com.vmware.vim.idp.IdpManagement;

/**
 * Represents a client for the provisioning service of an Identity Provider (IdP).
 * It provides methods for invocation of the different functionalities of the provisioning service.
 * To obtain a new client use {@link com.vmware.vim.idp.provision.client.vmomi.IdpProvisionClientFactory} instead of constructing your own.
 *
 * @see IdpManagement
 */
public interface IdpProvisionClient {

    /**
     * Returns an entry point for the management of IdPs and their services.
     * The method return value is never <b>null</b>.
     * The returned instance is valid only if the client was successfully constructed.
     * If {@link #dispose()} is called, the returned instance has undefined behavior.
     *
     * @return the entry point for managing IdPs and their service data; never <b>null</b>.
     */
    public IdpManagement getProvisioningService();

    /**
     * Closes the communication protocol <tt>session</tt> when the <tt>client</tt> is no longer needed.
     * This method calls <tt>logout</tt> on the provisioning service.
     */
    public void dispose();

}
