/*
 * Base for TR evaluation screens: it prepends its title id to subclass titles and grants access if
 * the user holds any of three permissions.
 */
package com.peldato.mes.tr.evaluation.view;

import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.mes.util.constants.UserPermission;

public class MesTrEvaluationPanel extends MesTrPanel {

	private static final long serialVersionUID = -1628483826337442559L;

	public MesTrEvaluationPanel() {
		this(91150);
	}

	public MesTrEvaluationPanel(int helpId, int... titles) {
		super(helpId, MesPanel.concatTitles(91149, titles));
	}

	/**
	 * Subclasses can narrow this check, as the attributes panel does.
	 */
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.TR_MIS_EVALUATION)
				|| hasPermission(UserPermission.TR_PRODUKTIVITAET)
				|| hasPermission(UserPermission.TR_MIS_EVALUATION_VIEW_ATTRIBUTES);
	}
}
