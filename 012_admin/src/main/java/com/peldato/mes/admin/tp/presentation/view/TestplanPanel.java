/*
 * Base for test plan admin panels. It puts title 81877 in front of any given titles and shows the
 * panel only to users with the show-test-plan permission.
 */
package com.peldato.mes.admin.tp.presentation.view;

import com.peldato.mes.admin.presentation.MesAdminStammdatenPanel;
import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.util.constants.UserPermission;

public class TestplanPanel extends MesAdminStammdatenPanel {
	public TestplanPanel() {
		this(83117);
	}
	
	public TestplanPanel(int helpId, int ... titles) {
		super(helpId, MesPanel.concatTitles(81877, titles));
	}

	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BIT_BERECHTIGUNG_SHOW_TESTPLAN);
	}
}
