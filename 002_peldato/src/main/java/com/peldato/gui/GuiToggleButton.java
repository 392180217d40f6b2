/*
 * A GuiButton built on a JToggleButton, whose value is its pressed state.
 */
package com.peldato.gui;

import com.peldato.gui.event.GuiAction;

import javax.swing.JToggleButton;

/**
 * A button that stays pressed until pressed again.
 */
public class GuiToggleButton extends GuiButton<Boolean> {

	private static final long serialVersionUID = 1L;

	public GuiToggleButton() {
		super(new JToggleButton());
	}

	public GuiToggleButton(int textId) {
		this();
		setResource(textId);
	}

	public GuiToggleButton(GuiAction action) {
		this();
		addAction(action);
		// Text and icon are taken from the action's id; a null icon leaves the button's icon as it
		// is.
		setText(action.getActionId().getText());
		if (action.getActionId().getIcon() != null) {
			setIcon(action.getActionId().getIcon());
		}
	}

	@Override
	public JToggleButton getWrappedComponent() {
		return (JToggleButton) super.getWrappedComponent();
	}

	@Override
	public Boolean getValue() {
		// The value is never null: an unpressed button gives FALSE.
		return Boolean.valueOf(isSelected());
	}
}
