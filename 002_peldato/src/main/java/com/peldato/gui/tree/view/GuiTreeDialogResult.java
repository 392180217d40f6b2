package com.peldato.gui.tree.view;

import com.peldato.gui.event.GuiActionId;

/**
 * What a {@link GuiTreeDialog} was closed with: the button pressed and the value selected.
 *
 * @param <T> the type of the selected value
 */
public class GuiTreeDialogResult<T> {

	private final GuiActionId pressedButtonActionId;
	private final T selectedValue;

	public GuiTreeDialogResult(GuiActionId pressedButtonActionId, T selectedValue) {
		this.pressedButtonActionId = pressedButtonActionId;
		this.selectedValue = selectedValue;
	}

	/**
	 * @return the id of the button the dialog was closed with; a fresh id when it was closed
	 *         otherwise
	 */
	public GuiActionId getPressedButtonActionId() {
		return pressedButtonActionId;
	}

	public T getSelectedValue() {
		return selectedValue;
	}
}
