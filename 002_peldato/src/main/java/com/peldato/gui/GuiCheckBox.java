/*
 * Every constructor wraps a new JCheckBox through this(), then labels it from a resource id,
 * resource text, action or plain string; the two action constructors also add a GuiAction to the
 * component.
 */
package com.peldato.gui;

import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.resource.ResourceString;

import javax.swing.JCheckBox;

/**
 * A check box whose value is its selection; clicking fires {@link #SELECT_ACTION}.
 */
public class GuiCheckBox extends GuiButton<Boolean> {

	private static final long serialVersionUID = 1L;

	public GuiCheckBox() {
		super(new JCheckBox());
	}

	public GuiCheckBox(int textId) {
		this();
		setResource(textId);
	}

	public GuiCheckBox(ResourceString text) {
		this();
		// A null resource text leaves the label empty instead of failing.
		setText(text == null ? "" : text.toString());
	}

	/** A check box performing the action, labelled by its id. */
	public GuiCheckBox(GuiAction action) {
		this();
		setText(action.getActionId().getText());
		addAction(action);
	}

	public GuiCheckBox(GuiActionId actionId) {
		this();
		setText(actionId.getText());
		addAction(new GuiAction(actionId));
	}

	public GuiCheckBox(String text) {
		this();
		setText(text);
	}

	@Override
	public JCheckBox getWrappedComponent() {
		// The cast holds because every constructor wraps a JCheckBox.
		return (JCheckBox) super.getWrappedComponent();
	}

	@Override
	public Boolean getValue() {
		return Boolean.valueOf(isSelected());
	}

	@Override
	public void setValue(Boolean value) {
		// Null counts as false, so it clears the selection.
		setSelected(value != null && value.booleanValue());
	}
}
