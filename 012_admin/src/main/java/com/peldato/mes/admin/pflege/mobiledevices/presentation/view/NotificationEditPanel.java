/*
 * Grid-bag panel that adds no fields or behaviour to its base class.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.gui.layout.GuiGridBagPanel;

public class NotificationEditPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 1L;

}
