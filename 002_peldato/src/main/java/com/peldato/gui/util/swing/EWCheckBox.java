package com.peldato.gui.util.swing;

import javax.swing.JCheckBox;

/**
 * Check box of the screens.
 */
public class EWCheckBox extends JCheckBox {

	private static final long serialVersionUID = 1L;

	public EWCheckBox() {
	}
}
