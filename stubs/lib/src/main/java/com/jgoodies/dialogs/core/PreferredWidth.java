/*
 * Stand-in for the JGoodies Dialogs library (com.jgoodies.dialogs), which Maven Central does not
 * serve: plain Swing dialogs, with only the members the parts call.
 */
package com.jgoodies.dialogs.core;

import java.awt.Component;

import com.jgoodies.forms.layout.Sizes;

/** The widths a pane's dialog may ask for, in dialog units. */
public enum PreferredWidth {

	MEDIUM(300);

	private final int dialogUnits;

	PreferredWidth(int dialogUnits) {
		this.dialogUnits = dialogUnits;
	}

	public int getPixels(Component component) {
		return Sizes.dialogUnitXAsPixel(dialogUnits, component);
	}
}
