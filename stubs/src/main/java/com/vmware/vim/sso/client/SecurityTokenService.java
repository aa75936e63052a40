/*
 * Stands in for the single-sign-on client library: the client of a tenant's token service.
 */
package com.vmware.vim.sso.client;

import com.vmware.vim.sso.client.exception.CertificateValidationException;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.exception.TokenRequestRejectedException;

/**
 * Each method asks the token service for a token and returns it once it has verified it against
 * the trusted root certificates of the configuration (else MalformedTokenException, an
 * InvalidTokenException). When the configuration has a holder-of-key key, the request is signed
 * with it and the token issued is confirmed by its certificate. The unchecked exceptions of
 * com.vmware.vim.sso.client.exception report refused credentials, failures of the service and of
 * the connection.
 */
public interface SecurityTokenService {

   /**
    * A token for a user: holder-of-key with a holder-of-key configuration, else bearer.
    */
   SamlToken acquireToken(String username, String password, TokenSpec tokenSpec)
         throws InvalidTokenException, TokenRequestRejectedException, CertificateValidationException;

   /**
    * A token for the solution user whose certificate the holder-of-key configuration has, or,
    * when the spec's delegation spec has an act-as token, for that token's subject acting through
    * the solution user.
    */
   SamlToken acquireTokenByCertificate(TokenSpec tokenSpec)
         throws InvalidTokenException, TokenRequestRejectedException, CertificateValidationException;

   /**
    * A new token from a delegable token: its subject, delegated to the spec's delegate-to
    * principal (added to the delegation chain). A holder-of-key token must be presented by its
    * holder.
    */
   SamlToken acquireTokenByToken(SamlToken token, TokenSpec tokenSpec)
         throws InvalidTokenException, TokenRequestRejectedException, CertificateValidationException;

   /**
    * The renewable token again, valid from now for the given number of seconds. A holder-of-key
    * token must be presented by its holder.
    */
   SamlToken renewToken(SamlToken token, long tokenLifetimeSec)
         throws InvalidTokenException, TokenRequestRejectedException, CertificateValidationException;
}
