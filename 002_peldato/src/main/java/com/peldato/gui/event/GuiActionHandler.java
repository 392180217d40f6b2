package com.peldato.gui.event;

/**
 * An action handler that does not need to know which action fired.
 */
@FunctionalInterface
public interface GuiActionHandler extends GuiActionListener {

	void doAction();

	@Override
	default void doAction(GuiAction action) {
		doAction();
	}
}
