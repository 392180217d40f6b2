/*
 * Panel group for the pfdc area. It adds its title id to the chain, and access requires the
 * BDE_PFDC_ERFASSUNG permission.
 */
package com.peldato.mes.pm.presentation.view;

import com.peldato.mes.util.constants.UserPermission;

public class MesPmPfdcMainPanel extends MesPmPanel {
	
	public MesPmPfdcMainPanel() {
		this(96491);
	}

	protected MesPmPfdcMainPanel(int helpId, int... panelTitles) {
		super(helpId, concatTitles(96493, panelTitles));
	}

	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BDE_PFDC_ERFASSUNG);
	}
}
