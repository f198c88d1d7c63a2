package com.ibm.mashuphub.security;

import com.ibm.mashuphub.HubConstants;
import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.model.exception.HubException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * The PBEHelper class encrypts the passwords the hub stores (settings file, connection
 * tables, plugin parameters) with password-based encryption. The hub's own key is made
 * from a password at install time and kept in the keystore of the working directory;
 * export and import use a key made from a password given on the command line.
 * Encrypted bytes are a random salt and IV followed by the cipher text; encrypted
 * strings are those bytes in Base64.
 */
public class PBEHelper {

   private static final String ALGORITHM = "PBEWithHmacSHA256AndAES_128";
   private static final int ITERATIONS = 1000;
   /** Length of the salt and of the IV that lead the encrypted bytes. */
   private static final int SALT_LENGTH = 16;

   private static final String KEYSTORE_TYPE = "JCEKS";
   private static final String KEY_ALIAS = "mashuphub";
   private static final char[] KEYSTORE_PASSWORD = "mashuphub".toCharArray();

   private static final SecureRandom random = new SecureRandom();
   private static SecretKey hubKey = null;

   private PBEHelper() {
   }

   /**
    * Makes the hub's key from the given password and stores it in the keystore of the
    * working directory, which the installer has copied from its template.
    * @param password Password to make the key from.
    * @throws HubException when the keystore cannot be read or written.
    */
   public static synchronized void generateSecretKeyForInstall(String password) throws HubException {
      try {
         if (password.length() == 0) { // a key of no bytes cannot be read back from the keystore
            byte[] seed = new byte[SALT_LENGTH];
            random.nextBytes(seed);
            password = Base64.getEncoder().encodeToString(seed);
         }
         SecretKey key = makeKey(password);
         File file = getKeyStoreFile();
         KeyStore ks = KeyStore.getInstance(KEYSTORE_TYPE);
         if (file.length() > 0) {
            FileInputStream in = new FileInputStream(file);
            try {
               ks.load(in, KEYSTORE_PASSWORD);
            } finally {
               in.close();
            }
         } else {
            ks.load(null, null);
         }
         ks.setKeyEntry(KEY_ALIAS, key, KEYSTORE_PASSWORD, null);
         FileOutputStream out = new FileOutputStream(file);
         try {
            ks.store(out, KEYSTORE_PASSWORD);
         } finally {
            out.close();
         }
         hubKey = key;
      } catch (Exception e) {
         throw new HubException(e);
      }
   }

   /**
    * Encrypts with the hub's key.
    * @param data Bytes to encrypt.
    * @return Returns the encrypted bytes.
    * @throws HubException when the key cannot be had or encryption fails.
    */
   public static byte[] encrypt(byte[] data) throws HubException {
      try {
         return encrypt(data, getHubKey());
      } catch (Exception e) {
         throw new HubException(e);
      }
   }

   /**
    * Decrypts what encrypt(byte[]) gave.
    * @param data Encrypted bytes.
    * @return Returns the plain bytes.
    * @throws HubException when the key is not the one used or the bytes are not valid.
    */
   public static byte[] decrypt(byte[] data) throws HubException {
      try {
         return decrypt(data, getHubKey());
      } catch (Exception e) {
         throw new HubException(e);
      }
   }

   /**
    * Encrypts a string with the hub's key.
    * @param text Text to encrypt; null or empty is returned as is.
    * @return Returns the encrypted text.
    */
   public static String encrypt(String text) throws HubException {
      if (text == null || text.length() == 0) return text;
      try {
         return encrypt(text, getHubKey());
      } catch (Exception e) {
         throw new HubException(e);
      }
   }

   /**
    * Decrypts a string encrypted with the hub's key.
    * @param text Encrypted text; null or empty is returned as is.
    * @return Returns the plain text.
    */
   public static String decrypt(String text) throws HubException {
      if (text == null || text.length() == 0) return text;
      try {
         return decrypt(text, getHubKey());
      } catch (Exception e) {
         throw new HubException(e);
      }
   }

   /**
    * Encrypts a string with a key made from the given password.
    * @param text Text to encrypt; null or empty is returned as is.
    * @param password Password to make the key from.
    * @return Returns the encrypted text.
    */
   public static String encrypt(String text, String password) throws HubException {
      if (text == null || text.length() == 0) return text;
      try {
         return encrypt(text, makeKey(password));
      } catch (Exception e) {
         throw new HubException(e);
      }
   }

   /**
    * Decrypts a string encrypted with encrypt(String, String).
    * @param text Encrypted text; null or empty is returned as is.
    * @param password Password the text was encrypted with.
    * @return Returns the plain text.
    * @throws HubException when the password is not the one used or the text is not valid.
    */
   public static String decrypt(String text, String password) throws HubException {
      if (text == null || text.length() == 0) return text;
      try {
         return decrypt(text, makeKey(password));
      } catch (Exception e) {
         throw new HubException(e);
      }
   }

   private static String encrypt(String text, SecretKey key) throws Exception {
      return Base64.getEncoder().encodeToString(encrypt(text.getBytes("UTF-8"), key));
   }

   private static String decrypt(String text, SecretKey key) throws Exception {
      return new String(decrypt(Base64.getDecoder().decode(text), key), "UTF-8");
   }

   private static byte[] encrypt(byte[] data, SecretKey key) throws Exception {
      byte[] saltAndIv = new byte[2 * SALT_LENGTH];
      random.nextBytes(saltAndIv);
      byte[] encrypted = getCipher(Cipher.ENCRYPT_MODE, key, saltAndIv).doFinal(data);
      byte[] result = Arrays.copyOf(saltAndIv, saltAndIv.length + encrypted.length);
      System.arraycopy(encrypted, 0, result, saltAndIv.length, encrypted.length);
      return result;
   }

   private static byte[] decrypt(byte[] data, SecretKey key) throws Exception {
      return getCipher(Cipher.DECRYPT_MODE, key, data).doFinal(data, 2 * SALT_LENGTH, data.length - 2 * SALT_LENGTH);
   }

   private static Cipher getCipher(int mode, SecretKey key, byte[] saltAndIv) throws Exception {
      Cipher cipher = Cipher.getInstance(ALGORITHM);
      cipher.init(mode, key, new PBEParameterSpec(Arrays.copyOf(saltAndIv, SALT_LENGTH), ITERATIONS,
            new IvParameterSpec(saltAndIv, SALT_LENGTH, SALT_LENGTH)));
      return cipher;
   }

   private static SecretKey makeKey(String password) throws Exception {
      return SecretKeyFactory.getInstance(ALGORITHM).generateSecret(new PBEKeySpec(password.toCharArray()));
   }

   private static synchronized SecretKey getHubKey() throws Exception {
      if (hubKey == null) {
         File file = getKeyStoreFile();
         KeyStore ks = KeyStore.getInstance(KEYSTORE_TYPE);
         FileInputStream in = new FileInputStream(file);
         try {
            ks.load(in, KEYSTORE_PASSWORD);
         } finally {
            in.close();
         }
         hubKey = (SecretKey) ks.getKey(KEY_ALIAS, KEYSTORE_PASSWORD);
         if (hubKey == null) {
            throw new KeyStoreException("No encryption key in " + file);
         }
      }
      return hubKey;
   }

   private static File getKeyStoreFile() {
      return new File(ConfigFileHelper.getWorkingDir() + HubConstants.KEYSTORE_FILE);
   }
}
