/*
 * Stands in for the single-sign-on client library: reads a token from its XML.
 */
package com.vmware.vim.sso.client;

import java.security.cert.X509Certificate;

import com.vmware.vim.sso.client.exception.InvalidTokenException;

public interface SamlTokenFactory {

   /**
    * @param tokenXml
    *           the token as the token service issued it
    * @param trustedRootCertificates
    *           the certificates of the identity providers whose signature is trusted
    * @param clockToleranceSec
    *           seconds the token's validity period is widened by at each end
    * @throws InvalidTokenException
    *            if the token is not well formed, not signed by one of the trusted certificates,
    *            or not valid now
    */
   SamlToken parseToken(String tokenXml, X509Certificate[] trustedRootCertificates, int clockToleranceSec)
         throws InvalidTokenException;
}
