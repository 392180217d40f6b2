/*
 * Callback that MenuPanel invokes with itself and the selected entry's action id.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view;

import com.peldato.gui.event.GuiActionId;

public interface MenuPanelListener {

	/** Callback method, must be public */
	public void menuEntrySelected(MenuPanel menuPanel, GuiActionId guiActionId);

}
