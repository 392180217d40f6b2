/*
 * Panel type whose default constructor passes help id 78300, with title id 59989 combined with any
 * subclass titles; mesHasPermission is true when any one of three listed permissions is held.
 */
package com.peldato.mes.pm.presentation.view;

import com.peldato.mes.util.constants.UserPermission;

public class MesPmFisPanel extends MesPmPanel {

	public MesPmFisPanel() {
		this(78300);
	}

   public boolean mesHasPermission() {
      return hasPermission(UserPermission.BDE_FIS_KAPAUSLASTUNG)
         || hasPermission(UserPermission.BDE_INFO_AUFTRAG)
         || hasPermission(UserPermission.BDE_FIS_FSTAND);
   }

	
	protected MesPmFisPanel(int helpId, int ...titles){
		super(helpId, concatTitles(59989,titles));
	}

	
}
