/*
 * Books stock out of a storage place against production orders on a background thread. The
 * constructor takes the work step (as_nr) from the material selected in the panel at that moment.
 * run claims the progress bar and refuses a place with nothing available. It disables the order
 * and material sub-panels while mlSetLagerinhaltAuftragWithAsNr runs, then presses the panel's
 * data button to reload. On failure it re-enables both sub-panels and hands the error to the
 * central handler.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Auftragsuche;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.presentation.view.LagerAusbuchenPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.resource.ResourcePool;

import javax.swing.JOptionPane;

	/**
	 * The quantity, quantity difference and order list are passed to the service as given; this
	 * class does not check them.
	 */
	public class SetLagerinhaltAuftragThread extends Thread
{
	protected static final ResourcePool resPool = ResourcePool.getInstance();

	Lagerplatz 		lagerplatz = null;
	double 				menge = 0.0;
	double				mengeDiff = 0.0;
	/**
	 * Order search results passed straight to the service call.
	 */
	Auftragsuche[] 	auftragsuche = null;
	long 				arbeitsschritt = 0;
	LagerAusbuchenPanel lagerAusbuchenPanel;

	protected final String TXT_MSG_ERROR =					resPool.getString(62787);
	protected final String TXT_MSG_ERROR_MENGE_ZUVIEL =		resPool.getString(62046);
	protected final String TXT_MSG_ERROR_AUSBUCHEN = 		resPool.getString(62164);
	protected final String TXT_MSG_ERROR_MATERIAL_NICHT_VERFUEGBAR =  	resPool.getString(62569);

	public SetLagerinhaltAuftragThread(LagerAusbuchenPanel lagerAusbuchenPanel, Lagerplatz lagerplatz, double menge, double mengeDiff, Auftragsuche[] auftragsuche)
	{
		this.lagerplatz 					= lagerplatz;
		this.menge 						= menge;
		this.mengeDiff 					= mengeDiff;
		this.auftragsuche 					= auftragsuche;
		// Read when the thread is built, not when it runs, so later changes to the panel selection
		// do not affect this booking.
		this.arbeitsschritt 			= lagerAusbuchenPanel.getLagerAusbuchenAuftragsNr().getSelectedMaterial().as_nr;
		this.lagerAusbuchenPanel = lagerAusbuchenPanel;
	}

	public void run()
	{
		//Progressbar nur dann setzen, wenn sie nicht schon aktiv gesetzt ist
		if (!MesSuite.instance().getProgressBar().setBusy(true)) {
				return;}
		try
		{
			// A place with available == 0 is refused with an error dialog before any service call.
			if (lagerplatz.available == 0)
			{
				//Progressbar vor direktem Return zurücksetzen
				MesSuite.instance().getProgressBar().setIdle();
				JOptionPane.showMessageDialog(null, TXT_MSG_ERROR_MATERIAL_NICHT_VERFUEGBAR, TXT_MSG_ERROR, JOptionPane.ERROR_MESSAGE);
				return;
			}
			if (lagerplatz != null)
			{
				// Both sub-panels stay disabled during the call so that no second booking can
				// start from them.
				lagerAusbuchenPanel.getLagerAusbuchenAuftragsNr().enablePanel(false);
				lagerAusbuchenPanel.getLagerAusbuchenMaterialNr().enablePanel(false);
				// The person id is passed as text, together with the work step captured in the
				// constructor.
				ServiceLocator.getService(
							MaterialServicesService.class)									
									.mlSetLagerinhaltAuftragWithAsNr(
																								MesContext.instance().getSessionContext(),
																								lagerplatz, 
																								menge, 
																								mengeDiff, 
																								auftragsuche, 
																								String.valueOf(MesContext.instance().getPersId()), arbeitsschritt);

				//Progressbar deaktivieren
				MesSuite.instance().getProgressBar().setIdle();
				// Reloads the order data through the panel's own button after the bar is idle
				// again; the sub-panels are re-enabled here only on failure.
				lagerAusbuchenPanel.getLagerAusbuchenAuftragsNr().getBTNDatenHolen().doClick();
			}
		}
		catch (Throwable e)
		{
			// A failure restores both sub-panels, since nothing was booked to reload.
			MesSuite.instance().getProgressBar().setIdle();
			lagerAusbuchenPanel.getLagerAusbuchenAuftragsNr().enablePanel(true);
			lagerAusbuchenPanel.getLagerAusbuchenMaterialNr().enablePanel(true);
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			return ;
		}
	}
}
