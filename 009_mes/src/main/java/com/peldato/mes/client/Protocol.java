/*
 * Holds an appendable text buffer of at most 10,000,000 characters, dropping whatever is appended
 * beyond that.
 */
package com.peldato.mes.client;

public class Protocol {
	
	private static final int MAX_LENGTH = 10000000;
	private StringBuffer text = new StringBuffer();

	public Protocol() {
	}

	public StringBuffer getProtocol() {
		return text;
	}

	public void appendMessage(StringBuffer returnValues) {
		text.append(returnValues);
		if (text.length() > MAX_LENGTH) {
			text = text.delete(MAX_LENGTH, text.length());
		}
	}

	/**
	 * Replaces the buffer, so a StringBuffer obtained earlier from getProtocol no longer sees new
	 * text.
	 */
	public void clear() {
		text = new StringBuffer();
	}

	public String getText() {
		return text.toString();
	}


}
