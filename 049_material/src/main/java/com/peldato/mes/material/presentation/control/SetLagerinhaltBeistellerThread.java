/*
 * Assigns a provider (selectedID) to a storage place on a background thread through
 * mlSetMaterialBeisteller, guarded by the shared progress bar. A server error is passed to the
 * central handler. Afterwards the bar is reset and, when anz is 1, the management panel is
 * refreshed. That refresh also runs after a failure.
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

public class SetLagerinhaltBeistellerThread extends Thread
{
    long selectedID = 0;
    Lagerplatz lager = null;
    /**
     * Only the value 1 triggers a refresh of the panel in run.
     */
    int anz = 1;
    LagerVerwaltungPanel lagerVerwaltungPanel;

	public SetLagerinhaltBeistellerThread(LagerVerwaltungPanel lagerVerwaltungPanel, Lagerplatz lager,long selectedID,int anz)
	{
		this.lagerVerwaltungPanel = lagerVerwaltungPanel;
		this.lager = lager;
		this.selectedID = selectedID;
		this.anz = anz;
	}

	public void run()
	{
		//Progressbar nur dann setzen, wenn sie nicht schon aktiv gesetzt ist
		if (!MesSuite.instance().getProgressBar().setBusy(true)) {
				return;}
		try
		{

			// Unlike the other booking calls, the person id is passed as is here, not as a string.
			ServiceLocator.getService(
					MaterialServicesService.class).mlSetMaterialBeisteller(MesContext.instance().getSessionContext(), MesContext.instance().getPersId(), lager, selectedID);

		}
		catch (Throwable e)
		{
			// Execution continues after the handler, so the reset and the refresh below also run
			// after an error.
			MesSuite.instance().getProgressBar().setIdle();
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		//Progressbar deaktivieren
		MesSuite.instance().getProgressBar().setIdle();
		// Any other value of anz, for example 0, leaves the panel as it is.
		if(this.anz==1)
		{
			lagerVerwaltungPanel.doClickLagerVerwaltenPanel();
		}
	}
}
