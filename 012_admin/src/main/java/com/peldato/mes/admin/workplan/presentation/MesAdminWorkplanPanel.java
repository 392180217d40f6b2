/*
 * Admin master-data panel for work plans; the default constructor supplies fixed help and title
 * resource IDs, and the panel is available to users with either the view or the edit permission.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.mes.admin.presentation.MesAdminStammdatenPanel;
import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.util.constants.UserPermission;

public class MesAdminWorkplanPanel extends MesAdminStammdatenPanel {

	public MesAdminWorkplanPanel() {
		this(87766);
	}
	
	/**
	 * The given title IDs are appended after the panel's own base title ID.
	 */
	protected MesAdminWorkplanPanel(int helpID, int ... title) {
		super(helpID,
			  MesPanel.concatTitles(87665, title));
	}
	
@Override
public boolean mesHasPermission(){
	return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_WDUP_VIEW) ||  
		   hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_WDUP_EDIT);
}
	
}
