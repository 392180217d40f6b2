package com.peldato.gui.model;

/**
 * A boolean that may also be undecided.
 */
public enum TriStateBoolean {
	TRUE(Boolean.TRUE), FALSE(Boolean.FALSE), AMBIGUOUS(null);

	private final Boolean value;

	TriStateBoolean(Boolean value) {
		this.value = value;
	}

	/** The boolean, or null when undecided. */
	public Boolean getValue() {
		return value;
	}

	/** The boolean, or null when undecided. */
	public Boolean booleanValue() {
		return value;
	}

	/** The state for the boolean; null is {@link #AMBIGUOUS}. */
	public static TriStateBoolean find(Boolean value) {
		return value == null ? AMBIGUOUS : value.booleanValue() ? TRUE : FALSE;
	}
}
