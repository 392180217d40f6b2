package com.peldato.gui.util.swing;

import java.awt.Dimension;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * Radio button of a given size that joins a button group.
 */
public class EWRadioButton extends JRadioButton {

	private static final long serialVersionUID = 1L;

	public EWRadioButton(String text, boolean selected, Dimension size, String actionCommand, ButtonGroup group) {
		super(text, selected);
		if (size != null)
			setPreferredSize(size);
		setActionCommand(actionCommand);
		if (group != null)
			group.add(this);
	}
}
