/*
 * Stand-in for the JClass component encoder (com.klg.jclass.util.swing.encode), which Maven Central does not serve.
 * Own code, written from the project's callers: a component that could not be written as an image.
 */
package com.klg.jclass.util.swing.encode;

public class EncoderException extends Exception {

	private static final long serialVersionUID = 1L;

	public EncoderException(String aMessage) {
		super(aMessage);
	}
}
