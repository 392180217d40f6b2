package com.peldato.gui.util.swing;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JTextField;

/**
 * Read-only text without a frame whose text can still be selected and copied.
 */
public class EWCopyField extends JTextField {

	private static final long serialVersionUID = 1L;

	public EWCopyField(String text, Dimension size) {
		super(text);
		setEditable(false);
		setBorder(BorderFactory.createEmptyBorder());
		setOpaque(false);
		if (size != null)
			setPreferredSize(size);
	}
}
