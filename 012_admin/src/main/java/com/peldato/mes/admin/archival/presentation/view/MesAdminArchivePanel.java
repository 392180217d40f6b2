/*
 * A base panel for the archival admin screens that puts the archival title in front of each
 * screen's own titles. Users may open it when they hold any one of the four archive view or edit
 * permissions.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.util.constants.UserPermission;

@SuppressWarnings("serial")
public class MesAdminArchivePanel extends MesAdminPanel {

	public MesAdminArchivePanel() {
		this(75489);
	}

	/**
	 * Subclasses pass their own help id and extra titles, which concatTitles combines with the
	 * shared archival title.
	 */
	protected MesAdminArchivePanel(int helpId, int... titles) {
		super(helpId, MesPanel.concatTitles(75488, titles));
	}

	@Override
	public boolean mesHasPermission() {
		//access is allowed if one of these permission is granted:
		return hasPermission(UserPermission.BIT_ARC_EDIT_ASSIGNMENT) || hasPermission(UserPermission.BIT_ARC_VIEW_ASSIGNMENT)
				|| hasPermission(UserPermission.BIT_ARC_EDIT_GUIDLINE) || hasPermission(UserPermission.BIT_ARC_VIEW_GUIDLINE);
	}

}
