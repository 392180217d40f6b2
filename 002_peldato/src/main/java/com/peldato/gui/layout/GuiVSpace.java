package com.peldato.gui.layout;

import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * An empty component that keeps a vertical distance, or takes up the height left over when
 * given weight.
 */
public class GuiVSpace extends JComponent {

	private static final long serialVersionUID = 1L;

	public GuiVSpace() {
		this(5);
	}

	public GuiVSpace(int height) {
		setPreferredSize(new Dimension(0, height));
		setMinimumSize(new Dimension(0, height));
	}
}
