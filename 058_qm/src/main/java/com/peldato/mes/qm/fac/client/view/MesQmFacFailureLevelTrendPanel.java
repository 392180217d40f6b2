/*
 * Assembles one report view on MesQmFacSplitPanel. The constructor passes id 85613 up, then
 * creates a selection panel and a FacFailureLevelTrendFilterPanel, and mesInitialize attaches the
 * report panel after the base setup.
 */
package com.peldato.mes.qm.fac.client.view;

import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.qm.fac.client.view.filter.FacFailureLevelTrendFilterPanel;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacFailureLevelTrendReportPanel;

public class MesQmFacFailureLevelTrendPanel extends MesQmFacSplitPanel {

	private static final long serialVersionUID = 5981579737752454123L;

	/** Constructor. */
	public MesQmFacFailureLevelTrendPanel() {
		super(85613);

		// Uses the same id as super(85613), so the selection panel and the base panel share one
		// id.
		selectionPanel = new FacSelectionPanel(controller, model, 85613);
		filterPanel = new FacFailureLevelTrendFilterPanel();
	}

	@Override
	public void mesInitialize() {
		super.mesInitialize();

		setReportPanel(new MesQmFacFailureLevelTrendReportPanel());
	};
	
	//*** COMMAND HANDLERS ***//
	@MesToolBarListener(MesToolBarAction.DbSource)
	public void onToolbarDbSource() {
	}
}
