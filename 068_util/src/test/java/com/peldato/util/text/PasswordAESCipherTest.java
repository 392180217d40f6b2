/*
 * Checks that an AES password encrypts to text different from its plain text and that a new
 * PasswordAESCipher can decrypt it.
 */
package com.peldato.util.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class PasswordAESCipherTest {

	@Test
	public void passwordEncryptedWithAesDecryptsToThePlainText() {
		Password password = new Password(Password.Encryption.AES, "Shift-B 2nd line");

		String encrypted = password.getEncryptedPassword();
		assertNotEquals("Shift-B 2nd line", encrypted);
		assertEquals("Shift-B 2nd line", new PasswordAESCipher().decrypt(encrypted));
		assertEquals("Shift-B 2nd line", password.getDecryptedPassword());
	}

	@Test
	public void anAesPasswordIsFoundAmongObfuscatedOnesWithTheSamePlainText() {
		Password aes = new Password(Password.Encryption.AES, "Shift-B 2nd line");

		Set<Password> obfuscated = new HashSet<>();
		obfuscated.add(new Password("Shift-B 2nd line"));

		// The HashSet lookup needs equal hash codes and equals between the AES password and the
		// one built by the one-argument constructor, so both must depend on the plain text.
		assertTrue(obfuscated.contains(aes));
	}
}
