package com.peldato.util.text;

/**

  Kann passwoerter aehnlich obfuscation verschluesseln
  
*/
public class PasswordObfuscationCipher implements Password.Cipher {

  public Password.Encryption getEncryption() {
    return Password.Encryption.OBFUSCATION;
  }

  public String encrypt(String plain) {
    return Obfuscation.obscure(plain);
  }

  /**
   * Expects the two-characters-per-input layout that encrypt produces; disclose drops an odd
   * trailing character and passes null through as null.
   */
  public String decrypt(String encrypted) {
    return Obfuscation.disclose(encrypted);
  }

}
