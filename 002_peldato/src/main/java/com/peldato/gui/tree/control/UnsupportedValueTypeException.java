package com.peldato.gui.tree.control;

/**
 * Thrown when a tree's data source does not support the value type of a node.
 */
public class UnsupportedValueTypeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public UnsupportedValueTypeException(Class<?> valueType) {
		super("Unsupported value type: " + (valueType == null ? "null" : valueType.getName()));
	}
}
