package com.peldato.gui.util.swing;

import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JMenuItem;

/**
 * Menu item with an action command and listener, optionally added to a menu or popup menu.
 */
public class EWMenuItem extends JMenuItem {

	private static final long serialVersionUID = 1L;

	public EWMenuItem(String text, String actionCommand, ActionListener listener) {
		super(text);
		setActionCommand(actionCommand);
		if (listener != null)
			addActionListener(listener);
	}

	public EWMenuItem(String text, String actionCommand, ActionListener listener, JComponent menu) {
		this(text, actionCommand, listener);
		if (menu != null)
			menu.add(this);
	}
}
