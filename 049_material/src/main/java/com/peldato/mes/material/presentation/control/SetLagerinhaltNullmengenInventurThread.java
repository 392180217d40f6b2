/*
 * Submits inventory rows to the server as a zero-quantity inventory and shows the rows the server
 * returns. The inventory table model is emptied before the call, and the result goes to the
 * zero-quantity panel found through MesMlPanel. The progress bar guards against parallel runs.
 * Errors are passed to MesExceptionHandler as server errors.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.presentation.view.LagerInventurPanel;
import com.peldato.mes.material.presentation.view.MesMlPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.MatInvData;
import com.peldato.resource.ResourcePool;

public class SetLagerinhaltNullmengenInventurThread extends Thread {
	protected static final ResourcePool resPool = ResourcePool.getInstance();
	
	
	/**
	 * Rows handed to the server unchanged; the thread never edits them.
	 */
	MatInvData[] inventurDaten = null;
	
	protected final String TXT_MSG_ERROR = resPool.getString(62787);
	protected final String TXT_MSG_ERROR_LAGEREXCEPTION = "LAGER EXCEPTION";
	protected final String TXT_MSG_ERROR_NO_RESOURCES = "NO RESOURCES";
	protected final String TXT_MSG_ERROR_EXCEPTION = "EXCEPTION";
	
	
	LagerInventurPanel lagerInventurPanel;
	public SetLagerinhaltNullmengenInventurThread(LagerInventurPanel lagerInventurPanel, MatInvData[] inventurDaten){
		this.lagerInventurPanel = lagerInventurPanel;
		this.inventurDaten = inventurDaten;
	}
	
	public void run() {
		if (!MesSuite.instance().getProgressBar().setBusy(true))
			return;
		try {
			// Clearing the table first means the old rows are gone even if the server call fails.
			lagerInventurPanel.getLagerInventurTableModel().setInvData(new MatInvData[0]);
			// The returned array, not the submitted one, is what gets displayed.
			MatInvData[] inventurDaten2 = ServiceLocator
					.getService(MaterialServicesService.class)
					.setLagerinhaltNullmengenInventur(
							MesContext.instance().getSessionContext(), inventurDaten);
			MesSuite.instance().getProgressBar().setIdle();
			// The result goes to the zero-quantity panel of the Verwaltung view, not to
			// lagerInventurPanel, which was only used for clearing.
			MesMlPanel.findVerwaltung().getInventurNullMengenPanel().setTableData(inventurDaten2);
		} catch (Exception e) {
			MesSuite.instance().getProgressBar().setIdle();
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		
		// Reached after both success and failure, so the bar is reset in every case that passed
		// setBusy.
		MesSuite.instance().getProgressBar().setIdle();
	}
}
