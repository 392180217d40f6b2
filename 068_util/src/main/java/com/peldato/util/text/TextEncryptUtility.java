/*
 * Encrypts and decrypts strings with PBEWithMD5AndDES, deriving the key from a fixed password,
 * salt and iteration count, and carries ciphertext as Base64. instance() creates one shared object
 * on first use, and its constructor prepares an encrypting cipher that every encrypt call reuses.
 * decrypt instead derives a fresh key and cipher on each call. Security failures are rethrown as
 * RuntimeException.
 */
package com.peldato.util.text;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import org.apache.commons.codec.binary.Base64;

/**
 * TextEncryptUtility encrypts and decrypts Strings with a fixed
 * password based key.
 * 
 */
public class TextEncryptUtility {
    /**
     * Key derivation and the cipher parameters in both directions must use this same count and
     * salt, or decryption fails.
     */
    private static final int ITERATION_COUNT = 19;
    private static final char[] PBE_KEY_SPEC = "PBE_PASSWORD_PLACEHOLDER".toCharArray();
    private static final String KEY_ALGORITHM = "PBEWithMD5AndDES";
    private static final byte[] SALT = { 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };
    /**
     * Created by the first instance() call and then kept for the life of the class.
     */
    private static TextEncryptUtility crypt;
    private Cipher eCipher;

    private TextEncryptUtility() {
        try {
            KeySpec keySpec = new PBEKeySpec(PBE_KEY_SPEC, SALT,
                    ITERATION_COUNT);
            SecretKey key = SecretKeyFactory.getInstance(KEY_ALGORITHM)
                    .generateSecret(keySpec);
            eCipher = Cipher.getInstance(key.getAlgorithm());
            AlgorithmParameterSpec paramSpec = new PBEParameterSpec(SALT,
                    ITERATION_COUNT);
            // The cipher is set up once and reused, and doFinal returns it to this initialized
            // state, so each encrypt call starts fresh.
            eCipher.init(Cipher.ENCRYPT_MODE, key, paramSpec);
        } catch (GeneralSecurityException ex) {
            throw new RuntimeException("LicenseCrypt could not be instantiated",
                    ex);
        }
    }

    /**
     * Only the first call pays for key derivation; later calls return the same object.
     */
    public static TextEncryptUtility instance() {
        if (crypt == null) {
            crypt = new TextEncryptUtility();
        }
        return crypt;
    }

    public String decrypt(String encrypted) {
        byte[] comp = Base64.decodeBase64(encrypted.getBytes());
        KeySpec keySpec = new PBEKeySpec(PBE_KEY_SPEC, SALT, ITERATION_COUNT);
        try {
            SecretKey key = SecretKeyFactory.getInstance(KEY_ALGORITHM)
                    .generateSecret(keySpec);
            Cipher dcipher = Cipher.getInstance(key.getAlgorithm());
            AlgorithmParameterSpec paramSpec = new PBEParameterSpec(SALT,
                    ITERATION_COUNT);
            dcipher.init(Cipher.DECRYPT_MODE, key, paramSpec);
            byte[] utf8 = dcipher.doFinal(comp);
            return new String(utf8, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException ex) {
            throw new RuntimeException("Unable to decrypt " + encrypted, ex);
        }
    }

    public String encrypt(String decrypted) {
        try {
            // "UTF8" is Java's older name for UTF-8, matching decrypt's StandardCharsets.UTF_8;
            // naming it by string is what makes the UnsupportedEncodingException catch necessary.
            byte[] utf8 = decrypted.getBytes("UTF8");
            byte[] enc = eCipher.doFinal(utf8);
            byte[] b = Base64.encodeBase64(enc);
            String encStr = new String(b);
            return encStr;
        } catch (GeneralSecurityException ex) {
            throw new RuntimeException("Unable to encrypt String", ex);
        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException("Unable to encrypt String", ex);
        }
    }
}
