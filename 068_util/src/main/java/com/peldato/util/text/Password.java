/*
 * Keeps a password only in encrypted form and decrypts it on demand through a Cipher, chosen by an
 * Encryption value or passed in directly. Constructors encrypt the given text, while
 * setEncryptedPassword stores ciphertext unchanged, so that text must come from the current
 * cipher. hashCode and the equals methods all compare decrypted text, so instances built with
 * different ciphers can be equal.
 */
package com.peldato.util.text;

import java.io.Serializable;

public final class Password implements Serializable {
	
  public static final String AUTOLOGIN = "autologin";
  public static final String ANY_CLIENT = "any";
  public static final String RESET = "reset";
	public static final Password DEFAULT = new Password().setEncryptedPassword("PVUSNJLKRHKGINHG");

  public interface Cipher {
    Encryption getEncryption();
    String encrypt(String plain);
    String decrypt(String encrypted);
  }

  public enum Encryption {
    NONE,
    OBFUSCATION,
    AES;
    /**
     * Each call returns a new cipher instance for this constant.
     */
    Cipher createCipher() {
      switch (this) {
        case NONE: return new PasswordPlainCipher();
        case OBFUSCATION: return new PasswordObfuscationCipher();
        case AES: return new PasswordAESCipher();
      }
      return null;
    }
  }

  private Cipher cipher;
	private String encrypted;

	public Password() {
	  this(Encryption.OBFUSCATION, "");
	}

  public Password(String password) {
    this(Encryption.OBFUSCATION, password);
  }

  public Password(char[] password) {
    this(Encryption.OBFUSCATION, new String(password));
  }

  public Password(Encryption encryption) {
    this(encryption, "");
  }

  public Password(Encryption encryption, String password) {
    this(encryption.createCipher(), password);
  }

  public Password(Cipher cipher, String password) {
    this.cipher = cipher;
    setDecryptedPassword(password);
  }

  public Password setCipher(Cipher cipher) {
    // decrypt with the old cipher and encrypt again with the new one
    if (this.cipher!=null) {
      // Decryption must run while the old cipher is still set; the new cipher could not read
      // ciphertext it did not produce.
      String password = getDecryptedPassword();
      this.cipher = cipher;
      setDecryptedPassword(password);
    }
    else {
      this.cipher = cipher;
    }
    return this;
  }
  
  public Encryption getEncryption() {
    return cipher.getEncryption();
  }

	/**
	 * Stores the text without checking it, and returning this lets it follow a constructor, as
	 * DEFAULT does.
	 */
	public Password setEncryptedPassword(String password) {
		encrypted = password;
		return this;
	}

  public void setDecryptedPassword(String password) {
    encrypted = cipher.encrypt(password);
  }
	
	public String getDecryptedPassword() {
		return cipher.decrypt(encrypted);
	}

	public String getEncryptedPassword() {
		return encrypted;
	}

  /**
   * Liefert uns den Hashcode fuer dieses Passwort
   */
  public int hashCode() {
    // Hashes the decrypted text so that it agrees with equals, which also compares decrypted text.
    return encrypted == null ? 0 : getDecryptedPassword().hashCode();
  }

  /** Vergleichen wir dieses Password mit einem anderen */
  public boolean equals(Object obj) {
    // A password with no stored value equals nothing, not even itself.
    if (encrypted == null) {
      return false;
    }
    if (obj instanceof Password) {
      return getDecryptedPassword().equals(((Password)obj).getDecryptedPassword());
    }
    return false;
  }

  /** Vergleichen wir dieses Password mit einem anderen ohne Beruecksichtigung von Grossbuchstaben */
  public boolean equalsIgnoreCase(Object obj) {
    if (encrypted == null) {
      return false;
    }
    if (obj instanceof Password) {
      return getDecryptedPassword().equalsIgnoreCase(((Password)obj).getDecryptedPassword());
    }
    return false;
  }

  /** Vergleichen wir dieses Password einem unverschluesselten String */
	public boolean equals(String decryptedPassword) {
		// This is an overload, not an override: a String passed where its static type is Object
		// reaches equals(Object) and compares false.
		return decryptedPassword!=null && decryptedPassword.equals(getDecryptedPassword());
	}

  /** Vergleichen wir dieses Password einem unverschluesselten String ohne Beruecksichtigung von Grossbuchstaben */
	public boolean equalsIgnoreCase(String decryptedPassword) {
		return decryptedPassword!=null && decryptedPassword.equalsIgnoreCase(getDecryptedPassword());
	}

}
