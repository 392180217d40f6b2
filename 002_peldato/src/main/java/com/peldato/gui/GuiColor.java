package com.peldato.gui;

import java.awt.Color;

/**
 * Named colours of the toolkit.
 */
public class GuiColor extends Color {

	private static final long serialVersionUID = 1L;

	public static final GuiColor LIGHT_GRAY = new GuiColor(230, 230, 230);

	public GuiColor(int r, int g, int b) {
		super(r, g, b);
	}
}
