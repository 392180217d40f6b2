package com.peldato.gui.layout;

import java.awt.GridLayout;

/**
 * A panel whose components share a grid of equal cells, filled row by row.
 */
public class GuiGridPanel extends GuiPanel {

	private static final long serialVersionUID = 1L;

	public GuiGridPanel(int columns) {
		super(new GridLayout(0, columns, 5, 5));
	}

	public GuiGridPanel(int rows, int columns) {
		super(new GridLayout(rows, columns, 5, 5));
	}
}
