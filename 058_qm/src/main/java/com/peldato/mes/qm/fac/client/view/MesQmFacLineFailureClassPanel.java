/*
 * Assembles one report view on MesQmFacSplitPanel. The constructor gives id 85612 to the
 * superclass and creates selection and FacLineFailureClassFilterPanel panels; mesInitialize
 * attaches the report panel.
 */
package com.peldato.mes.qm.fac.client.view;

import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.qm.fac.client.view.filter.FacLineFailureClassFilterPanel;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacLineFailureClassReportPanel;

public class MesQmFacLineFailureClassPanel extends MesQmFacSplitPanel {

	private static final long serialVersionUID = 7594566722964488284L;

	/** Constructor. */
	public MesQmFacLineFailureClassPanel() {
		super(85612);

		selectionPanel = new FacSelectionPanel(controller, model, 85612);
		filterPanel = new FacLineFailureClassFilterPanel();
	}

	@Override
	public void mesInitialize() {
		super.mesInitialize();

		// Set after super.mesInitialize(), so the base initialization completes before the report
		// panel is added.
		setReportPanel(new MesQmFacLineFailureClassReportPanel());
	};
	
	
	//*** COMMAND HANDLERS ***//
	@MesToolBarListener(MesToolBarAction.DbSource)
	public void onToolbarDbSource() {
	}
}
