/*
 * Base for the order admin panels: it puts title 70548 in front of any titles a subclass passes
 * and checks the BIT_ADM_BERECHTIGUNG_AUFTRAG permission.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.util.constants.UserPermission;

/**
 * Base class for all order - related panels in MES Admin
 */
public class MesAdminOrderPanel extends MesAdminPanel {
	public MesAdminOrderPanel() {
		// Without arguments the panel gets help id 75250 and no titles beyond 70548.
		this(75250);
	}

	protected MesAdminOrderPanel(int helpId, int... titles) {
		super(helpId, MesPanel.concatTitles(70548, titles));
	}

	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_AUFTRAG);
	}
}
