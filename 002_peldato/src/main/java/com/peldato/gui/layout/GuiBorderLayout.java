package com.peldato.gui.layout;

import java.awt.BorderLayout;

/**
 * A border layout with the toolkit's gaps.
 */
public class GuiBorderLayout extends BorderLayout implements GuiLayout {

	private static final long serialVersionUID = 1L;

	public GuiBorderLayout() {
		super(5, 5);
	}

	public GuiBorderLayout(int hgap, int vgap) {
		super(hgap, vgap);
	}
}
