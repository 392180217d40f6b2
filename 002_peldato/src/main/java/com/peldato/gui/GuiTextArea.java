/*
 * Wraps a multi-line JTextArea inside a scroll pane and uses its text as the field's value.
 * getValue and setValue therefore go through GuiValueField's getText and setText, with the
 * mandatory check and the empty-for-null rule.
 */
package com.peldato.gui;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A scrolled text area of several lines whose value is its text.
 */
public class GuiTextArea extends GuiValueField<String> {

	private static final long serialVersionUID = 1L;

	public GuiTextArea() {
		this(new JTextArea());
	}

	public GuiTextArea(int rows, int columns) {
		this(new JTextArea(rows, columns));
	}

	private GuiTextArea(JTextArea area) {
		// The private constructor lets both public ones hand the same area to the super call and
		// to the scroll pane around it.
		super(area, new JScrollPane(area));
	}

	@Override
	public JTextArea getWrappedComponent() {
		return (JTextArea) super.getWrappedComponent();
	}

	@Override
	public String getValue() {
		return getText();
	}

	@Override
	public void setValue(String value) {
		setText(value);
	}

	public void setText(StringBuilder text) {
		// Null stays null here, and setText then shows an empty text.
		setText(text == null ? null : text.toString());
	}

	public void append(String text) {
		getWrappedComponent().append(text);
	}

	public void setLineWrap(boolean wrap) {
		getWrappedComponent().setLineWrap(wrap);
		// Whenever wrapping is on, lines break at word boundaries.
		getWrappedComponent().setWrapStyleWord(wrap);
	}
}
