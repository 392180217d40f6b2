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

public class PasswordAESCipher implements Password.Cipher {
	
	
	/**
	 * credentials - key material, its MD5 digest is used as AES key
	 */
	private byte[] credentials = Obfuscation.disclose("ZUQTRWKRNQUONSGNLGIOHMGFNLG").getBytes();
	  
	/**
	 * Constructor 
	 */
	public PasswordAESCipher() {
	}
	
	/**
	 * Constructor  
	 * @param credentials key material
	 */
	public PasswordAESCipher(final byte[] credentials) {
		setCredentials(credentials);
	}
	
	/**
	 * Constructor, the properties are ignored
	 * @param properties
	 */
	public PasswordAESCipher(final Properties properties) {
	}
	
	/**
	 * setCredentials
	 * @param credentials key material
	 * @return this cipher
	 */
	public PasswordAESCipher setCredentials(final byte[] credentials) {
		this.credentials = credentials;
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Password.Encryption getEncryption() {
		return Password.Encryption.AES;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String encrypt(final String plain) {
		try {
			
			final Cipher cipher = createCipher(Cipher.ENCRYPT_MODE);
			
			final byte[] encrypted = cipher.doFinal(plain.getBytes("UTF-8"));
			
			final Base64 base64 = new Base64();
			return new String(base64.encode(encrypted));
		
		} catch (Exception any) {
			LogHandler.error("PasswordAESCipher.encrypt(***)", any);			
		}
		return null;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String decrypt(final String encrypted) {
		
		try {
			final Cipher cipher = createCipher(Cipher.DECRYPT_MODE);
			
			final Base64 base64 = new Base64();
			final byte[] encryptedBytes = base64.decode(encrypted.getBytes("UTF-8"));
			
	    	return new String(cipher.doFinal(encryptedBytes), "UTF-8");
			
		} catch ( Exception any ){
			LogHandler.error("PasswordAESCipher.decrypt(***)", any);			
		}
		return null;
	}
	
	/**
	 * createCipher
	 * @param mode {@link Cipher#ENCRYPT_MODE} or {@link Cipher#DECRYPT_MODE}
	 * @return the initialized AES cipher
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeySpecException
	 * @throws NoSuchPaddingException
	 * @throws InvalidKeyException
	 * @throws InvalidAlgorithmParameterException
	 */
	private Cipher createCipher(final int mode) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {
		
		MessageDigest md = MessageDigest.getInstance("MD5");
		md.update(credentials); //the digest of the credentials becomes the key

		Cipher cipher = Cipher.getInstance("AES");
		
		SecretKey secKey = new SecretKeySpec(md.digest(), "AES");
		cipher.init(mode, secKey);
		
		return cipher;
	}
	
	/**
	 * @param args
	 * @throws Exception 
	 */
	public static void main(String[] args) throws Exception {
	    final byte[] PASSWORD = "<demo-password>".getBytes();

	    Password.Cipher cipher = new PasswordAESCipher().setCredentials(PASSWORD);
	    
	    String encryptedText = cipher.encrypt("Hello, World!!");
	    System.out.println("Encrypted text: " + encryptedText);
	    String decryptedText = cipher.decrypt(encryptedText);
	    System.out.println("Decrypted text: " + decryptedText);		
	}
}
