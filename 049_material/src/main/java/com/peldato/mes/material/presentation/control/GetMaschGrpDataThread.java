/*
 * Runs in the background to load the work order for a document number and an order number. It
 * passes the order to LagerAusbuchenPanel, then loads that order's machine groups and shows them.
 * The thread first claims the suite-wide progress bar and gives up if another job holds it. After
 * the groups are set, it empties the panel's material table and sends a navigation notification
 * that carries an empty Lagerplatz array. Any throwable goes to MesExceptionHandler as a server
 * error, and the bar is returned to idle at the end.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.WorkOrderMrpInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ProzSkslRowStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.presentation.view.LagerAusbuchenPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.MaschGrp;
import com.peldato.resource.ResourcePool;

import javax.swing.JOptionPane;

public class GetMaschGrpDataThread extends Thread {

	/**
	 * The message texts below are looked up by numeric key in this one shared pool, when each
	 * instance is built.
	 */
	protected static final ResourcePool resPool = ResourcePool.getInstance();

	LagerAusbuchenPanel lagerAusbuchenPanel;
	String auftragsNr = "";
	String belegNr = "";

	protected final String TXT_MSG_ERROR = resPool.getString(62787);
	protected final String TXT_MSG_ERROR_CHARGE_NICHT_GEFUNDEN = resPool.getString(62091);
	protected final String TXT_MSG_ERROR_CHARGE_EXISTIERT_NICHT = resPool.getString(62396);
	/**
	 * This text is shown when the loaded order has no machine groups.
	 */
	protected final String TXT_MSG_ERROR_MASCHGRP_NICHT_GEFUNDEN = resPool.getString(62228);
	
	public GetMaschGrpDataThread(LagerAusbuchenPanel lagerAusbuchenPanel, String auftragsNr, String belegNr) {
		this.lagerAusbuchenPanel = lagerAusbuchenPanel;
		this.auftragsNr = auftragsNr;
		this.belegNr = belegNr;	
	}
	
	public void run() {
		// setBusy returns false while another job holds the bar. Returning at that point, before
		// the try, means this thread never calls setIdle and so never clears the other job's busy
		// state.
		if (!MesSuite.instance().getProgressBar().setBusy(true)) // check if
																	// progress
																	// bar is
																	// occupied
			return;

		try {
			
			// This lookup must run first, because the returned order's object_id is the key for
			// the machine-group query that follows.
			WorkOrderMrpInfoStruct wo = com.peldato.artes.ihas.ServiceLocator
					.getService(MaterialServicesService.class).mlGetAuftrag(MesContext
					.instance().getSessionContext(), MesContext.instance().getWerkId(), belegNr, auftragsNr);
			
			lagerAusbuchenPanel.setAuftragAuftragView(wo);

			// Maschinengruppen holen und einfuellen
			MaschGrp[] maschGrp = com.peldato.artes.ihas.ServiceLocator
					.getService(MaterialServicesService.class).getMaschGruppen(MesContext
					.instance().getSessionContext(), wo.object_id);

			// An empty result only produces a modal error dialog, which blocks this thread until
			// it is dismissed. The empty array is still handed to the panel afterwards, so groups
			// from an earlier order are replaced.
			if (maschGrp.length == 0)
				JOptionPane.showMessageDialog(null, TXT_MSG_ERROR_MASCHGRP_NICHT_GEFUNDEN,
						TXT_MSG_ERROR, JOptionPane.ERROR_MESSAGE);

			lagerAusbuchenPanel.setMaschGruppenAuftragView(maschGrp);
			
			// A zero-length array clears the material table, so rows left from a previous order do
			// not stay next to the new groups.
			ProzSkslRowStruct[] resultData = new ProzSkslRowStruct[0];
			lagerAusbuchenPanel.setMaterialTableModelDataAuftragView(resultData);
			
			MesSuite.instance().getNavigation().notify(
					62187, new Object[] { new Lagerplatz[0] });
		} catch (Throwable e) {
			// The catch also gets runtime errors from this block, such as a failed dereference of
			// the loaded order.
			MesSuite.instance().getProgressBar().setIdle();
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}

		MesSuite.instance().getProgressBar().setIdle();
	}
}
