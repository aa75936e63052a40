package com.vmware.vcac.authentication.sts;

import com.vmware.vcac.platform.security.CertificateHandle;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.TokenSpec;

/**
 * Acquires holder-of-key tokens from the token service of one tenant. A refusal of the credentials
 * is an {@link AuthenticationFailedException}; any other failure of the token service is an
 * {@link STSAdapterException}.
 */
public interface STSAdapter {

    /**
     * Acquires a token for a user, confirmed by the certificate of the handle: requests made with
     * it must be signed with the handle's private key.
     */
    SamlToken acquireHokToken(String username, String password, CertificateHandle certificateHandle,
            TokenSpec tokenSpec);

    /**
     * Acquires a token for the solution user registered with the certificate of the handle,
     * confirmed by that certificate.
     */
    SamlToken acquireSolutionToken(CertificateHandle certificateHandle);
}
