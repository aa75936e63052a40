/*
 * Encrypts and decrypts strings and byte arrays with AES in CBC mode with PKCS7 padding, and
 * carries the ciphertext as Base64. Key material comes from one file and is loaded lazily on the
 * first cipher request. Its first 16 bytes are the IV and the rest is the AES key. If the file
 * cannot be read or is shorter than 16 bytes, a random 256-bit key and a random IV are generated,
 * written to the file and read back. The string methods convert through UTF-8 and delegate to the
 * byte methods, which build a fresh cipher through getCipher on every call.
 */
package com.vmware.vcac.platform.security.encryption;

import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FileUtils;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.CipherKeyGenerator;
import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.KeyGenerationParameters;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EncryptorService {

   private final static Logger log = LoggerFactory.getLogger(EncryptorService.class);
   /**
    * Count of leading key-file bytes used as the IV; 16 equals the AES block size, as CBC
    * requires.
    */
   private final static int IV_LENGTH = 16;
   /**
    * Key size given to the generator, so a generated key is 32 bytes and a generated file holds 16
    * + 32 = 48 bytes.
    */
   private final static int AES_BIT_LENGTH = 256;

   /**
    * Combined IV-plus-key bytes, null until assureKeyExists fills them on first use.
    */
   private byte[] keyBytes;
   private final File encryptionKeyFile;

   /**
    * Only stores the file; no file access happens until the first cipher is requested.
    */
   public EncryptorService(File encryptionKeyFile) {
      Assert.notNull(encryptionKeyFile, "'encryptionKeyFile' must not be null.");
      this.encryptionKeyFile = encryptionKeyFile;
   }

   /**
    * Encrypts the text.
    * 
    * @param text
    *           to encrypt
    * @return Base64 encoded {@link String} presentation of the encrypted data. <code>null</code> if
    *         <code>text</code> is <code>null</code> of empty string if <code>text</code> is empty
    *         string
    */
   public String encrypt(String text) {
      // Null and empty input are returned unchanged, so null gives null and "" gives "".
      if (StringUtil.isNullOrEmpty(text)) {
         return text;
      }

      byte[] textBytes = StringUtil.toUTF8Bytes(text);
      // The byte variant returns Base64 characters, which are all ASCII, so turning them back into
      // a String is lossless.
      byte[] encryptedBytes = encrypt(textBytes);

      // encoded by base64 = text in UTF-8 => can be interpreted as UTF-8 string
      return new String(encryptedBytes);
   }

   /**
    * Encrypts passed bytes
    * 
    * @param bytes
    *           to be encrypted
    * @return Base64 encoded bytes <code>null</code> if <code>bytes</code> is <code>null</code> of
    *         empty byte array if <code>textBytes</code> is empty byte array
    */
   public byte[] encrypt(byte[] bytes) {
      // Null or empty arrays pass through unencrypted.
      if (bytes == null || bytes.length == 0) {
         return bytes;
      }

      // A new cipher per call means no cipher state is shared between calls; the first call may
      // load or generate the key.
      BufferedBlockCipher aes = getCipher(true);

      // The output size includes padding: 5 input bytes give 16, and 16 input bytes give 32,
      // because PKCS7 adds a whole block when the input is already aligned.
      byte[] cipherText = new byte[aes.getOutputSize(bytes.length)];
      // processBytes can hold back the last partial block, so outputLen counts only the bytes
      // written so far.
      int outputLen = aes.processBytes(bytes, 0, bytes.length, cipherText, 0);

      try {
         // doFinal pads and writes the final block at the current offset; the sum is the total
         // ciphertext length.
         outputLen += aes.doFinal(cipherText, outputLen);
      } catch (CryptoException ce) {
         // The checked exception is rethrown unchecked, so callers need no throws clause.
         throw new RuntimeException(ce);
      }

      // Trims the buffer to the bytes actually written before Base64 encoding.
      return Base64.encodeBase64(Arrays.copyOfRange(cipherText, 0, outputLen));
   }

   /**
    * Decrypts passed text.
    * 
    * @param encrText
    *           {@link String} presentation of the encrypted data {@link String} which presents the
    *           encrypted <code>text</code>
    * @return {@link String} which presents decrypted encrypted <code>text</code>. {@code null} if
    *         <code>encrText</code> is <code>null</code> of empty string if <code>encrText</code> is
    *         empty string
    */
   public String decrypt(String encrText) {
      // Null and empty strings pass through, mirroring encrypt(String).
      if (StringUtil.isNullOrEmpty(encrText)) {
         return encrText;
      }

      try {
         // Base64 text is ASCII, so its UTF-8 bytes are exactly the encoded characters.
         byte[] encryptedBytes = encrText.getBytes("UTF-8");
         byte[] decrytedBytes = decrypt(encryptedBytes);

         // The plaintext bytes are read as UTF-8, matching how encrypt(String) encoded them.
         return new String(decrytedBytes, 0, decrytedBytes.length, "UTF-8");
      } catch (UnsupportedEncodingException e) {
         throw new UnsupportedOperationException(e); // UTF-8 is available always
      }
   }

   /**
    * Decrypts passed bytes.
    * 
    * @param encrBytes
    *           encrypted data bytes
    * @return Data bytes for the decrypted <code>encrBytes</code>. {@code null} if
    *         <code>encrBytes</code> is <code>null</code> of empty string if <code>encrBytes</code>
    *         is empty string
    */
   public byte[] decrypt(byte[] encrBytes) {
      if (encrBytes == null || encrBytes.length == 0) {
         return encrBytes;
      }

      // Reverses the Base64 step of encrypt(byte[]) before deciphering.
      byte[] bytes = Base64.decodeBase64(encrBytes);
      BufferedBlockCipher aes = getCipher(false);

      // getOutputSize is an upper bound; padding is removed only in doFinal, so the buffer may be
      // larger than the plaintext.
      byte[] decipherText = new byte[aes.getOutputSize(bytes.length)];
      int outputLenRes = aes.processBytes(bytes, 0, bytes.length, decipherText, 0);

      try {
         // doFinal strips PKCS7 padding; a wrong key or damaged data surfaces here as a
         // CryptoException, which is rethrown unchecked.
         outputLenRes += aes.doFinal(decipherText, outputLenRes);
      } catch (CryptoException ce) {
         throw new RuntimeException(ce);
      }

      // Copies out only the real plaintext length, dropping the padding space.
      return Arrays.copyOfRange(decipherText, 0, outputLenRes);
   }

   /*
    * This methods call is considered as low level access.
    * 
    * @return cipher with initialized key for encryption only.
    */
   public BufferedBlockCipher getCipherForEncryption() {
      // Returns a fresh cipher already initialised with the file key and IV, ready for encryption.
      return getCipher(true);
   }

   /*
    * This methods call is considered as low level access.
    * 
    * @return cipher with initialized key for decryption only.
    */
   public BufferedBlockCipher getCipherForDecryption() {
      // Returns a fresh cipher already initialised with the file key and IV, ready for decryption.
      return getCipher(false);
   }

   /*
    * Low level access. Be sure you know what you are doing.
    */
   public BufferedBlockCipher getCipher(boolean forEncryption) {
      // The key bytes must be loaded before they are sliced below.
      assureKeyExists();
      BufferedBlockCipher aes = new PaddedBufferedBlockCipher(new CBCBlockCipher(new AESEngine()), new PKCS7Padding());
      // The key is bytes 16 to the end and the IV is bytes 0 to 15; for a generated 48-byte file
      // that gives a 32-byte AES-256 key.
      aes.init(forEncryption, new ParametersWithIV(new KeyParameter(keyBytes, IV_LENGTH, keyBytes.length - IV_LENGTH), keyBytes, 0, IV_LENGTH));
      return aes;
   }

   /**
    * Builds the file layout used by getCipher: 16 random IV bytes, then the generated key bytes.
    */
   private static byte[] generateKey() {
      CipherKeyGenerator ckg = new CipherKeyGenerator();
      ckg.init(new KeyGenerationParameters(SecureRandomUtils.getSecureRandom(), AES_BIT_LENGTH));
      byte[] encodedKey = ckg.generateKey();
      byte[] ivData = SecureRandomUtils.nextBytes(IV_LENGTH);
      byte[] bytes = new byte[IV_LENGTH + encodedKey.length];
      System.arraycopy(ivData, 0, bytes, 0, IV_LENGTH);
      System.arraycopy(encodedKey, 0, bytes, IV_LENGTH, encodedKey.length);
      return bytes;
   }

   /**
    * Synchronized so that concurrent first callers load or generate the key only once.
    */
   private synchronized void assureKeyExists() {
      if (this.keyBytes == null) {
         this.keyBytes = readKey();
         // A missing, unreadable or too-short file triggers generation, which overwrites the file.
         if (this.keyBytes == null || this.keyBytes.length < IV_LENGTH) {
            log.info("Generating new key");
            byte[] keyBytes = generateKey();
            writeKey(keyBytes);
            // Reads the key back from disk so the key in memory matches the stored one.
            this.keyBytes = readKey();
         }
      }
   }

   /**
    * Any IOException, including a missing file, gives null, which tells assureKeyExists to
    * generate a key.
    */
   private byte[] readKey() {
      try {
         byte[] keyData = FileUtils.readFileToByteArray(encryptionKeyFile);
         log.info("Key was read from [{}].", encryptionKeyFile.getAbsolutePath());

         return keyData;
      } catch (IOException e) {
         return null;
      }
   }

   private void writeKey(byte[] keyData) {
      String keyPath = encryptionKeyFile.getAbsolutePath();

      try {
         // A failed write is fatal and is rethrown unchecked with the file path.
         FileUtils.writeByteArrayToFile(encryptionKeyFile, keyData);
         log.info("New key was generated and stored to [{}].", keyPath);
      } catch (IOException e) {
         throw new RuntimeException("cannot store encryption key " + keyPath + " (" + e.getMessage()
               + ")", e);
      }
   }
}
