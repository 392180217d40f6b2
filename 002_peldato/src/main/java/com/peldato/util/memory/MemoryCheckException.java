/*
 * Unchecked exception that prefixes its message with "Result-Set too big: "; a null message reads
 * "null".
 */
package com.peldato.util.memory;

public class MemoryCheckException extends RuntimeException {

	private static final long serialVersionUID = 4403097069825738814L;

	public MemoryCheckException(String aMessage) {
		super("Result-Set too big: " + String.valueOf(aMessage));
	}
}
