package com.vmware.vcac.platform.security;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;

/**
 * A store of certificates and their private keys, by alias.
 */
public interface ICertificateStore {

   /**
    * @return the certificate of the alias, or null if the store has none
    */
   X509Certificate getCertificate(String alias);

   /**
    * @return the chain of the alias, starting with its certificate; empty if the store has none
    */
   List<X509Certificate> getCertificateChain(String alias);

   /**
    * @return the private key of the alias, or null if the store has none
    */
   PrivateKey getPrivateKey(String alias);

   /**
    * Removes the certificate and key of the alias, if any.
    */
   void deleteCertificate(String alias);

   /**
    * Stores the certificate and its private key under the alias, replacing what it held.
    */
   void importCertificate(String alias, X509Certificate certificate, PrivateKey privateKey);
}
