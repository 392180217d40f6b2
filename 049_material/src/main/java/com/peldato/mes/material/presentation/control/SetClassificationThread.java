/*
 * Applies one classification string to a list of Lagerplatz entries through
 * MaterialServicesService on a background thread. Afterwards it refreshes the storage panel when
 * anz is 1.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.presentation.view.LagerVerwaltungPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;

import java.util.List;

public class SetClassificationThread extends Thread{

	long userID = 0;
	String classification = "";
	private LagerVerwaltungPanel lagerVerwaltungPanel;
	List<Lagerplatz> lagerplatzList = null;
	int anz = 1;
	
	public SetClassificationThread(LagerVerwaltungPanel lagerVerwaltungPanel,List<Lagerplatz> aLagerplatzList,String classification, int anz){
		this.lagerVerwaltungPanel = lagerVerwaltungPanel;
		this.lagerplatzList = aLagerplatzList;
		this.classification = classification;
		this.anz = anz;
		// The user id is captured when the thread is built, not when it runs.
		this.userID = MesContext.instance().getPersId();
	}
	
	@Override
	public void run(){
		// A false from setBusy(true) ends the thread with nothing sent and no refresh.
		if(MesSuite.instance().getProgressBar().setBusy(true) == false){
			return;
		}	
		try{
			ServiceLocator.getService(MaterialServicesService.class).mlSetClassification(
				MesContext.instance().getSessionContext(),userID,lagerplatzList,classification);    
		}catch(Throwable e){
			  // After the handler runs, execution falls through to setIdle and the refresh, so the
			  // panel reloads even on failure.
			  MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		MesSuite.instance().getProgressBar().setIdle();
		if(anz == 1){
			lagerVerwaltungPanel.doClickLagerVerwaltenPanel();	
		}
	}
}
