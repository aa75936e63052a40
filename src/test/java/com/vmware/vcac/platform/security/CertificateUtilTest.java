/*
 * Checks CertificateUtil in three areas. Certificates and keys it generates are stored under a
 * name in an InMemoryCertificateStore. ThumbprintTrustManager accepts only chains whose leaf was
 * signed by a trusted certificate. Base64 certificates can be parsed, thumbprinted and checked,
 * and attributes can be read from a distinguished name. Each test uses fresh stores, so no state
 * passes between tests.
 */
package com.vmware.vcac.platform.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collections;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;

public class CertificateUtilTest {

   @Test
   public void generatesAFreshCertificateAndKeyPerCallAndStoresThem() throws Exception {
      ICertificateStore store = new InMemoryCertificateStore();
      CertificateHandle first = CertificateUtil.generateCertificate("alice@vsphere.local", store);
      X509Certificate certificate = first.getCertificate();

      assertEquals("alice@vsphere.local", first.getSolutionUserName());
      assertEquals("SHA256withRSA", certificate.getSigAlgName());
      // Signing with the stored private key and verifying against the certificate proves that the
      // store holds the key matching the returned certificate.
      Signature signature = Signature.getInstance("SHA256withRSA");
      signature.initSign(store.getPrivateKey("alice@vsphere.local"));
      signature.update(new byte[] { 1, 2, 3 });
      byte[] signed = signature.sign();
      signature.initVerify(certificate);
      signature.update(new byte[] { 1, 2, 3 });
      assertTrue(signature.verify(signed));

      // Generating again under the same name replaces the stored certificate with one that has a
      // new key pair, so the public keys differ.
      CertificateUtil.generateCertificate("alice@vsphere.local", store);
      assertNotEquals(certificate.getPublicKey(), store.getCertificate("alice@vsphere.local").getPublicKey());
   }

   @Test
   public void aTrustedThumbprintTakesOnlyTheChainsItsCertificateSigned() throws Exception {
      CertificateHandle issuer = CertificateUtil.generateCertificate("issuer", new InMemoryCertificateStore());
      // generateSigned issues a certificate for CN=server signed with the issuer's key, and the
      // first element of its chain is that leaf.
      X509Certificate signed = (X509Certificate) issuer.generateSigned("CN=server", issuer.getCertificate(),
            issuer.getPrivateKey()).getCertificateChain().iterator().next();
      X509Certificate other = CertificateUtil.generateCertificate("other", new InMemoryCertificateStore())
            .getCertificate();
      ThumbprintTrustManager trustManager = new ThumbprintTrustManager(
            Collections.singletonList(CertificateUtil.computeCertificateThumbprint(issuer.getCertificate())));

      // The leaf's own thumbprint is not in the trusted list, but it is accepted because the
      // trusted issuer signed it. Appending the trusted issuer to an unrelated leaf is refused, so
      // the mere presence of a trusted certificate in the chain is not enough.
      trustManager.checkServerTrusted(new X509Certificate[] { signed, issuer.getCertificate() }, "RSA");
      try {
         trustManager.checkServerTrusted(new X509Certificate[] { other, issuer.getCertificate() }, "RSA");
         fail("a chain that the trusted certificate did not sign was taken");
      } catch (CertificateException expected) {
      }
   }

   @Test
   public void readsBase64CertificatesAndTheirThumbprints() throws Exception {
      X509Certificate certificate = CertificateUtil.generateCertificate("bob", new InMemoryCertificateStore())
            .getCertificate();
      String base64 = Base64.encodeBase64String(certificate.getEncoded());

      assertEquals(certificate, CertificateUtil.createCertificate(base64));
      assertEquals(CertificateUtil.computeCertificateThumbprint(certificate),
            CertificateUtil.getCertificateThumbprint(base64));
      assertTrue(CertificateUtil.isValidateBase64EncodedCertificate(base64));
      // Valid Base64 that is not a certificate gives false rather than an exception.
      assertFalse(CertificateUtil.isValidateBase64EncodedCertificate("bm90IGEgY2VydGlmaWNhdGU="));
      // The attribute name is matched regardless of case ("cn" finds CN), and the space after the
      // comma does not get in the way.
      assertEquals("bob", CertificateUtil.getAttributeFromDN("O=Example, CN=bob", "cn"));
   }
}
