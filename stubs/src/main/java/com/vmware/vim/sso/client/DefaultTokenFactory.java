/*
 * Stands in for the single-sign-on client library: reads a token, a SAML 2.0 assertion with an
 * enveloped XML signature, and checks the signature against the trusted certificates and the
 * validity period against the clock.
 *
 * The assertion it reads (the sign-on stand-in writes it):
 *   Assertion ID, IssueInstant, Version
 *     Issuer
 *     ds:Signature (exactly one, covering the whole assertion by "#ID" with the enveloped and
 *                   exclusive canonicalisation transforms; KeyInfo holds the signing certificate)
 *     Subject / NameID Format (value name@domain)
 *             / SubjectConfirmation Method (holder-of-key or bearer)
 *                 / SubjectConfirmationData / ds:KeyInfo / ds:X509Data / ds:X509Certificate
 *     Conditions NotBefore, NotOnOrAfter
 *     AttributeStatement / Attribute Name / AttributeValue ...: Groups and DelegationChain
 *       (name@domain each, the chain in order), Solution, Renewable, Delegable (true or false)
 */
package com.vmware.vim.sso.client;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.crypto.AlgorithmMethod;
import javax.xml.crypto.KeySelector;
import javax.xml.crypto.KeySelectorException;
import javax.xml.crypto.KeySelectorResult;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.X509Data;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.exception.InvalidTokenException;

public final class DefaultTokenFactory implements SamlTokenFactory {

   static final String SAML_NS = "urn:oasis:names:tc:SAML:2.0:assertion";
   static final String HOLDER_OF_KEY = "urn:oasis:names:tc:SAML:2.0:cm:holder-of-key";

   private static final List<String> TRANSFORMS = Arrays.asList(Transform.ENVELOPED, CanonicalizationMethod.EXCLUSIVE);

