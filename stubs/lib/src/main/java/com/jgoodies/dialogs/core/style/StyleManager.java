/*
 * Stand-in for the JGoodies Dialogs library (com.jgoodies.dialogs), which Maven Central does not
 * serve: plain Swing dialogs, with only the members the parts call.
 */
package com.jgoodies.dialogs.core.style;

/** Knows the dialog style of the platform: where the commit button goes among the commands. */
public final class StyleManager {

	/** The platform dialog styles. */
	public enum Style {
		/** The commit command comes first (left). */
		WINDOWS,
		/** The commit command comes last (right). */
		MAC;

		public boolean isCommitFirst() {
			return this == WINDOWS;
		}
	}

	private static Style style;

	private StyleManager() {
	}

	public static synchronized Style getStyle() {
		if (style == null) {
			style = System.getProperty("os.name", "").toLowerCase().startsWith("mac") ? Style.MAC : Style.WINDOWS;
		}
		return style;
	}
}
