/*
 * A JComboBox that carries a required flag next to its items; the flag is only stored and read
 * back here, and each constructor sets it after the superclass has taken the items.
 */
package com.peldato.gui.util.swing;

import java.util.Vector;

import javax.swing.JComboBox;

/**
 * Combo box that can be marked required.
 */
public class EWComboBox extends JComboBox {

	private static final long serialVersionUID = 1L;

	private boolean required;

	public EWComboBox(boolean required) {
		this.required = required;
	}

	public EWComboBox(Object[] items, boolean required) {
		super(items);
		this.required = required;
	}

	public EWComboBox(Vector<?> items, boolean required) {
		super(items);
		this.required = required;
	}

	public boolean isRequired() {
		return required;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}
}
