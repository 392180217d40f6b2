package com.peldato.gui;

import com.peldato.gui.event.GuiActionHandler;
import com.peldato.resource.ResourceString;

import javax.swing.JRadioButton;

/**
 * A radio button that stands for a value; put into a {@link GuiButtonGroup} with
 * {@link #setGroup(GuiButtonGroup)}. Clicking fires {@link #SELECT_ACTION}.
 *
 * @param <T> the type of the value
 */
public class GuiRadioButton<T> extends GuiButton<T> {

	private static final long serialVersionUID = 1L;

	public GuiRadioButton() {
		super(new JRadioButton());
	}

	public GuiRadioButton(int textId) {
		this();
		setResource(textId);
	}

	public GuiRadioButton(int textId, T value) {
		this(textId);
		setValue(value);
	}

	public GuiRadioButton(ResourceString text) {
		this();
		setText(text == null ? "" : text.toString());
	}

	public GuiRadioButton(String text) {
		this();
		setText(text);
	}

	@Override
	public JRadioButton getWrappedComponent() {
		return (JRadioButton) super.getWrappedComponent();
	}

	@Override
	public GuiRadioButton<T> addAction(GuiActionHandler handler) {
		super.addAction(handler);
		return this;
	}

	public void setGroup(javax.swing.ButtonGroup group) {
		group.add(getWrappedComponent());
	}

	public void setGroup(GuiButtonGroup group) {
		group.add(this);
	}
}
