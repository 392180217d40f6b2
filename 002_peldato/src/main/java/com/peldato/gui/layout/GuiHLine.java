/*
 * A horizontal JSeparator that draws a single line.
 */
package com.peldato.gui.layout;

import javax.swing.JSeparator;

/**
 * A horizontal line.
 */
public class GuiHLine extends JSeparator {

	private static final long serialVersionUID = 1L;

	public GuiHLine() {
		super(HORIZONTAL);
	}
}
