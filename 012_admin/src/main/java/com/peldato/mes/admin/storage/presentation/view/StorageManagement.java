/*
 * Base of the storage administration panels: prefixes each panel title with a shared title id and
 * requires BIT_ADM_BERECHTIGUNG_LAGERVERWALTUNG unless a subclass overrides mesHasPermission.
 */
package com.peldato.mes.admin.storage.presentation.view;

import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.util.constants.UserPermission;

public class StorageManagement extends MesAdminPanel {

	public StorageManagement() {
		this(75248);
	}
	
	protected StorageManagement(int helpId, int ...titles) {
		// concatTitles receives 56264 followed by the subclass titles, for example the 57262
		// passed by MesStoragePanel.
		super(helpId, MesPanel.concatTitles(56264, titles));
	}

	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_LAGERVERWALTUNG);
	}

}
