/*
 * Assembles one report view on MesQmFacSplitPanel. The constructor passes id 85607 up, then builds
 * a selection panel and a FacFailureClassParetoFilterPanel, and mesInitialize adds the report
 * panel after the base setup.
 */
package com.peldato.mes.qm.fac.client.view;

import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.qm.fac.client.view.filter.FacFailureClassParetoFilterPanel;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacFailureClassParetoReportPanel;

public class MesQmFacFailureClassParetoPanel extends MesQmFacSplitPanel {

	private static final long serialVersionUID = 6399146065275897531L;

	/** Constructor. */
	public MesQmFacFailureClassParetoPanel() {
		super(85607);

		// controller and model are inherited fields read right after super(85607), so they hold
		// what the superclass constructor left.
		selectionPanel = new FacSelectionPanel(controller, model, 85607);
		filterPanel = new FacFailureClassParetoFilterPanel();
	}

	@Override
	public void mesInitialize() {
		super.mesInitialize();

		setReportPanel(new MesQmFacFailureClassParetoReportPanel());
	};
	
	
	//*** COMMAND HANDLERS ***//
	@MesToolBarListener(MesToolBarAction.DbSource)
	public void onToolbarDbSource() {
	}
}
