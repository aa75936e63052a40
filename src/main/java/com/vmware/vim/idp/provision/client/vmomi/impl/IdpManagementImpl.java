/*
 * Implements IdpManagement on top of a ProvisioningService stub. Each method validates its
 * arguments locally and runs the remote call inside an anonymous VmomiClientCommand. Returned
 * service arrays are converted to sets through EvdatixTypeConversions.
 * executeEnsuringDomainErrorIs rethrows only the one domain exception that the method declares and
 * turns any other domain failure into an internal error.
 */
package com.vmware.vim.idp.provision.client.vmomi.impl;

import com.vmware.vim.binding.idp.provision.ProvisioningService;
import com.vmware.vim.binding.idp.provision.fault.DuplicateIdpNameFault;
import com.vmware.vim.binding.idp.provision.fault.IdpNotFoundFault;
import com.vmware.vim.idp.IdpManagement;
import com.vmware.vim.idp.IdpService;
import com.vmware.vim.idp.exception.DuplicateIdpNameException;
import com.vmware.vim.idp.exception.IdpNotFoundException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;

import java.util.Set;

/**
 * Represents an implementation that manages IDPs using VMOMI interface.
 */
public final class IdpManagementImpl implements IdpManagement {

    /**
     * The EVDATIX API.
     */
    private final ProvisioningService _vmomiService;

    /**
     * Initializes a new instance of the class using the provided VMOMI adapter.
     *
     * @param vmomiService the VMOMI adapter to be used. Must not be <b>null</b>.
     */
    public IdpManagementImpl(ProvisioningService vmomiService) {
        // Checked only when assertions are enabled; otherwise a null stub surfaces at the first
        // remote call.
        assert vmomiService != null;
        _vmomiService = vmomiService;
    }

    @Override
    public Set<IdpService> createIdp(final String idpName, final String adminUser,
            final char[] adminPass) throws DuplicateIdpNameException {
        // These argument checks run before any command object is created, so invalid input fails
        // without contacting the server.
        ValidateUtil.validateNotEmpty(idpName, "IDP name");
        ValidateUtil.validateNotEmpty(adminUser, "adminUser");
        ValidateUtil.validateNotEmpty(adminPass, "adminPassword");

        return new VmomiClientCommand<Set<IdpService>>() {
            @Override
            public Set<IdpService> actionCommand() throws DuplicateIdpNameFault {
                // The EVDATIX call takes a String, so each call makes a String copy of adminPass.
                return EvdatixTypeConversions.fromEvdatix(_vmomiService.createIdp(idpName, adminUser, new String(adminPass)));
            }
        }.executeEnsuringDomainErrorIs(DuplicateIdpNameException.class);
    }

	@Override
	public Set<IdpService> listServices(final String idpName) throws IdpNotFoundException {
		ValidateUtil.validateNotEmpty(idpName, "IDP name");

		// An unknown name comes back as IdpNotFoundFault, which execute maps to the
		// IdpNotFoundException declared here.
		return new VmomiClientCommand<Set<IdpService>>() {
			@Override
			public Set<IdpService> actionCommand() throws IdpNotFoundFault {
				// A null array from the service yields an empty set rather than null.
				return EvdatixTypeConversions.fromEvdatix(_vmomiService.listServices(idpName));
			}
		}.executeEnsuringDomainErrorIs(IdpNotFoundException.class);
	}

    @Override
    public void deleteIdp(final String idpName) throws IdpNotFoundException {
        ValidateUtil.validateNotEmpty(idpName, "IDP name");

        // The result of this Void command is discarded, so only its exception mapping matters
        // here.
        new VmomiClientCommand<Void>() {
            @Override
            public Void actionCommand() throws IdpNotFoundFault {
                _vmomiService.deleteIdp(idpName);
                return null;
            }
        }.executeEnsuringDomainErrorIs(IdpNotFoundException.class);
    }
}
