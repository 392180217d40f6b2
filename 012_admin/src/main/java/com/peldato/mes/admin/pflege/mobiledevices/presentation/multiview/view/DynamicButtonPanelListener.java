package com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view;

import com.peldato.gui.event.GuiAction;

public interface DynamicButtonPanelListener {

	/**
	 * The given button of given panel has been pressed.
	 */
	public void buttonPressed(DynamicButtonPanel panel, GuiAction guiAction);
	
}
