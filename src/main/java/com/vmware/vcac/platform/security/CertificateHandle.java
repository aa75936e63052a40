/*
 * Manages one certificate and private key kept under a fixed alias in an ICertificateStore. It can
 * read, delete and create them. When none exists, a self-signed RSA server certificate is created
 * either during Spring initialization or on loadOrGenerateCertificate. generateSigned issues a
 * certificate signed by a supplied issuer and returns it with its chain and key without storing
 * anything. The store operations are synchronized on the handle, so an exists check and the
 * generation that follows it cannot interleave with other calls on the same handle.
 */
package com.vmware.vcac.platform.security;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.X509Extension;
import org.bouncycastle.cert.CertIOException;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jce.provider.X509CertificateObject;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.x509.extension.AuthorityKeyIdentifierStructure;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.util.Assert;

public class CertificateHandle implements InitializingBean {
	   
	   private static final String KEY_ALGORITHM = "RSA";
	   private static final String SIGNING_ALGORITHM = "SHA256withRSA";
	   
	   private static final int DEFAULT_KEY_SIZE = 2048;
	   /**
	    * TimeUnit.DAYS.toDays is the identity, so this is simply 730 days.
	    */
	   private static final int DEFAULT_VALIDITY_IN_DAYS = (int) TimeUnit.DAYS.toDays(730); // 2 years
	   /**
	    * One day (86,400,000 ms) is subtracted from notBefore, so a peer whose clock runs up to a
	    * day behind still sees a new certificate as valid.
	    */
	   protected static final long CERTIFICATE_TOLERANCE_OFFSET = TimeUnit.DAYS.toMillis(1);
	   
	   private final String certificateAlias;
	   /**
	    * Volatile and read at generation time, so a setter affects only certificates generated
	    * afterwards.
	    */
	   private volatile int keySize = DEFAULT_KEY_SIZE;
	   private volatile int validity = DEFAULT_VALIDITY_IN_DAYS;
	   
	   private boolean createIfMissing = true;
	   private String autoCreateSubjectName;

	   /**
	    * Computed once at construction and used whenever no explicit subject name has been set.
	    */
	   private final String defaultAutoCreateSubjectName;
	   private final ICertificateStore store;

	   public CertificateHandle(ICertificateStore store, String alias) {
		   
	      Assert.notNull(store);
	      Assert.notNull(alias);
	      
	      this.store = store;
	      certificateAlias = alias;
	      defaultAutoCreateSubjectName = detectSubjectName();
	   }
	   
	   @Override
	   public void afterPropertiesSet() throws Exception {
	      
	      // Runs only when nothing is stored under the alias and auto-creation is enabled, so an
	      // existing certificate is never replaced at startup.
	      if (!exists() && isCreateIfMissing()) {
	         generate(getAutoCreateSubjectName());
	      }
	   }
	   
	   private String detectSubjectName() {
	      String cn;

	      try {
	         // Gives "CN=" followed by the canonical name of the local host. If the host cannot be
	         // resolved, the name falls back to "CN=Unknown".
	         cn = "CN=" + InetAddress.getLocalHost().getCanonicalHostName();
	      } catch (UnknownHostException ex) {
	         cn = "CN=Unknown";
	      }

	      return cn;
	   }
	   
	   /*
	    * Public management APIs.
	    */
	   public synchronized boolean exists() {
	      
	      // Existence means only that the store returns a certificate for the alias; the private
	      // key is not checked.
	      return getCertificate() != null;
	   }
	   
	   public synchronized X509Certificate getCertificate() {
	      
	      return store.getCertificate(certificateAlias);
	   }
	   
	   public synchronized List<X509Certificate> getCertificateChain() {
		      
	      return store.getCertificateChain(certificateAlias);
	   }
	   
	   public synchronized PrivateKey getPrivateKey() {
	     
	      return store.getPrivateKey(certificateAlias);
	   }
	   
	   public synchronized void deleteCertificate() {
	      
	      store.deleteCertificate(certificateAlias);
	   }
	   
	   /**
	    * Wraps the argument as a CN, unlike generate, which expects a full DN: "node1" becomes
	    * "CN=node1". It returns this so calls can be chained.
	    */
	   public synchronized CertificateHandle loadOrGenerateCertificate(String distinguishedName) {
		   
	      if (!exists()) {
	         generate(String.format("CN=%s", distinguishedName));
	      }
	      
	      return this;
	   }
	   
