/*
 * Checks that an EncryptorService given a key file that does not exist yet writes a key into it,
 * and that a second instance reading that same file decrypts what the first one encrypted.
 */
package com.vmware.vcac.platform.security.encryption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EncryptorServiceTest {

   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   @Test
   public void encryptsWithAKeyItMakesAndDecryptsWithTheStoredKey() throws Exception {
      File keyFile = new File(folder.getRoot(), "encryption.key");
      String encrypted = new EncryptorService(keyFile).encrypt("Standin-Secret ü");

      // A length over 16 bytes only shows that the key file was written with content; its format
      // is not checked here.
      assertTrue(keyFile.length() > 16);
      assertFalse(encrypted.contains("Standin-Secret"));
      // A fresh instance has only the file to go on, so a matching round trip, non-ASCII character
      // included, shows that the stored key is the one that was used.
      assertEquals("Standin-Secret ü", new EncryptorService(keyFile).decrypt(encrypted));
   }
}
