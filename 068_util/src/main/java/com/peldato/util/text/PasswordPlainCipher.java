package com.peldato.util.text;

/**
 * Cipher of Encryption.NONE: the password is kept as it is.
 */
public class PasswordPlainCipher implements Password.Cipher {

  public Password.Encryption getEncryption() {
    return Password.Encryption.NONE;
  }

  public String encrypt(String plain) {
    return plain;
  }

  public String decrypt(String encrypted) {
    return encrypted;
  }

}
