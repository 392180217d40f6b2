/*
 * Moves a storage location's article to a new storage id through MaterialServicesService. The
 * current person id is sent as the user. It uses the shared progress bar as a busy guard and
 * refreshes the owning LagerVerwaltungPanel when a single row was handled.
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

public class SetLagerplatzArtikelUpdateThread extends Thread {
	
	Lagerplatz lagerplatz = null;
	long newLagerId = 0;
	int anz = 1;
	/**
	 * Panel that is refreshed after the call; it is only used when anz is 1.
	 */
	LagerVerwaltungPanel lagerVerwaltungPanel;
	
	public SetLagerplatzArtikelUpdateThread(LagerVerwaltungPanel lagerVerwaltungPanel, Lagerplatz lagerplatz, long newLagerId, int anz) {
		this.lagerVerwaltungPanel = lagerVerwaltungPanel;
		this.lagerplatz = lagerplatz;
		this.newLagerId = newLagerId;
		this.anz = anz;
	}

	public void run() {
		if (!MesSuite.instance().getProgressBar().setBusy(true))
			return;
		try {
			ServiceLocator
					.getService(MaterialServicesService.class)
					.mlSetLagerplatzArtikelUpdate(
							MesContext.instance().getSessionContext(), lagerplatz, newLagerId,String.valueOf(MesContext.instance().getPersId()));
		} catch (Exception e) {
			MesSuite.instance().getProgressBar().setIdle();
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		// Runs after a failure too, following the catch, so the panel refresh below happens even
		// when the server call threw.
		MesSuite.instance().getProgressBar().setIdle();
		// Callers processing several rows pass a different count and refresh once themselves.
		if (anz == 1)
			lagerVerwaltungPanel.doClickLagerVerwaltenPanel();
	}
}