   @Override
   public SamlToken parseToken(String tokenXml, X509Certificate[] trustedRootCertificates, int clockToleranceSec)
         throws InvalidTokenException {
      try {
         Element assertion = parse(tokenXml);
         verifySignature(assertion, trustedRootCertificates);

         Element subject = child(assertion, "Subject");
         Element nameId = child(subject, "NameID");
         Element confirmation = child(subject, "SubjectConfirmation");
         X509Certificate holder = null;
         if (HOLDER_OF_KEY.equals(confirmation.getAttribute("Method"))) {
            NodeList certificates = confirmation.getElementsByTagNameNS(XMLSignature.XMLNS, "X509Certificate");
            if (certificates.getLength() != 1) {
               throw new InvalidTokenException("A holder-of-key token must name one certificate", null);
            }
            holder = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
                  new ByteArrayInputStream(Base64.getMimeDecoder().decode(certificates.item(0).getTextContent())));
         }

         Element conditions = child(assertion, "Conditions");
         Date start = Date.from(Instant.parse(conditions.getAttribute("NotBefore")));
         Date expiration = Date.from(Instant.parse(conditions.getAttribute("NotOnOrAfter")));
         long now = System.currentTimeMillis();
         long tolerance = clockToleranceSec * 1000L;
         if (now + tolerance < start.getTime() || now - tolerance >= expiration.getTime()) {
            throw new InvalidTokenException("The token is valid from " + start + " until " + expiration, null);
         }

         Map<String, List<String>> attributes = attributes(assertion);
         List<SamlToken.TokenDelegate> chain = new ArrayList<SamlToken.TokenDelegate>();
         for (PrincipalId delegate : principals(attributes.get("DelegationChain"))) {
            chain.add(() -> delegate);
         }
         return new ParsedSamlToken(tokenXml, new SubjectNameId(nameId.getTextContent(), nameId.getAttribute("Format")),
               start, expiration, principals(attributes.get("Groups")), chain, holder,
               attributes.getOrDefault("Solution", Collections.<String> emptyList()).contains("true"));
      } catch (InvalidTokenException e) {
         throw e;
      } catch (Exception e) {
         throw new InvalidTokenException("Not a valid token: " + e.getMessage(), e);
      }
   }

   private static Element parse(String xml) throws Exception {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      factory.setExpandEntityReferences(false);
      Element root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
      if (!SAML_NS.equals(root.getNamespaceURI()) || !"Assertion".equals(root.getLocalName())) {
         throw new InvalidTokenException("Not a SAML assertion", null);
      }
      return root;
   }

   /**
    * Accepts exactly one signature, a child of the assertion, that covers the whole assertion and
    * was made with the key of one of the trusted certificates.
    */
   private static void verifySignature(Element assertion, X509Certificate[] trusted) throws Exception {
      NodeList signatures = assertion.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature");
      if (signatures.getLength() != 1 || signatures.item(0).getParentNode() != assertion) {
         throw new InvalidTokenException("The assertion must carry one signature", null);
      }
      assertion.setIdAttribute("ID", true);
      DOMValidateContext context = new DOMValidateContext(new TrustedCertificateSelector(trusted),
            signatures.item(0));
      context.setProperty("org.jcp.xml.dsig.secureValidation", Boolean.TRUE);
      XMLSignature signature = XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(context);
      List<?> references = signature.getSignedInfo().getReferences();
      Reference reference = references.size() == 1 ? (Reference) references.get(0) : null;
      List<String> transforms = new ArrayList<String>();
      for (Object transform : reference == null ? Collections.emptyList() : reference.getTransforms()) {
         transforms.add(((Transform) transform).getAlgorithm());
      }
      if (reference == null || !("#" + assertion.getAttribute("ID")).equals(reference.getURI())
            || !TRANSFORMS.equals(transforms)) {
         throw new InvalidTokenException("The signature does not cover the whole assertion", null);
      }
      if (!signature.validate(context)) {
         throw new InvalidTokenException("The token's signature does not verify", null);
      }
   }

   private static Element child(Element parent, String localName) throws InvalidTokenException {
      for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
         if (node instanceof Element && SAML_NS.equals(node.getNamespaceURI()) && localName.equals(node.getLocalName())) {
            return (Element) node;
         }
      }
      throw new InvalidTokenException("The token has no " + localName, null);
   }

   private static Map<String, List<String>> attributes(Element assertion) {
      Map<String, List<String>> attributes = new LinkedHashMap<String, List<String>>();
      NodeList nodes = assertion.getElementsByTagNameNS(SAML_NS, "Attribute");
      for (int i = 0; i < nodes.getLength(); i++) {
         Element attribute = (Element) nodes.item(i);
         List<String> values = new ArrayList<String>();
         NodeList valueNodes = attribute.getElementsByTagNameNS(SAML_NS, "AttributeValue");
         for (int j = 0; j < valueNodes.getLength(); j++) {
            values.add(valueNodes.item(j).getTextContent());
         }
         attributes.put(attribute.getAttribute("Name"), values);
      }
      return attributes;
   }

   private static List<PrincipalId> principals(List<String> names) {
      List<PrincipalId> principals = new ArrayList<PrincipalId>();
      for (String name : names == null ? Collections.<String> emptyList() : names) {
         principals.add(principal(name));
      }
      return principals;
   }

   /**
    * @return the principal of a name@domain
    */
   static PrincipalId principal(String upn) {
      int at = upn.lastIndexOf('@');
      return at < 0 ? new PrincipalId(upn, null) : new PrincipalId(upn.substring(0, at), upn.substring(at + 1));
   }

   /** Gives the key of the certificate in the signature's KeyInfo if that certificate is trusted. */
   private static final class TrustedCertificateSelector extends KeySelector {
      private final List<X509Certificate> trusted;

      TrustedCertificateSelector(X509Certificate[] trusted) {
         this.trusted = trusted == null ? Collections.<X509Certificate> emptyList() : Arrays.asList(trusted);
      }

      @Override
      public KeySelectorResult select(KeyInfo keyInfo, Purpose purpose, AlgorithmMethod method,
            XMLCryptoContext context) throws KeySelectorException {
         for (Object content : keyInfo == null ? Collections.emptyList() : keyInfo.getContent()) {
            for (Object data : content instanceof X509Data ? ((X509Data) content).getContent() : Collections.emptyList()) {
               if (data instanceof X509Certificate && trusted.contains(data)) {
                  PublicKey key = ((X509Certificate) data).getPublicKey();
                  return () -> key;
               }
            }
         }
         throw new KeySelectorException("The token is not signed by a trusted certificate");
      }
   }
}
