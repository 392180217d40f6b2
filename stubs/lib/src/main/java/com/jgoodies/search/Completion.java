/*
 * Stand-in for the JGoodies Search library (com.jgoodies.search), which Maven Central does not
 * serve: only the members the parts call.
 */
package com.jgoodies.search;

/** One proposal for the text of a field. */
public interface Completion {

	/** The text shown in the list of proposals. */
	String getDisplayString();

	/** The text that replaces the field's text when this proposal is chosen. */
	String getReplacementText();

	/** More about the proposal, shown as its tool tip; may be null. */
	String getAdditionalInfo();
}
