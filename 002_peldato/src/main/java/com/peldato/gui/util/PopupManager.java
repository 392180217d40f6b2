package com.peldato.gui.util;

import java.awt.event.MouseEvent;

/**
 * Shows the popup menu a {@link PopupTrigger} asks for.
 */
public interface PopupManager {

	void showPopup(PopupTrigger pt, MouseEvent me);
}
