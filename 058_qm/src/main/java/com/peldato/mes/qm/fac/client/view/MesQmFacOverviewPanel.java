/*
 * Declares a view on MesQmFacPanel with id 86244, a spacing constant of 40 and an empty DbSource
 * toolbar handler.
 */
package com.peldato.mes.qm.fac.client.view;

import com.peldato.gui.event.GuiActionId;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;

public class MesQmFacOverviewPanel extends MesQmFacPanel {

	private static final long serialVersionUID = 9204192459948420616L;

	/**
	 * Its first id equals the one MesQmFacLineParetoPanel passes to its superclass.
	 */
	GuiActionId LINE_PARETO_ACTIONID = new GuiActionId(85604, 85662);

	static final int GAP = 40;

	/** Constructor. */
	public MesQmFacOverviewPanel() {
		super(86244);
	}

	// Hat keine Funktion -> nur Button
	@MesToolBarListener(MesToolBarAction.DbSource)
	public void onToolbarDbSource() {
	}
}
