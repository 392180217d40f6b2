/*
 * Hands a MatInvData array to the service's mlSetInventurGebindeStartDatum on a background thread,
 * with the suite progress bar shown as busy for the duration of the call.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.MatInvData;

public class SetInventurGebindeStartDatumThread extends Thread {

	MatInvData[] matInvArray = new MatInvData[0];
	
	public SetInventurGebindeStartDatumThread(MatInvData[] matInvArray){
		this.matInvArray = matInvArray;
	}
	
	@Override
	public void run() {
		// A false from setBusy(true) ends the thread without contacting the server.
		if(!MesSuite.instance().getProgressBar().setBusy(true)){
			return;
		}
		try{
			ServiceLocator.getService(MaterialServicesService.class).mlSetInventurGebindeStartDatum(
				 MesContext.instance().getSessionContext(),matInvArray);
		}catch(Throwable e){
			MesSuite.instance().getProgressBar().setIdle();
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		// Reached after success and after a caught Throwable, so the bar returns to idle in both
		// cases.
		MesSuite.instance().getProgressBar().setIdle();
	}
}
