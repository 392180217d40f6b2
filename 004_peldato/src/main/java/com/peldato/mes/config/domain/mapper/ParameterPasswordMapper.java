/*
 * Turns a Password into text made of its encryption name, one space and the encrypted password,
 * and back by splitting the text at its first space.
 */
package com.peldato.mes.config.domain.mapper;

import com.peldato.mes.config.domain.ParameterTypeMapper;
import com.peldato.util.text.Password;

/**
 * Encryption type and encrypted password are separated by one space character.
 */
public class ParameterPasswordMapper implements ParameterTypeMapper<Password> {
	
	static final String DELIM = " ";
	
	/**
	 * (non-Javadoc)
	 * @see com.peldato.mes.config.domain.ParameterTypeMapper#convertToText(java.lang.Object)
	 */
	@Override
	public String convertToText(Password value) {
		if (value == null) return null;
		StringBuilder text = new StringBuilder();
		text.append(value.getEncryption());
		text.append(DELIM);
		String encrypted = value.getEncryptedPassword();
		// A null encrypted password leaves the text ending in the space, so convertToType reads it
		// back as an empty password.
		if (encrypted != null) {
			text.append(encrypted);
		}
		return text.toString();
	}
	
	/**
	 * (non-Javadoc)
	 * @see com.peldato.mes.config.domain.ParameterTypeMapper#convertToType(java.lang.String)
	 */
	@Override
	public Password convertToType(String text) {
		if (text == null) return null;
		int delimPos = text.indexOf(DELIM);
		// Text without any space, such as an encryption name alone, yields a new default Password
		// and its content is dropped.
		if (delimPos == -1) return new Password();
		// Only the first space splits: "NAME a b" gives encryption NAME and encrypted password "a
		// b"; valueOf throws IllegalArgumentException for an unknown name.
		Password password = new Password(Password.Encryption.valueOf(text.substring(0, delimPos)));
		password.setEncryptedPassword(text.substring(delimPos + 1));
		return password;
	}
	
}
