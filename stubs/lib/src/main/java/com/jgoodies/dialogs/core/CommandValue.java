/*
 * Stand-in for the JGoodies Dialogs library (com.jgoodies.dialogs), which Maven Central does not
 * serve: plain Swing dialogs, with only the members the parts call.
 */
package com.jgoodies.dialogs.core;

import javax.swing.UIManager;

/** The commands that close a pane; the text is the look and feel's own for OK, Cancel, Close. */
public enum CommandValue {

	OK("OptionPane.okButtonText", "OK"),
	CANCEL("OptionPane.cancelButtonText", "Cancel"),
	CLOSE("InternalFrameTitlePane.closeButtonText", "Close");

	private final String key;
	private final String fallback;

	CommandValue(String key, String fallback) {
		this.key = key;
		this.fallback = fallback;
	}

	public String getText() {
		String text = UIManager.getString(key);
		return text != null ? text : fallback;
	}
}
