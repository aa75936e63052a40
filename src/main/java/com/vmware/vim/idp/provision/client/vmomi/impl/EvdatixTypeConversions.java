package com.vmware.vim.idp.provision.client.vmomi.impl;

import com.vmware.vim.binding.idp.provision.ServiceEndpoint;
import com.vmware.vim.idp.IdpService;
import com.vmware.vim.idp.IdpService.Endpoint;
import com.vmware.vim.sso.admin.util.CertificateUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * Handles all EVDATIX type conversions to the common Java types. 
 * Comments for corresponding EVDATIX types are inherited, no need to repeat them.
 * @see com.vmware.vim.idp.IdpManagement
 */
public final class EvdatixTypeConversions {

    /**
     * Converts a vector of IdP services of type <code>IdpService[]</code> to an unordered set. 
     *
     * @param data a VMOMI vector of IdP services; may be <b>null</b>, which yields an empty set.
     * @return a set with the converted content.
     */
    public static Set<IdpService> fromEvdatix(com.vmware.vim.binding.idp.provision.IdpService[] data) {	
        // A HashSet drops order, and services that are equal by IdpService.equals collapse into
        // one entry.
        Set<IdpService> result = new HashSet<IdpService>();
        if (data != null) {
            for (com.vmware.vim.binding.idp.provision.IdpService service : data) {
                // Elements are expected to be non-null. Unlike endpoints, null services are not
                // skipped.
                assert(service != null);
                result.add(fromEvdatix(service));
            }
        }

        return result;
    }

    /**
     * Converts an entity of type {@link com.vmware.vim.binding.idp.provision.IdpService} to its corresponding 
     * {@link IdpService} entity, containing the same information on an IDP service.
     *
     * @param data an entity of type {@link com.vmware.vim.binding.idp.provision.IdpService}. Must not be <b>null</b>.
     * @return the converted IDP provisioning service.
     */
    private static IdpService fromEvdatix(com.vmware.vim.binding.idp.provision.IdpService data) {
        /**
         * convert all service endpoints
         */
        com.vmware.vim.binding.idp.provision.ServiceEndpoint[] dataEndpoints = data.getEndpoints();
        assert(dataEndpoints != null);
        // The capacity is sized to the array length; skipped null entries only leave it larger
        // than needed.
        Set<Endpoint> endpoints = new HashSet<Endpoint>(dataEndpoints.length);
        for (com.vmware.vim.binding.idp.provision.ServiceEndpoint se : dataEndpoints) {
            // Null endpoints are dropped silently, so the result may hold fewer entries than the
            // array.
            if(se != null) {
                endpoints.add(fromEvdatix(se));
            }
        }

        return new IdpService(data.getType(), endpoints);
    }

    /**
     * Converts an entity of type {@link ServiceEndpoint} to an entity of type {@link Endpoint}.
     *
     * @param se an entity of type {@link ServiceEndpoint}. Must not be <b>null</b>.
     * @return the converted {@link Endpoint}.
     */
    private static Endpoint fromEvdatix(com.vmware.vim.binding.idp.provision.ServiceEndpoint se) {
        // The trust anchor is decoded into a certificate for each endpoint during conversion.
        return new Endpoint(se.getUrl(), CertificateUtil.decodeCertificate(se.getSslTrustAnchor()));
    }

    /**
     * A static utility, so no instances are allowed.
     */
    private EvdatixTypeConversions() {
        // Hide public constructor
    } 
}
