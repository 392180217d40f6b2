/*
 * Panel type whose default constructor passes help id 78611, with title id 75467 combined with any
 * subclass titles; mesHasPermission is true when any one of three listed permissions is held.
 */
package com.peldato.mes.pm.presentation.view;

import com.peldato.mes.util.constants.UserPermission;

public class MesPmMachinePanel extends MesPmPanel {
	
	public MesPmMachinePanel() {
		this(78611);
	}

	protected MesPmMachinePanel(int helpId, int ...titles){
		super(helpId, concatTitles(75467, titles));
	}

	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BDE_GEMEINKOSTEN_KAPAZITAET)
		|| hasPermission(UserPermission.BDE_FIS_STATISTIK)
		|| hasPermission(UserPermission.BDE_INFO_MASCHINE);
	}
	
}
