/*
 * Panel type whose default constructor passes help id 78302, with title id 77175 combined with any
 * subclass titles; mesHasPermission is true when any one of four MDE permissions is held.
 */
package com.peldato.mes.pm.presentation.view;

import com.peldato.mes.util.constants.UserPermission;

public class MesPmMdePanel extends MesPmPanel {

	public MesPmMdePanel() {
		this(78302);
	}
	
	protected MesPmMdePanel(int helpId, int ...titles){
		super(helpId, concatTitles(77175, titles));
	}

	public boolean mesHasPermission() {
		return hasPermission(UserPermission.MDE_COLLECTION)
		|| hasPermission(UserPermission.MDE_SUMMARY)
		|| hasPermission(UserPermission.MDE_LOGBOOK)
		|| hasPermission(UserPermission.MDE_ANALYSIS);
	}
	
}
