/*
 * Assembles one report view on MesQmFacSplitPanel. The constructor passes id 85604 up and builds
 * selection and FacLineParetoFilterPanel panels, and mesInitialize adds the report panel.
 */
package com.peldato.mes.qm.fac.client.view;

import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.qm.fac.client.view.filter.FacLineParetoFilterPanel;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacLineParetoReportPanel;

public class MesQmFacLineParetoPanel extends MesQmFacSplitPanel {

	private static final long serialVersionUID = -6576650974904825698L;

	/** Constructor. */
	public MesQmFacLineParetoPanel() {
		super(85604);

		// The selection panel gets the same id as the superclass, along with the inherited
		// controller and model.
		selectionPanel = new FacSelectionPanel(controller, model, 85604);
		filterPanel = new FacLineParetoFilterPanel();
	}
	
	@Override
	public void mesInitialize() {
		super.mesInitialize();

		setReportPanel(new MesQmFacLineParetoReportPanel());
	};
	
	
	//*** COMMAND HANDLERS ***//
	@MesToolBarListener(MesToolBarAction.DbSource)
	public void onToolbarDbSource() {
	}

}
