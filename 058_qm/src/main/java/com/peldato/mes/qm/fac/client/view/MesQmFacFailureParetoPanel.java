/*
 * Assembles one report view on MesQmFacSplitPanel. The constructor passes id 85608 up and builds
 * selection and FacFailureParetoFilterPanel panels; mesInitialize then attaches the matching
 * report panel.
 */
package com.peldato.mes.qm.fac.client.view;

import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.qm.fac.client.view.filter.FacFailureParetoFilterPanel;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacFailureParetoReportPanel;

public class MesQmFacFailureParetoPanel extends MesQmFacSplitPanel {

	private static final long serialVersionUID = -3840412166228545374L;
	
	/** Constructor. */
	public MesQmFacFailureParetoPanel() {
		super(85608);

		// Reads the inherited controller and model, which the superclass constructor has already
		// run for.
		selectionPanel = new FacSelectionPanel(controller, model, 85608);
		filterPanel = new FacFailureParetoFilterPanel();
	}

	@Override
	public void mesInitialize() {
		super.mesInitialize();

		setReportPanel(new MesQmFacFailureParetoReportPanel());
	};

	
	//*** COMMAND HANDLERS ***//
	@MesToolBarListener(MesToolBarAction.DbSource)
	public void onToolbarDbSource() {
	}
}
