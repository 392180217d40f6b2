package com.peldato.gui.feature;

/**
 * A component that checks its own input.
 */
public interface VerifierEnabled {

	/** Checks the current input; returns true when it is valid. */
	boolean doVerify();
}
