package com.peldato.gui.date;

import java.util.Date;

/**
 * Text field for a time of day.
 */
public class GuiTimeField extends GuiDateField {

	private static final long serialVersionUID = 1L;

	public GuiTimeField() {
		super();
	}

	public GuiTimeField(Date value) {
		super(value);
	}

	@Override
	protected String getDefaultPattern() {
		return "HH:mm";
	}
}
