package com.vmware.vim.idp;

import com.vmware.vim.idp.exception.DuplicateIdpNameException;
import com.vmware.vim.idp.exception.IdpNotFoundException;

import java.util.Set;

/**
 * Manages Identity Providers (IdPs) and their services.
 *
 * @see com.vmware.vim.idp.provision.client.IdpProvisionClient#getProvisioningService()
 */
public interface IdpManagement {

    /**
     * Creates an IdP.
     *
     * @param idpName the name of the new IdP; must not be empty.
     * @param adminUser the administrator of the new IdP; must not be empty.
     * @param adminPass the administrator's password; must not be empty.
     * @return the services of the new IdP.
     * @throws DuplicateIdpNameException if an IdP of that name exists.
     * @throws IllegalArgumentException if an argument is empty.
     */
    public Set<IdpService> createIdp(String idpName, String adminUser, char[] adminPass)
            throws DuplicateIdpNameException;

    /**
     * Lists the services of an IdP.
     *
     * @param idpName the name of the IdP; must not be empty.
     * @return the services of the IdP.
     * @throws IdpNotFoundException if there is no IdP of that name.
     * @throws IllegalArgumentException if the name is empty.
     */
    public Set<IdpService> listServices(String idpName) throws IdpNotFoundException;

    /**
     * Deletes an IdP.
     *
     * @param idpName the name of the IdP; must not be empty.
     * @throws IdpNotFoundException if there is no IdP of that name.
     * @throws IllegalArgumentException if the name is empty.
     */
    public void deleteIdp(String idpName) throws IdpNotFoundException;
}
