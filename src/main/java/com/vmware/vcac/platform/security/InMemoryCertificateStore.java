/*
 * Certificate store backed by two concurrent maps keyed by alias, one for certificates and one for
 * private keys; nothing is persisted. Reads go straight to the maps, while import and delete are
 * synchronized so both maps change together for an alias.
 */
package com.vmware.vcac.platform.security;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A certificate store that holds its certificates and keys in memory only.
 */
public class InMemoryCertificateStore implements ICertificateStore {

   private final Map<String, X509Certificate> certificates = new ConcurrentHashMap<String, X509Certificate>();
   private final Map<String, PrivateKey> privateKeys = new ConcurrentHashMap<String, PrivateKey>();

   @Override
   public X509Certificate getCertificate(String alias) {
      return certificates.get(alias);
   }

   @Override
   public List<X509Certificate> getCertificateChain(String alias) {
      X509Certificate certificate = certificates.get(alias);
      // With no chain kept, the chain is just the alias's certificate, or empty when the alias is
      // unknown.
      return certificate == null ? Collections.<X509Certificate> emptyList() : Collections.singletonList(certificate);
   }

   @Override
   public PrivateKey getPrivateKey(String alias) {
      return privateKeys.get(alias);
   }

   @Override
   public synchronized void deleteCertificate(String alias) {
      certificates.remove(alias);
      privateKeys.remove(alias);
   }

   @Override
   public synchronized void importCertificate(String alias, X509Certificate certificate, PrivateKey privateKey) {
      // Both parts must be present, so an alias never gets a certificate without a key; a null
      // alias makes the puts throw NullPointerException, since ConcurrentHashMap takes no null
      // keys.
      if (certificate == null || privateKey == null) {
         throw new CertificateStoreException(String.format("A certificate and its private key are needed for alias %s", alias));
      }
      certificates.put(alias, certificate);
      privateKeys.put(alias, privateKey);
   }
}
