/*
 * Assigns an owner (matID) to a storage place on a background thread through mlSetMaterialEigner,
 * guarded by the shared progress bar. An Exception from the service is only printed as a stack
 * trace, and no dialog is shown. Afterwards the bar is reset and, when anz is 1, the storage
 * management panel is refreshed, whether or not the call succeeded.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.presentation.view.LagerVerwaltungPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;

public class SetLagerinhaltEignerThread  extends Thread
{
    long selectedID = 0;
    Lagerplatz lager = null;
    int anz = 1;
    LagerVerwaltungPanel lagerVerwaltungPanel;
	/**
	 * The matID argument is stored as selectedID.
	 */
	public SetLagerinhaltEignerThread(LagerVerwaltungPanel lagerVerwaltungPanel, Lagerplatz lager,long matID,int anz)
	{
		this.lagerVerwaltungPanel = lagerVerwaltungPanel;
		this.lager = lager;
		this.selectedID = matID;
		this.anz =anz;//Wenn der Wert 1 ist wird das Lager aktualisiert.
	}

	public void run()
	{
		//Progressbar nur dann setzen, wenn sie nicht schon aktiv gesetzt ist
		if (!MesSuite.instance().getProgressBar().setBusy(true)) {
				return;}
		try
		{
			// The person id is passed as is, not as text.
			ServiceLocator.getService(
					MaterialServicesService.class)
					.mlSetMaterialEigner(MesContext.instance().getSessionContext(), MesContext.instance().getPersId(), lager, selectedID);
		}
		catch (Exception exception) {
			// Only Exception is caught here; the bar is then reset again below.
			MesSuite.instance().getProgressBar().setIdle();
			exception.printStackTrace();
		}
		//Progressbar deaktivieren
		MesSuite.instance().getProgressBar().setIdle();
		// The refresh runs even after a caught failure.
		if(this.anz==1)
		{
			lagerVerwaltungPanel.doClickLagerVerwaltenPanel();
		}
	}
}
