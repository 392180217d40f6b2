package com.peldato.gui;

import java.awt.Color;

import javax.swing.UIManager;

/**
 * Named colours of the toolkit.
 */
public class GuiColor extends Color {

	private static final long serialVersionUID = 1L;

	public static final GuiColor LIGHT_GRAY = new GuiColor(230, 230, 230);

	public GuiColor(int r, int g, int b) {
		super(r, g, b);
	}

	/**
	 * The colour for a selected cell of this colour: this colour mixed half and half with the
	 * selection background of tables.
	 */
	public Color getSelectionColor() {
		Color selection = UIManager.getColor("Table.selectionBackground");
		if (selection == null) {
			return darker();
		}
		return new Color((getRed() + selection.getRed()) / 2, (getGreen() + selection.getGreen()) / 2,
				(getBlue() + selection.getBlue()) / 2);
	}
}
