package com.peldato.util.tool;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class SecurenessUtility {

	/**
	 * createHashBasedOnSHA256
	 * @param value the text to hash
	 * @return the SHA-256 hash as lower case hex string
	 * @throws NoSuchAlgorithmException
	 */
	public static String createHashBasedOnSHA256(final String value) throws NoSuchAlgorithmException {
		MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
		messageDigest.reset();
		byte[] bs = messageDigest.digest(value.getBytes());
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bs.length; i++) {
			String hexVal = Integer.toHexString(0xFF & bs[i]);
			if (hexVal.length() == 1) {
				sb.append("0");
			}
			sb.append(hexVal);
		}
		return sb.toString();
	}
	
	/**
	 * generateGlobalUniqueId
	 * @return long id
	 */
	public static long generateGlobalUniqueId(){
		return Math.abs(UUID.randomUUID().getMostSignificantBits());
	}
	
	/**
	 * generateGlobalUniqueIntId
	 * @return integer id
	 */
	public static int generateGlobalUniqueIntId() {
		Long l = UUID.randomUUID().getMostSignificantBits();
		return Math.abs(l.intValue());
	}
	
	/**
	 * generateGlobalUniqueId4JavaScript
	 * @return long id, limited to 52 bits
	 */
	public static long generateGlobalUniqueId4JavaScript() {
		final Long uuid = UUID.randomUUID().getMostSignificantBits();
		final Long max = 0x000fffffffffffffL;  //4503599627370495
		return Math.abs(uuid & max);
	}
}
