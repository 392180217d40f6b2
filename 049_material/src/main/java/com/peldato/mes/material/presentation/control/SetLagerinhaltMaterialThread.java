/*
 * Books a given quantity out of a storage place on a background thread, recording cost center,
 * work step, charge and info text. run claims the progress bar and refuses a place with nothing
 * available. It reads the movement type from the panel, then disables both the order panel (found
 * through MesMlPanel.findAusbuchen) and this material panel during mlSetLagerinhaltWithKst. After
 * success it reloads the storage place table; on failure it re-enables both panels and passes the
 * error to the central handler.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.presentation.view.LagerAusbuchenMaterialNrPanel;
import com.peldato.mes.material.presentation.view.MesMlPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.resource.ResourcePool;

import javax.swing.JOptionPane;

	/**
	 * The quantity is not checked against availability here; the only local check is available ==
	 * 0.
	 */
	public class SetLagerinhaltMaterialThread extends Thread
{
	protected static final ResourcePool resPool = ResourcePool.getInstance();

	Lagerplatz 		lagerplatz = null;
	double 				menge = 0.0;
	long				kostenstelle = 0;
	int				asnr = 0;
	long				charge = 0;
	String				info = "";
	
	LagerAusbuchenMaterialNrPanel lagerAusbuchenMaterialNr;

	/**
	 * Resolved per instance from the shared ResourcePool when the thread is built.
	 */
	protected final String TXT_MSG_ERROR =					resPool.getString(62787);
	protected final String TXT_MSG_ERROR_MENGE_ZUVIEL =		resPool.getString(62126);
	protected final String TXT_MSG_ERROR_AUSBUCHEN = 		resPool.getString(62164);
	protected final String TXT_MSG_ERROR_MATERIAL_NICHT_VERFUEGBAR =  	resPool.getString(62784);

	/**
	 * Only stores values; the movement type is read from the panel later, in run.
	 */
	public SetLagerinhaltMaterialThread(LagerAusbuchenMaterialNrPanel lagerAusbuchenMaterialNr, Lagerplatz lagerplatz, double menge, long kostenstelle, int asnr, long charge, String info)
	{
		this.lagerAusbuchenMaterialNr = lagerAusbuchenMaterialNr;
		this.kostenstelle = kostenstelle;
		this.lagerplatz 				= lagerplatz;
		this.menge 						= menge;

		this.asnr = asnr;
		this.charge = charge;
		this.info = info;
	}

	public void run()
	{
		//Progressbar nur dann setzen, wenn sie nicht schon aktiv gesetzt ist
		if (!MesSuite.instance().getProgressBar().setBusy(true)) {
				return;}
		try
		{
			// A place with nothing available is refused with an error dialog before the panel is
			// touched.
			if (lagerplatz.available == 0)
			{
				//Progressbar vor direktem Return zurücksetzen
				MesSuite.instance().getProgressBar().setIdle();
				JOptionPane.showMessageDialog(null, TXT_MSG_ERROR_MATERIAL_NICHT_VERFUEGBAR, TXT_MSG_ERROR, JOptionPane.ERROR_MESSAGE);
				return;
			}
			// Read at run time, so the movement type is whatever the panel shows when the thread
			// starts.
			long bewegartCode = lagerAusbuchenMaterialNr.getSelectedBewegartCode();
			
			if (lagerplatz != null)
			{
				// The order panel is reached through a static lookup, not a reference held by this
				// thread; both panels stay disabled while the booking runs.
				MesMlPanel.findAusbuchen().getLagerAusbuchenAuftragsNr().enablePanel(false);
				lagerAusbuchenMaterialNr.enablePanel(false);

				// The person id is passed as text, together with the movement type read above and
				// the values from the constructor.
				ServiceLocator.getService(
										MaterialServicesService.class)
													.mlSetLagerinhaltWithKst(
																MesContext.instance().getSessionContext(),
																lagerplatz, 
																menge, 
																kostenstelle, 
																String.valueOf(MesContext.instance().getPersId()),
																bewegartCode, asnr, charge, info);

				//Progressbar deaktivieren
				MesSuite.instance().getProgressBar().setIdle();
				// Runs after the bar is idle; the panels are re-enabled in this class only on
				// failure.
				lagerAusbuchenMaterialNr.getLagerinhaltMaterialView();//Tabelle auf der die Lagerplätze angezeigt werden aktualisieren
			}
		}
		catch (Throwable e)
		{
			// On failure both panels are enabled again so the user can retry, and the error goes
			// to the central handler.
			MesSuite.instance().getProgressBar().setIdle();
			MesMlPanel.findAusbuchen().getLagerAusbuchenAuftragsNr().enablePanel(true);
			lagerAusbuchenMaterialNr.enablePanel(true);
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			return ;
		}
	}
}
