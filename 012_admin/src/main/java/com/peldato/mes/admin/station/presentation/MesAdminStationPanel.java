/*
 * Admin panel for stations. It combines title 57554 with any extra titles and grants access based
 * on the BIT_ADM_BERECHTIGUNG_MASCHINEN user permission.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.util.constants.UserPermission;

public class MesAdminStationPanel extends MesAdminPanel {

	public MesAdminStationPanel() {
		this(75245);
	}

	public MesAdminStationPanel(int helpId, int... titles) {
		super(helpId, MesPanel.concatTitles(57554, titles));
	}

	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MASCHINEN);
	}
}
