/*
 * Base panel for maintenance screens in the admin area. It puts title id 56259 ahead of any given
 * titles and, by default, requires the general maintenance permission from the global context.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.util.constants.UserPermission;

public class MesAdminPflegePanel extends MesAdminPanel {
	
	public MesAdminPflegePanel() {
		// Without arguments, the help id is 75209 and no further titles are added.
		this(75209);
	}

	protected MesAdminPflegePanel(int helpId, int... titles) {
		super(helpId, MesPanel.concatTitles(56259, titles));
	}

	public boolean mesHasPermission()
	{
		return MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE);
	}

}
