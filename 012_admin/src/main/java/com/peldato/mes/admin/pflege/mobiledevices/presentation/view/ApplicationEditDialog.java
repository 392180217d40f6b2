/*
 * Shows one application record in a dialog that wraps an ApplicationEditPanel. The title is chosen
 * from the view mode, and a minimum size is set before the dialog is packed.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.mes.notification.domain.entity.BdeUserApplicationDO;

import java.awt.Dimension;

public class ApplicationEditDialog extends MobileDevicesMaintenanceEditDialog<ApplicationEditPanel, ApplicationEditPanelDataSource, ApplicationEditPanelDelegate> {
	private static final long serialVersionUID = 1L;
	
	public ApplicationEditDialog(BdeUserApplicationDO applicationDO, MobileDevicesMaintenanceEditPanel.ViewMode viewMode) {
		super(new ApplicationEditPanel(applicationDO, viewMode), viewMode);
		
		initialize();
	}
	
	private void initialize() {
		// Only Edit and View get a title; any other mode is logged through the panel and the title
		// stays unset.
		switch(getViewMode()) {
		case Edit: setTitleText(MdmResource.String.AppPanelTitleTextEdit); break;
		case View: setTitleText(MdmResource.String.AppPanelTitleTextView); break;
		default: getEditPanel().logError("initialize", "Unsupported ViewMode " + getViewMode());
		}
		
		// The minimum is set before pack, so the packed window is never smaller than 650 by 420
		// pixels.
		setMinimumSize(new Dimension(650, 420));
		pack();
	}
}
