/*
 * Holds the service name, solution user name and certificate handle that RegistrationService reads
 * to describe, register and delete the SSO solution user and to acquire its token. All three
 * fields are final and set only in the constructor.
 */
package com.vmware.cafe.registration;

import com.vmware.vcac.platform.security.CertificateHandle;

/**
 * Represents a "cafe-compliant" service's identity: its name, solution user and certificate handle.
 */
public class ServiceIdentity {

    private final String serviceName;
    private final String solutionUser;
    private final CertificateHandle certificateHandle;

    /**
     * No argument is checked here, so a null value surfaces only when RegistrationService uses it.
     */
    public ServiceIdentity(String serviceName, String solutionUser, CertificateHandle certificateHandle) {
        this.serviceName = serviceName;
        this.solutionUser = solutionUser;
        this.certificateHandle = certificateHandle;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getSolutionUser() {
        return solutionUser;
    }

    public CertificateHandle getCertificateHandle() {
        return certificateHandle;
    }
}
