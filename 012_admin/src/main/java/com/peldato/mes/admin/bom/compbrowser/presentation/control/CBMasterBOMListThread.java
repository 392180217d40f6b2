/*
 * Loads the master BOM list on a background thread started by the constructor. The query uses the
 * session, the plant id and the article number and description held in the controller's current
 * CBData. A result replaces the controller's CBData, which notifies the views. Busy is cleared on
 * every exit.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBData;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;

public class CBMasterBOMListThread extends Thread {

  protected CBController cbController;


	/**
	 * starts CBMasterBOMListThread.
	 */
	public CBMasterBOMListThread(CBController cbController) {
		this.cbController = cbController;

		start();
	}


	/**
	 * retrieves the list of master-BOMNodes.
	 */
	public void run() {
    	setPriority(Thread.NORM_PRIORITY);

		StkHeaderInfo[] masterBOMList = null;
		try{
			// get master BOM list from server
			masterBOMList = ServiceLocator.getService(AdminService.class).getMasterStkHeaderInfo(MesContext.instance().getSessionContext(),
		                                              MesContext.instance().getWerkId(),
		                                              cbController.getCBData().getArtikelNr(),
		                                              cbController.getCBData().getArtikelBez());
		}
		catch(Throwable th){
		  // GUI handling
		  MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      // Any failure is reported as a server exception, and busy is released so the browser does
      // not stay locked.
      cbController.setBusy(false);
		  return;
		}

		// A null result keeps the existing tree data unchanged, but busy is still cleared below.
		if (masterBOMList != null) {
			cbController.setCBData(new CBData(masterBOMList));
		}
		cbController.setBusy(false);
	}

}
