package com.peldato.gui.tree.control;

/**
 * Thrown when the data of a tree could not be loaded.
 */
public class TreeNotLoadableException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public TreeNotLoadableException(Throwable cause) {
		super(cause);
	}

	public TreeNotLoadableException(String message) {
		super(message);
	}
}
