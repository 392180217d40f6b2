package com.peldato.gui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;

/**
 * Groups buttons so that one at most is selected, and gives the value of the selected one.
 *
 * @param <B> the type of the values of the buttons
 */
public class GuiButtonGroup<B> {

	private final ButtonGroup group = new ButtonGroup();
	private final List<GuiButton<?>> buttons = new ArrayList<GuiButton<?>>();

	public GuiButtonGroup() {
	}

	public GuiButtonGroup(GuiButton<?>... buttons) {
		for (GuiButton<?> button : buttons) {
			add(button);
		}
	}

	public void add(GuiButton<?>... newButtons) {
		for (GuiButton<?> button : newButtons) {
			if (!buttons.contains(button)) {
				buttons.add(button);
				group.add(button.getWrappedComponent());
			}
		}
	}

	public List<GuiButton<?>> getButtons() {
		return buttons;
	}

	/** The selected button, or null. */
	public GuiButton<?> getSelectedButton() {
		for (GuiButton<?> button : buttons) {
			if (button.isSelected()) {
				return button;
			}
		}
		return null;
	}

	/** The value of the selected button, or null when none is selected. */
	@SuppressWarnings("unchecked")
	public B getSelectedValue() {
		GuiButton<?> selected = getSelectedButton();
		return selected == null ? null : (B) selected.getValue();
	}

	public void clearSelection() {
		group.clearSelection();
	}
}
