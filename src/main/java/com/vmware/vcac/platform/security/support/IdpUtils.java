/*
 * Parses SAML 2.0 identity provider metadata into an IDPConfiguration built from the first usable
 * signing certificate. Every IDPSSODescriptor is searched in document order for a KeyDescriptor
 * whose use is absent or signing and which holds a ds:X509Certificate. That element's base64 text
 * then goes through CertificateUtil.createCertificate.
 */
package com.vmware.vcac.platform.security.support;

import com.vmware.identity.websso.client.IDPConfiguration;
import com.vmware.vcac.platform.security.CertificateUtil;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads the SAML 2.0 metadata of a tenant's identity provider.
 */
public final class IdpUtils {

   private static final String METADATA_NS = "urn:oasis:names:tc:SAML:2.0:metadata";
   private static final String DSIG_NS = "http://www.w3.org/2000/09/xmldsig#";

   private IdpUtils() {
   }

   /**
    * @param tenant
    *           the tenant the metadata is of
    * @param metadataXml
    *           an EntityDescriptor with an IDPSSODescriptor
    * @return the identity provider's settings: the certificate of its first KeyDescriptor for
    *         signing (one without a use counts)
    * @throws IllegalArgumentException
    *            if the metadata is not XML or names no signing certificate
    */
   public static IDPConfiguration getIdPConfigurationFromMetadata(String tenant, String metadataXml) {
      try {
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         // The getElementsByTagNameNS lookups below need namespace awareness; without it they
         // would find nothing.
         factory.setNamespaceAware(true);
         // DOCTYPE declarations are refused outright, so the metadata can declare no entities, and
         // secure processing limits resource use.
         factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
         factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
         Element root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(metadataXml)))
               .getDocumentElement();
         NodeList descriptors = root.getElementsByTagNameNS(METADATA_NS, "IDPSSODescriptor");
         for (int d = 0; d < descriptors.getLength(); d++) {
            NodeList keys = ((Element) descriptors.item(d)).getElementsByTagNameNS(METADATA_NS, "KeyDescriptor");
            for (int k = 0; k < keys.getLength(); k++) {
               Element key = (Element) keys.item(k);
               // getAttribute returns an empty string, not null, when use is absent, which is how
               // a KeyDescriptor without a use is accepted.
               String use = key.getAttribute("use");
               NodeList certificates = key.getElementsByTagNameNS(DSIG_NS, "X509Certificate");
               if ((use.isEmpty() || "signing".equals(use)) && certificates.getLength() > 0) {
                  // Only the key's first certificate is used; a malformed one throws
                  // IllegalArgumentException rather than moving on to the next key.
                  return new IDPConfiguration(CertificateUtil.createCertificate(certificates.item(0).getTextContent()));
               }
            }
         }
      } catch (ParserConfigurationException | SAXException | IOException e) {
         throw new IllegalArgumentException("Cannot read the IdP metadata of tenant " + tenant, e);
      }
      // Reached when parsing succeeds but no descriptor qualifies.
      throw new IllegalArgumentException("The IdP metadata of tenant " + tenant + " has no signing certificate");
   }
}
