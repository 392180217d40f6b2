/*
 * Runs one stock-bin change for a storage location off the event thread. It either moves the
 * location to another storage id or books its good quantity down by a given amount, both through
 * MaterialServicesService. The global progress bar acts as a busy lock: run does nothing if
 * setBusy(true) fails, and it resets the bar on every path that got past that check. On success
 * with anz equal to 1, the owning LagerVerwaltungPanel is refreshed.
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
import com.peldato.resource.ResourcePool;

import javax.swing.JOptionPane;

public class SetLagerinhaltMaterialUpdateThread extends Thread {
	protected static final ResourcePool resPool = ResourcePool.getInstance();
	Lagerplatz lagerplatz = null;
	double menge = 0.0;
	long newLagerId = 0;
	int anz = 1;
	int asNr = 0;
	long chargeNr = 0;
	
	protected final String TXT_MSG_INFORMATION = resPool.getString(62419);
	protected final String TXT_MSG_ERROR = resPool.getString(62787);
	protected final String TXT_MSG_ERROR_MENGE_ZUVIEL = resPool.getString(62126);
	protected final String TXT_MSG_ERROR_AUSBUCHEN = resPool.getString(62164);
	protected final String TXT_MSG_ERROR_MATERIAL_NICHT_VERFUEGBAR = resPool.getString( 62784);
	protected final String TXT_MSG_ERROR_MENGE_AN_VERBRAUCH_ANGEPASST = resPool.getString( 62235);
	private LagerVerwaltungPanel lagerVerwaltungPanel;

	 
	/**
	 * Quantity constructor: newLagerId stays 0, so run takes the booking branch and subtracts
	 * menge from the location's good quantity.
	 */
	public SetLagerinhaltMaterialUpdateThread(LagerVerwaltungPanel lagerVerwaltungPanel, Lagerplatz lagerplatz, double menge, int anz, int asNr, long chargeNr) {
		 
		this.lagerVerwaltungPanel = lagerVerwaltungPanel;
		this.lagerplatz = lagerplatz;
		this.anz  = anz;
		this.menge = menge;
		this.asNr = asNr;
		this.chargeNr = chargeNr;
	}
	/**
	 * Relocation constructor: menge stays 0.0 and newLagerId is set, which sends run into the
	 * mlUpdateLagerOrt branch. A newLagerId of 0 would instead book a zero quantity.
	 */
	public SetLagerinhaltMaterialUpdateThread(LagerVerwaltungPanel lagerVerwaltungPanel, Lagerplatz lagerplatz, long newLagerId, int anz) {
		this.lagerVerwaltungPanel = lagerVerwaltungPanel;
		this.lagerplatz = lagerplatz;
		this.anz = anz;
		this.newLagerId = newLagerId;
	}

	public void run() {
		// A false return means the progress bar is already busy, so the request is dropped without
		// any dialog.
		if (!MesSuite.instance().getProgressBar().setBusy(true))
			return;
		try {
			
			if (lagerplatz.available == 0) {
				MesSuite.instance().getProgressBar().setIdle();
				JOptionPane.showMessageDialog(null, TXT_MSG_ERROR_MATERIAL_NICHT_VERFUEGBAR, TXT_MSG_ERROR, JOptionPane.ERROR_MESSAGE);
				return;
			}
			if (lagerplatz != null) {
				String userId = String.valueOf(MesContext.instance().getPersId());
				
				// The move is chosen only when no quantity was given and a target id exists; every
				// other combination books a quantity.
				if(menge == 0 && newLagerId != 0){
					long bewegartCode = 122;
					ServiceLocator.getService(MaterialServicesService.class).mlUpdateLagerOrt(
							MesContext.instance().getSessionContext(), lagerplatz, newLagerId, userId, bewegartCode);
				}
				else{
					long bewegartCode = 165;
					// The new content passed is gut minus menge. With gut 10 and menge 4 it sends
					// 6 with code 165; with menge 12 it sends -2 with code 160.
					if(lagerplatz.gut < menge)
						bewegartCode = 160;
					ServiceLocator.getService(MaterialServicesService.class)
						.mlSetLagerinhaltWithKst(
							MesContext.instance().getSessionContext(),
							lagerplatz, lagerplatz.gut - menge, 0,
							userId, bewegartCode, asNr, chargeNr, "");
					
				}

				MesSuite.instance().getProgressBar().setIdle();
				// anz counts the rows handled in one batch; only a single-row call refreshes the
				// panel itself.
				if (anz == 1)
					lagerVerwaltungPanel.doClickLagerVerwaltenPanel();
			}

		} catch (Exception e) {
			MesSuite.instance().getProgressBar().setIdle();
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}

	}
}
