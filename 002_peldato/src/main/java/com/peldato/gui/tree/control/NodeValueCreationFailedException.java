package com.peldato.gui.tree.control;

/**
 * Thrown when the value of a new tree node could not be made.
 */
public class NodeValueCreationFailedException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public NodeValueCreationFailedException(Throwable cause) {
		super(cause);
	}

	public NodeValueCreationFailedException(String message) {
		super(message);
	}
}
