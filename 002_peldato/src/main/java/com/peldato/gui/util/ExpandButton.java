package com.peldato.gui.util;

import java.awt.Insets;

import javax.swing.JToggleButton;

/**
 * Small toggle button that expands (selected) or collapses a view.
 */
public class ExpandButton extends JToggleButton {

	private static final long serialVersionUID = 1L;

	public ExpandButton() {
		super("+");
		setMargin(new Insets(0, 2, 0, 2));
		setFocusable(false);
		addItemListener(e -> setText(isSelected() ? "-" : "+"));
	}
}