	   /*
	    * Creation method(s).
	    */
	   public synchronized void generate(String distinguishedName) {
	        
	      try {
	         // The provider from FileCertificateStore is used for both key generation and signing.
	         Provider securityProvider = FileCertificateStore.getSecurityProvider();

	         KeyPairGenerator generator = KeyPairGenerator.getInstance(KEY_ALGORITHM, securityProvider);
	         generator.initialize(keySize);

	         KeyPair pair = generator.generateKeyPair();
	         PublicKey pub = pair.getPublic();
	         PrivateKey priv = pair.getPrivate();

	         ContentSigner signer = new JcaContentSignerBuilder(SIGNING_ALGORITHM).setProvider(
	               securityProvider).build(priv);

	         // X500Principal parses the DN here. A malformed name throws IllegalArgumentException,
	         // which the catch below does not handle.
	         X500Principal subjectName = new X500Principal(distinguishedName);
	         // The serial is the current time in milliseconds.
	         BigInteger serial = BigInteger.valueOf(System.currentTimeMillis());

	         Date notBefore = generateNotBeforeDate();
	         // notAfter is computed from the shifted notBefore. With 730 days, the certificate
	         // ends 729 days after generation.
	         Date notAfter = generateNotAfterDate(notBefore, TimeUnit.DAYS.toMillis(validity));
                                          
         // The subject is also the issuer, and the signer holds the new private key, so the
         // certificate is self-signed.
         X509v3CertificateBuilder certBuilder = new JcaX509v3CertificateBuilder(subjectName, serial, notBefore, notAfter, subjectName, pub);
         // Both extensions are marked critical, which limits the key to signatures and key
         // encipherment for server authentication.
         certBuilder.addExtension(X509Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.keyEncipherment));
         certBuilder.addExtension(X509Extension.extendedKeyUsage, true, new ExtendedKeyUsage(KeyPurposeId.id_kp_serverAuth));
                  
	         X509CertificateHolder certificateHolder = certBuilder.build(signer);
	                  
	         X509Certificate certificate = new X509CertificateObject(certificateHolder.toASN1Structure());

	         // The store is only reached after every earlier step succeeds, so a failure leaves
	         // the store untouched.
	         store.importCertificate(certificateAlias, certificate, priv);

	      } catch (NoSuchAlgorithmException | OperatorCreationException | CertificateParsingException
                                                | CertIOException e) {

	         // Checked failures are rethrown as CertificateStoreException, with the cause's
	         // message in the text.
	         throw new CertificateStoreException(String.format("Failed to generate certificate, reason: %s", e.getMessage()), e);
	      }
	   }
	   
	   /**
	    * Issues a certificate for distinguishedName signed with the issuer's key. The result is
	    * returned and never written to the store.
	    */
	   public synchronized CertChainKeyPair generateSigned(String distinguishedName, X509Certificate issuerCertificate, PrivateKey issuerPrivateKey) {

	      Assert.notNull(issuerCertificate);
	      Assert.notNull(issuerPrivateKey);

	      try {
	         Provider securityProvider = FileCertificateStore.getSecurityProvider();

	         KeyPairGenerator generator = KeyPairGenerator.getInstance(KEY_ALGORITHM, securityProvider);
	         generator.initialize(keySize);

	         KeyPair pair = generator.generateKeyPair();
	         PublicKey publicKey = pair.getPublic();
	         // The generated key is re-created from its PKCS#8 encoding through the default
	         // KeyFactory for RSA. convertToSunImpl returns null if that conversion fails.
	         PrivateKey privateKey  = convertToSunImpl(pair.getPrivate(), KEY_ALGORITHM);

	         // The signer uses the issuer's private key, not the new one, so the certificate
	         // verifies against the issuer's public key.
	         ContentSigner signer = new JcaContentSignerBuilder(SIGNING_ALGORITHM).setProvider(
	                 securityProvider).build(issuerPrivateKey);

	         X500Principal subjectName = new X500Principal(distinguishedName);
	         BigInteger serial = BigInteger.valueOf(System.currentTimeMillis());

	         Date notBefore = generateNotBeforeDate();
	         Date notAfter = generateNotAfterDate(notBefore, TimeUnit.DAYS.toMillis(validity));

	         // The authority key identifier is derived from the issuer certificate and added as a
	         // non-critical extension.
	         X509Extension authorityKeyExtension = new X509Extension(false, new DEROctetString(
	                 new AuthorityKeyIdentifierStructure(issuerCertificate)));

	         // Passing the issuer certificate makes the builder take the issuer name from that
	         // certificate's subject.
	         X509v3CertificateBuilder certBuilder = new JcaX509v3CertificateBuilder(issuerCertificate, serial, notBefore, notAfter, subjectName, publicKey);
	         // Unlike the self-signed case, this also allows data encipherment.
	         certBuilder.addExtension(X509Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.keyEncipherment | KeyUsage.dataEncipherment));
	         certBuilder.addExtension(X509Extension.extendedKeyUsage, true, new ExtendedKeyUsage(KeyPurposeId.id_kp_serverAuth));
	         certBuilder.addExtension(X509Extension.authorityKeyIdentifier, false, X509Extension.convertValueToObject(authorityKeyExtension));

	         X509CertificateHolder certificateHolder = certBuilder.build(signer);

	         X509Certificate certificate = new X509CertificateObject(certificateHolder.toASN1Structure());

	         // The chain is ordered leaf first, then issuer, the order that
	         // CafeAbstractTrustManager.checkServerTrusted walks.
	         Collection<Certificate> certificateChain = new ArrayList<Certificate>(2);
	         certificateChain.add(certificate);
	         certificateChain.add(issuerCertificate);

	         return new CertChainKeyPair(certificateChain, privateKey);

	      } catch (NoSuchAlgorithmException | OperatorCreationException | IOException
	                                         | CertificateParsingException e) {

	         throw new CertificateStoreException(String.format("Failed to generate certificate, reason: %s", e.getMessage()), e);
	      }
	   }
	   
	   private PrivateKey convertToSunImpl(PrivateKey key, String algorithm)
	   {
		   PrivateKey privateKey = null;
		   PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(key.getEncoded());
		   try {
			   KeyFactory kf = KeyFactory.getInstance(algorithm);
			   privateKey = kf.generatePrivate(spec);
		   } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
			   e.printStackTrace();
		   }
		   return privateKey;
	   }
	   
	   
	   /**
	    * Holds the chain and key exactly as given; no copies are made.
	    */
	   public static class CertChainKeyPair {
	      private final Collection<Certificate> certificateChain;
	      private final PrivateKey privateKey;
	      public CertChainKeyPair(Collection<Certificate> certificateChain, PrivateKey privateKey) {
	         this.certificateChain = certificateChain;
	         this.privateKey = privateKey;
	      }
	      public Collection<Certificate> getCertificateChain() {
	         return certificateChain;
	      }
	      public PrivateKey getPrivateKey() {
	         return privateKey;
	      }
	   }
	   
	   private Date generateNotBeforeDate() {
	      // Current time minus the one-day tolerance.
	      return new Date(System.currentTimeMillis() - CERTIFICATE_TOLERANCE_OFFSET);
	   }
	   
	   private Date generateNotAfterDate(Date notBefore, long validityPeriod) {
	      // The validity period in milliseconds is added to notBefore.
	      return new Date(notBefore.getTime() + validityPeriod);
	   }
	   
	   /*
	    * Getters and setters for service configuration.
	    */
	   public String getCertificateAlias() {
	      
	      return certificateAlias;
	   }
	   
	   public int getKeySize() {
	      
	      return keySize;
	   }
	   
	   public void setKeySize(int keySize) {
	      
	      this.keySize = keySize;
	   }
	   
	   public int getValidity() {
	      
	      return validity;
	   }
	   
	   public void setValidity(int validity) {
	      
	      this.validity = validity;
	   }
	   
	   public boolean isCreateIfMissing() {
	      
	      return createIfMissing;
	   }
	   
	   public void setCreateIfMissing(boolean createIfMissing) {
	      
	      this.createIfMissing = createIfMissing;
	   }
	   
	   public String getAutoCreateSubjectName() {
	      
	      // An explicit name wins; otherwise the host-derived name from construction is used.
	      return autoCreateSubjectName != null ? autoCreateSubjectName : defaultAutoCreateSubjectName;
	   }
	   
	   public void setAutoCreateSubjectName(String autoCreateSubjectName) {
	      
	      // Null is rejected, so once a name is set, the fallback to the default can no longer be
	      // restored.
	      Assert.notNull(autoCreateSubjectName);
	      this.autoCreateSubjectName = autoCreateSubjectName;
	   }
	   
	   /**
	    * Get the name of the solution user, passed as value of the 'CN' attribute
	    * of the subject's distinguished name.
	    * @return The name of the solution user.
	    * @throws CertificateStoreException If the certificate does not exists.
	    */
	   public String getSolutionUserName() {
		   
	      // Throws instead of returning null when no certificate is stored. The CN is then read
	      // from the subject DN through CertificateUtil.getAttributeFromDN.
	      X509Certificate cert = getCertificate();
	      if (cert == null) {
	         throw new CertificateStoreException(String.format("No existing certificate with alias %s", certificateAlias));
	      }
	      return CertificateUtil.getAttributeFromDN(cert.getSubjectDN().getName(), "CN");
	   }

}
