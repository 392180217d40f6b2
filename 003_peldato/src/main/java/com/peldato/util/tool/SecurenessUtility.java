package com.peldato.util.tool;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class SecurenessUtility {

    /**
     * Diese Methode erstellt einen SHA256 Hashwert und liefert
     * diesen als String zurueck
     * 
     * @param value Der Wert, dessen Hashwert bestimmt werden soll
     * 
     * @return Der Hashwert (als String)
     * 
     * @throws NoSuchAlgorithmException Wenn SHA-256 nicht zur Verfuegung steht
     */
    public static String createHashBasedOnSHA256(String value) throws NoSuchAlgorithmException {

        StringBuilder sb = new StringBuilder();
        String hexVal;

        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        messageDigest.reset();
        // getBytes uses the platform default charset, so non-ASCII input can hash differently on
        // different machines.
        byte[] bs = messageDigest.digest(value.getBytes());
        for (int i = 0; i < bs.length; i++) {
            // Masking with 0xFF stops sign extension; byte -1 becomes "ff" rather than "ffffffff".
            hexVal = Integer.toHexString(0xFF & bs[i]);
            if (hexVal.length() == 1) {
                // Each byte is padded to two hex digits, giving 64 characters in total.
                sb.append("0");
            }
            sb.append(hexVal);
        }
        return sb.toString();
    }

    /**
     * Creates a salted password hash with PBKDF2 (HMAC-SHA256, 10000 iterations, random 16 byte
     * salt, 256 bit), as text "iterations:salt:hash" with salt and hash in Base64.
     * 
     * @param password the password to hash
     * @return the hash text
     * @throws NoSuchAlgorithmException if PBKDF2WithHmacSHA256 is not available
     * @throws InvalidKeySpecException if the key cannot be derived
     */
    public static String createHashBasedOnPBKDF2(String password) throws NoSuchAlgorithmException, InvalidKeySpecException {
        final int iterations = 10000;
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, iterations, 256);
        byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        spec.clearPassword();
        return iterations + ":" + Base64.getEncoder().encodeToString(salt) + ":" + Base64.getEncoder().encodeToString(hash);
    }

    /**
     * Diese Methode erstellt eine (weltweit) einmalige ID
     * Unique enough...
     * ...nur nicht bei einem sehr schnellen Zugriff
     * 
     * @return Eine eindeutige ID
     */
    public static long generateGlobalUniqueId() {
        // Math.abs(Long.MIN_VALUE) stays negative, so a negative result is possible, though rare.
        return Math.abs(UUID.randomUUID().getMostSignificantBits());
    }

    /**
     * Diese Methode erstellt eine (weltweit) einmalige ID
     * Unique enough...
     * ...nur nicht bei einem sehr schnellen Zugriff
     * 
     * @return Eine eindeutige ID
     */
    public static int generateGlobalUniqueIntId() {
        Long l = UUID.randomUUID().getMostSignificantBits();

        // Only the low 32 bits are kept; Integer.MIN_VALUE likewise stays negative after abs.
        return Math.abs(l.intValue());
    }

    /**
     * Diese Methode erstellt eine (weltweit) einmalige ID
     * Unique enough...
     * ...nur nicht bei einem sehr schnellen Zugriff
     * fuer JavaScript-Zahlenbehandlung (max Integer = 2^53 - 1 = 9007199254740991 = 0x1FFFFFFFFFFFFF)
     * 
     * @return Eine eindeutige ID
     */
    public static long generateGlobalUniqueId4JavaScript() {
        Long uuid = UUID.randomUUID().getMostSignificantBits();
        Long max = 4503599627370495L;

        // The mask keeps the low 52 bits, so the result is between 0 and 2^52 - 1 and exactly
        // representable as a JavaScript number; abs has no effect here.
        return Math.abs(uuid & max);
    }
}
