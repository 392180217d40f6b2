/*
 * Person-related panel group. It adds its own title id to the chain and is accessible when the
 * user holds any one of six listed permissions.
 */
package com.peldato.mes.pm.presentation.view;

import com.peldato.mes.util.constants.UserPermission;

public class MesPmPersonPanel extends MesPmPanel {

	public MesPmPersonPanel() {
		this(78610);
	}

	protected MesPmPersonPanel(int helpId, int... panelTitles) {
		super(helpId, concatTitles(78353, panelTitles));
	}

	public boolean mesHasPermission() {
		// The checks are joined by OR, so hasPermission stops being called once one check
		// succeeds.
		return hasPermission(UserPermission.BDE_RUECKMELDEN) || hasPermission(UserPermission.BDE_GEMEINKOSTEN_PERSON)
				|| hasPermission(UserPermission.BDE_MEHRKOSTEN) || hasPermission(UserPermission.BDE_GENEHM_PERS_TEAM)
				|| hasPermission(UserPermission.TIME_CAPTURE) || hasPermission(UserPermission.BDE_TEAM_INFO_PERSON);
	}
}
