/*
 * Base admin panel for the cleanup screens: it puts the cleanup title resource in front of any
 * subclass titles and grants access only to users holding the data-cleanup view permission.
 */
package com.peldato.mes.admin.cleanup;

import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.util.constants.UserPermission;

public class MesCleanupAdminPanel extends MesAdminPanel {

	private static final long serialVersionUID = 1854064190744092344L;

	public MesCleanupAdminPanel() {
		this(99221);
	}

	protected MesCleanupAdminPanel(final int helpId, final int... titles) {
		// Subclasses pass their own help id and extra title ids, which are appended after 99218.
		super(helpId, MesPanel.concatTitles(99218, titles));
	}

	@Override
	public boolean mesHasPermission() {
		return MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_VIEW_DATA_CLEANUP);
	}

}
