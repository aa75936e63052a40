/*
 * Immutable holder of the solution user's CertificateHandle; a null handle fails at construction
 * with IllegalArgumentException, so the getter never returns null.
 */
package com.vmware.vcac.platform.service.config;

import com.vmware.vcac.platform.security.CertificateHandle;

import org.springframework.util.Assert;

/**
 * The configuration of a service that the server-side security reads: the certificate handle of
 * the service's solution user.
 */
public class ConfigurationData {

   private final CertificateHandle solutionUserCertificateHandle;

   public ConfigurationData(CertificateHandle solutionUserCertificateHandle) {
      Assert.notNull(solutionUserCertificateHandle, "'solutionUserCertificateHandle' must not be null.");
      this.solutionUserCertificateHandle = solutionUserCertificateHandle;
   }

   public CertificateHandle getSolutionUserCertificateHanlde() {
      return solutionUserCertificateHandle;
   }
}
