/*
 * Loads the open MatOrders that match the order search mask typed into WarenEingangPanel, and puts
 * them into the panel. It uses the same shared progress-bar guard as the other loading threads.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatOrderStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.stockreceipt.presentation.view.WarenEingangPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.resource.ResourcePool;

public class GetOpenMatOrdersThread extends Thread {
	
	protected static final ResourcePool resPool = ResourcePool.getInstance();
	
	WarenEingangPanel warenEingangPanel;
	
	protected final String TXT_MSG_ERROR = resPool.getString(62787);		
	protected final String TXT_MSG_ERROR_NUMMER_NICHT_GEFUNDEN = resPool.getString(62315);
	
	public GetOpenMatOrdersThread(WarenEingangPanel warenEingangPanel) {
		this.warenEingangPanel = warenEingangPanel;
	}

	public void run() {
		// If the bar is already held, nothing is loaded and the other job's busy state is left
		// alone.
		if (!MesSuite.instance().getProgressBar().setBusy(true)) // check if progress bar is occupied
			return;		
				
		try {
			// The filter text is read from the panel when run executes, not when the thread is
			// constructed.
			MatOrderStruct[] matOrders = com.peldato.artes.ihas.ServiceLocator.getService(MaterialServicesService.class).weGetAllOpenMatOrders(MesContext.instance().getSessionContext(), warenEingangPanel.getTFBestellSuchMaske().getText(), MesContext.instance().getWerkId());
		    
		    warenEingangPanel.setWeMatOrders(matOrders);
		} catch (Exception e) {
			MesSuite.instance().getProgressBar().setIdle();
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		} 
		
		// Reached on success and after a handled exception, so the bar is freed in both cases.
		MesSuite.instance().getProgressBar().setIdle();
	}
}
