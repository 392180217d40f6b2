/*
 * Lays a title label in column 0 at its natural width and a JSeparator in column 1 that takes all
 * the spare width, so the line runs from the title to the right edge.
 */
package com.peldato.gui;

import com.peldato.gui.layout.GuiGridBagConstraints;

import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.JSeparator;

/**
 * A title followed by a horizontal line, to separate groups of fields.
 */
public class GuiTitledSeparator extends GuiComponent {

	private static final long serialVersionUID = 1L;

	private final JLabel title = new JLabel();

	public GuiTitledSeparator(int textId) {
		// An id of 0 or less gives an empty title instead of a lookup.
		this(textId > 0 ? resPool.getString(textId) : "");
	}

	public GuiTitledSeparator(String text) {
		title.setText(text);
		add(title, new GuiGridBagConstraints(0, 0).weight(0, 0).fill(GridBagConstraints.NONE));
		add(new JSeparator(), new GuiGridBagConstraints(1, 0).weight(1, 0).fill(GridBagConstraints.HORIZONTAL)
				.anchor(GridBagConstraints.CENTER));
	}

	@Override
	public JLabel getWrappedComponent() {
		return title;
	}
}
