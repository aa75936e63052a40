/*
 * Stands in for the single-sign-on client library: a token that DefaultTokenFactory has read and
 * verified. It keeps the XML it was read from.
 */
package com.vmware.vim.sso.client;

import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import com.vmware.vim.sso.PrincipalId;

final class ParsedSamlToken implements SamlToken {

   private final String xml;
   private final SubjectNameId subjectNameId;
   private final PrincipalId subject;
   private final Date startTime;
   private final Date expirationTime;
   private final List<PrincipalId> groups;
   private final List<TokenDelegate> delegationChain;
   private final X509Certificate confirmationCertificate;
   private final boolean solution;

   ParsedSamlToken(String xml, SubjectNameId subjectNameId, Date startTime, Date expirationTime,
         List<PrincipalId> groups, List<TokenDelegate> delegationChain, X509Certificate confirmationCertificate,
         boolean solution) {
      this.xml = xml;
      this.subjectNameId = subjectNameId;
      this.subject = DefaultTokenFactory.principal(subjectNameId.getValue());
      this.startTime = startTime;
      this.expirationTime = expirationTime;
      this.groups = Collections.unmodifiableList(groups);
      this.delegationChain = Collections.unmodifiableList(delegationChain);
      this.confirmationCertificate = confirmationCertificate;
      this.solution = solution;
   }

   @Override
   public PrincipalId getSubject() {
      return subject;
   }

   @Override
   public SubjectNameId getSubjectNameId() {
      return subjectNameId;
   }

   @Override
   public Date getStartTime() {
      return new Date(startTime.getTime());
   }

   @Override
   public Date getExpirationTime() {
      return new Date(expirationTime.getTime());
   }

   @Override
   public List<PrincipalId> getGroupList() {
      return groups;
   }

   @Override
   public List<TokenDelegate> getDelegationChain() {
      return delegationChain;
   }

   @Override
   public X509Certificate getConfirmationCertificate() {
      return confirmationCertificate;
   }

   @Override
   public ConfirmationType getConfirmationType() {
      return confirmationCertificate == null ? ConfirmationType.BEARER : ConfirmationType.HOLDER_OF_KEY;
   }

   @Override
   public boolean isSolution() {
      return solution;
   }

   @Override
   public String toXml() {
      return xml;
   }

   @Override
   public String toString() {
      return "SAML token of " + subject + ", valid until " + expirationTime;
   }
}
