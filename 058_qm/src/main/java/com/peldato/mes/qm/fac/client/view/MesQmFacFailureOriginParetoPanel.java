/*
 * Assembles one report view on MesQmFacSplitPanel. The constructor hands id 85614 to the
 * superclass and sets up selection and FacFailureOriginParetoFilterPanel panels; mesInitialize
 * adds the report panel afterwards.
 */
package com.peldato.mes.qm.fac.client.view;

import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.qm.fac.client.view.filter.FacFailureOriginParetoFilterPanel;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacFailureOriginParetoReportPanel;

public class MesQmFacFailureOriginParetoPanel extends MesQmFacSplitPanel {

	private static final long serialVersionUID = 2915333156661077639L;

	/** Constructor. */
	public MesQmFacFailureOriginParetoPanel() {
		super(85614);

		selectionPanel = new FacSelectionPanel(controller, model, 85614);
		filterPanel = new FacFailureOriginParetoFilterPanel();
	}

	@Override
	public void mesInitialize() {
		super.mesInitialize();

		// Added only after super.mesInitialize() has run, so the base panel is set up before its
		// report panel arrives.
		setReportPanel(new MesQmFacFailureOriginParetoReportPanel());
	};
	
	
	//*** COMMAND HANDLERS ***//
	@MesToolBarListener(MesToolBarAction.DbSource)
	public void onToolbarDbSource() {
	}
}
