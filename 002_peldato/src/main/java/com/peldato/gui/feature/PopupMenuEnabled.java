package com.peldato.gui.feature;

import com.peldato.gui.layout.GuiPopupMenu;

/**
 * A component that adds its own entries to the popup menu shown for it.
 */
public interface PopupMenuEnabled {

	/** The popup menu it fills, where it has one of its own; none by default. */
	default GuiPopupMenu getPopupMenu() {
		return null;
	}

	/** Adds the entries of the popup menu once, when it is built; none by default. */
	default void createPopupMenu(GuiPopupMenu popupMenu) {
	}

	/** Adds or updates the entries of the given popup menu before it is shown. */
	void updatePopupMenu(GuiPopupMenu popupMenu);
}
