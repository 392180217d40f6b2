package com.peldato.gui;

import javax.swing.JFileChooser;

/**
 * A file chooser to place in a panel or dialog, without buttons of its own: a double click
 * on a file approves it to the action listeners.
 */
public class GuiFileChooserPanel extends JFileChooser {

	private static final long serialVersionUID = 1L;

	public GuiFileChooserPanel() {
		setControlButtonsAreShown(false);
	}
}
