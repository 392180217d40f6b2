/*
 * Start panel of the AMS2 module: it passes fixed resource ids to MesStartPanel. On activation it
 * shows the Delete, New and Print toolbar actions but keeps them disabled.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.mes.gui.suite.MesModule;
import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.gui.suite.MesStartPanel;
import com.peldato.mes.gui.suite.MesToolBarAction;

public class MesAms2Panel extends MesStartPanel implements MesModule {
	public static final int MODULE_RESOURCE = 71828;

	private static final long serialVersionUID = -7644671934594240175L;

	public MesAms2Panel() {
		super(71784, 77658, new int[] { MODULE_RESOURCE });
	}

	/**
	 * For subclasses: concatTitles puts MODULE_RESOURCE in front of the caller's titles.
	 */
	protected MesAms2Panel(int helpId, int...titles) {
		super(72175, helpId, MesPanel.concatTitles(MODULE_RESOURCE, titles));
	}
	
	public int getModuleResource() {
		return MODULE_RESOURCE;
	}

	public void mesActivate() {

		// Show the toolbar buttons, but keep them disabled
		getToolBar().setActionsVisible(true, MesToolBarAction.Delete,MesToolBarAction.New, MesToolBarAction.Print);
		getToolBar().setActionsEnabled(false, MesToolBarAction.Delete, MesToolBarAction.New, MesToolBarAction.Print);
		
	}
}
