/*
 * Assembles one report view on MesQmFacSplitPanel. The constructor hands id 85609 to the
 * superclass and creates selection and FacLineTrendFilterPanel panels; mesInitialize attaches the
 * report panel.
 */
package com.peldato.mes.qm.fac.client.view;

import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.qm.fac.client.view.filter.FacLineTrendFilterPanel;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacLineTrendReportPanel;

public class MesQmFacLineTrendPanel extends MesQmFacSplitPanel {

	private static final long serialVersionUID = -5581429958314298249L;

	/** Constructor. */
	public MesQmFacLineTrendPanel() {
		super(85609);

		selectionPanel = new FacSelectionPanel(controller, model, 85609);
		filterPanel = new FacLineTrendFilterPanel();
	}

	@Override
	public void mesInitialize() {
		super.mesInitialize();

		// Runs after super.mesInitialize(), so the base setup is complete first.
		setReportPanel(new MesQmFacLineTrendReportPanel());
	};


	//*** COMMAND HANDLERS ***//
	@MesToolBarListener(MesToolBarAction.DbSource)
	public void onToolbarDbSource() {
	}
}
