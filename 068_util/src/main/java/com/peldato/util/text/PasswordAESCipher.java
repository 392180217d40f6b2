/*
 * Encrypts password text with AES under a key made from the MD5 digest of a credentials byte
 * array, and carries the ciphertext as Base64 text. Each encrypt and decrypt call builds a new
 * javax.crypto Cipher through createCipher. Both methods log any failure and return null rather
 * than throwing.
 */
package com.peldato.util.text;

import com.peldato.util.logging.LogHandler;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

/**

  Verschluesselt passwoerter mit AES
  
*/
public class PasswordAESCipher implements Password.Cipher {

  private byte[] credentials = Obfuscation.disclose("QS]ZUQTRWKRNQUONSGNLGIOHMGFNLG").getBytes();

  public PasswordAESCipher() { }

  public PasswordAESCipher(byte[] credentials) {
    setCredentials(credentials);
  }

  public PasswordAESCipher(Properties properties) {
  }

  public PasswordAESCipher setCredentials(byte[] credentials) {
    this.credentials = credentials;
    return this;
  }

  public Password.Encryption getEncryption() {
    return Password.Encryption.AES;
  }

  public String encrypt(String plain) {
    try {
      Cipher cipher = createCipher(Cipher.ENCRYPT_MODE);
      // Text is encoded as UTF-8 here, and decrypt decodes it as UTF-8, so non-ASCII characters
      // survive the round trip.
      byte[] encrypted = cipher.doFinal(plain.getBytes("UTF-8"));
      Base64 base64 = new Base64();
      return new String(base64.encode(encrypted));
    }
    catch (Exception any) {
      LogHandler.error("PasswordAESCipher.encrypt(***)", any);
    }
    return null;
  }

  public String decrypt(String encrypted) {
    try {
      Cipher cipher = createCipher(Cipher.DECRYPT_MODE);
      Base64 base64 = new Base64();
      byte[] encryptedBytes = base64.decode(encrypted.getBytes("UTF-8"));
      return new String(cipher.doFinal(encryptedBytes), "UTF-8");
    }
    catch (Exception any) {
      LogHandler.error("PasswordAESCipher.decrypt(***)", any);
    }
    return null;
  }



  private Cipher createCipher(int mode) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {
		MessageDigest md = MessageDigest.getInstance("MD5");
    md.update(credentials);
 		Cipher cipher = Cipher.getInstance("AES"); 
 		// MD5 gives 16 bytes, so the key is always a 128-bit AES key, whatever the credentials
 		// length. The transformation is plain "AES", so mode and padding are the provider
 		// defaults, and both directions agree because both come from this method.
 		SecretKey secKey=new SecretKeySpec(md.digest(), "AES"); 
 		cipher.init(mode, secKey);
    return cipher;
  }





}
