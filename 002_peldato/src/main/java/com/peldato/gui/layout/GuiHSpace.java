package com.peldato.gui.layout;

import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * An empty component that keeps a horizontal distance, or takes up the width left over when
 * given weight.
 */
public class GuiHSpace extends JComponent {

	private static final long serialVersionUID = 1L;

	public GuiHSpace() {
		this(5);
	}

	public GuiHSpace(int width) {
		setPreferredSize(new Dimension(width, 0));
		setMinimumSize(new Dimension(width, 0));
	}
}
