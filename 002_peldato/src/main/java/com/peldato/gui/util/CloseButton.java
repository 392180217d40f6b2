package com.peldato.gui.util;

import javax.swing.JButton;
import javax.swing.UIManager;

/**
 * Button that closes a view; its action is set by the view.
 */
public class CloseButton extends JButton {

	private static final long serialVersionUID = 1L;

	public CloseButton() {
		super(UIManager.getString("InternalFrameTitlePane.closeButtonText"));
	}
}
