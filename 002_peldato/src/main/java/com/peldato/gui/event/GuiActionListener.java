package com.peldato.gui.event;

/**
 * Receives the {@link GuiAction}s fired by buttons, menu items and fields.
 */
@FunctionalInterface
public interface GuiActionListener {

	void doAction(GuiAction action);
}
