package com.peldato.iron;

/**
 * An object could not be turned into its iron text (ironized) or rebuilt from it (deironized).
 */
public class IronException extends Exception {

	private static final long serialVersionUID = 1L;

	public IronException(String aMessage, Throwable aCause) {
		super(aMessage, aCause);
	}
}
