/*
 * Base start panel for the CRP screens. It supplies the module resource and fixed constructor
 * arguments to MesStartPanel, and opens the module when either the route or the transport-order
 * permission bit is set.
 */
package com.peldato.mes.crp.presentation.view;

import com.peldato.mes.gui.suite.MesModule;
import com.peldato.mes.gui.suite.MesStartPanel;
import com.peldato.mes.util.constants.UserPermission;

public class MesCrpPanel extends MesStartPanel implements MesModule {

	public static final int MODULE_RESOURCE = 98021;

	public MesCrpPanel() {
		super(98022, 98023, MODULE_RESOURCE);
	}

	/**
	 * Subclasses pass their own help id in place of the default one. Their titles go through
	 * concatTitles together with MODULE_RESOURCE.
	 */
	protected MesCrpPanel(int helpId, int... titles) {
		super(98022, helpId, concatTitles(MODULE_RESOURCE, titles));
	}

	@Override
	public int getModuleResource() {
		return MODULE_RESOURCE;
	}

	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BIT_CRP_ROUTE_PERMISSION) || hasPermission(UserPermission.BIT_CRP_TRANSPORTORDER_PERMISSION);
	}
}
