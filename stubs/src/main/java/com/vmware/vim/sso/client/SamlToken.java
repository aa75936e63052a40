/*
 * Stands in for the single-sign-on client library: a SAML token issued by the sign-on server.
 */
package com.vmware.vim.sso.client;

import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;

import com.vmware.vim.sso.PrincipalId;

public interface SamlToken {

   PrincipalId getSubject();

   SubjectNameId getSubjectNameId();

   Date getStartTime();

   Date getExpirationTime();

   List<PrincipalId> getGroupList();

   /**
    * @return the principals the token was delegated through, the last one last; empty if none
    */
   List<TokenDelegate> getDelegationChain();

   /**
    * @return the certificate of a holder-of-key token, null for a bearer token
    */
   X509Certificate getConfirmationCertificate();

   ConfirmationType getConfirmationType();

   boolean isSolution();

   /**
    * @return the token as the XML the sign-on server issued
    */
   String toXml();

   /**
    * A principal the token was delegated through.
    */
   interface TokenDelegate {
      PrincipalId getSubject();
   }
}
