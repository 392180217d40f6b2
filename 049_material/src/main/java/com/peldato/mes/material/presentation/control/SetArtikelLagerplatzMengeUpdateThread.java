/*
 * Sends one quantity update for a Lagerplatz, with asNr and chargeNr, to MaterialServicesService
 * on its own thread. Afterwards it refreshes the storage panel, but only when anz is 1; any other
 * anz skips the refresh.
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

public class SetArtikelLagerplatzMengeUpdateThread extends Thread{
	double menge = 0;
	LagerVerwaltungPanel lagerVerwaltungPanel;
	Lagerplatz lager = null;
	int anz = 1;
	int asNr = 0;
	long chargeNr = 0;
	
	public SetArtikelLagerplatzMengeUpdateThread(LagerVerwaltungPanel lagerVerwaltungPanel,Lagerplatz lager,double menge, int anz, int asNr, long chargeNr){
		this.lagerVerwaltungPanel = lagerVerwaltungPanel;
		this.menge = menge;
		this.lager = lager;
		this.anz = anz;
		this.asNr = asNr;
		this.chargeNr = chargeNr;
	}
	@Override
	public void run(){
		// A false from setBusy(true) ends the thread before any server call or refresh.
		if(!MesSuite.instance().getProgressBar().setBusy(true)){
			return;
		}
		try{
			ServiceLocator.getService(MaterialServicesService.class).mlSetArtikelLagerplatzMengeUpdate(
				MesContext.instance().getSessionContext(),lager,menge,
				String.valueOf(MesContext.instance().getPersId()),asNr,chargeNr);
		}catch(Throwable e){
		  MesSuite.instance().getProgressBar().setIdle();
		  MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		// Reached after success and after a caught Throwable, so the refresh below runs even when
		// the update failed.
		MesSuite.instance().getProgressBar().setIdle();
		if(anz == 1){
				lagerVerwaltungPanel.doClickLagerVerwaltenPanel();
		}
	}
}
