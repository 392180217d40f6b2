/*
 * Stand-in for the JGoodies Dialogs library (com.jgoodies.dialogs), which Maven Central does not
 * serve: plain Swing dialogs, with only the members the parts call.
 */
package com.jgoodies.dialogs.core;

/** The width-to-height ratio a pane's dialog keeps at least in height. */
public enum AspectRatio {

	/** The golden ratio. */
	DEFAULT(1.618);

	private final double ratio;

	AspectRatio(double ratio) {
		this.ratio = ratio;
	}

	/** The least height for the given width. */
	public int heightFor(int width) {
		return (int)Math.round(width / ratio);
	}
}
