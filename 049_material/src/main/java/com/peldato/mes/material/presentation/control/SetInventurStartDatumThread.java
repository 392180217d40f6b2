/*
 * Hands a MatInvData array to the service's mlSetInventurStartDatum on a background thread, with
 * the suite progress bar shown as busy for the duration of the call.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.MatInvData;

public class SetInventurStartDatumThread extends Thread {

	MatInvData[] matInvArray = new MatInvData[0];
	String selectedName = "";
	int selectedID = 0;
	
	public SetInventurStartDatumThread(String selectedName, int selectedID,MatInvData[] matInvArray){
		this.matInvArray = matInvArray;
		this.selectedName= selectedName;
		this.selectedID = selectedID;
	}
	
	@Override
	public void run() {
		// A false from setBusy(true) returns before the try block, so the finally below does not
		// run and the bar is left as it was.
		if(!MesSuite.instance().getProgressBar().setBusy(true)){
			return;
		}
		try{
			ServiceLocator.getService(MaterialServicesService.class).mlSetInventurStartDatum(
				 MesContext.instance().getSessionContext(),matInvArray);
		}catch(Throwable e){
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			return;
		}finally{
			// Runs on success and after the handler's return alike, so the bar is reset exactly
			// once either way.
			MesSuite.instance().getProgressBar().setIdle();
		}
	}
}
