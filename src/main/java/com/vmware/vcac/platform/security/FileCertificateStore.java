/*
 * Holds one BouncyCastle provider instance, created when the class loads and shared by every
 * caller; it is handed out directly and is not registered with the JVM's security providers here.
 */
package com.vmware.vcac.platform.security;

import java.security.Provider;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * The security provider that certificates and keys of the stores are made with.
 */
public final class FileCertificateStore {

   private static final Provider SECURITY_PROVIDER = new BouncyCastleProvider();

   private FileCertificateStore() {
   }

   /**
    * @return the provider of key pair generators and signers for certificates
    */
   public static Provider getSecurityProvider() {
      return SECURITY_PROVIDER;
   }
}
