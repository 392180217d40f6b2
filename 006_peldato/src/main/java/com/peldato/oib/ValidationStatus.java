package com.peldato.oib;

/**
 * 	Enumeration of possible validation results.
 *
 */
public enum ValidationStatus {
	/**
	 * Possible outcomes of a validation, from no check up to failure.
	 */
	NONE,
	IGNORE,
	OK,
	UNCHECKED,
	WARNING,
	FAIL
}
