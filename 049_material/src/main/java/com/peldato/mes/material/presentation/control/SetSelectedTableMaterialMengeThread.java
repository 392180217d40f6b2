/*
 * Fills LagerAusbuchenMaterialNrPanel from a selected storage location. It asks the server whether
 * the article is retrograde and prefills the quantity field accordingly. It then enables or
 * disables the panel from the location's status and expiration date, sets the container number,
 * and leaves the keyboard focus on the quantity field.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.presentation.view.LagerAusbuchenMaterialNrPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;

public class SetSelectedTableMaterialMengeThread extends Thread {

	LagerAusbuchenMaterialNrPanel lagerAusbuchenMaterialNr ;
	Lagerplatz lagerplatz = null;

	public SetSelectedTableMaterialMengeThread(LagerAusbuchenMaterialNrPanel lagerAusbuchenMaterialNr, Lagerplatz lagerplatz) {
		this.lagerAusbuchenMaterialNr = lagerAusbuchenMaterialNr;
		this.lagerplatz = lagerplatz;
	}

	/**
	 * Liefert die Server-Zeit.
	 */
	public long getServerTime() {
		try {
			return ServiceLocator.getService(BasicService.class).getServerTime(
					MesContext.instance().getSessionContext());
		} catch (Throwable be) {
			return System.currentTimeMillis();
		}
	}
	
	public void run() {
		// Uses the no-argument setBusy; a false return skips the whole fill.
		if (!MesSuite.instance().getProgressBar().setBusy())
			return;
		try {

			boolean retrograd = ServiceLocator.getService(MaterialServicesService.class)
					.mlIsArtikelRetrograd(MesContext.instance().getSessionContext(), lagerplatz);

			// For a retrograde article the quantity field is left empty instead of being prefilled
			// with the good quantity.
			if (retrograd) {
				lagerAusbuchenMaterialNr.getTFMenge().setText("");
			} else {
				lagerAusbuchenMaterialNr.getTFMenge().setText(Double.toString(lagerplatz.gut));
			}
			// The panel is enabled only when the status is neither LOCKED, QS_LOCKED nor
			// DISPO_LOCKED and the expiration date has not passed.
			lagerAusbuchenMaterialNr.enablePanel(lagerplatz.status != MlChargeSnrMatDO.BEASTATUS.LOCKED
					&& lagerplatz.status != MlChargeSnrMatDO.BEASTATUS.QS_LOCKED
					&& lagerplatz.expirationDate >= getServerTime()
					&& lagerplatz.status != MlChargeSnrMatDO.BEASTATUS.DISPO_LOCKED);

			lagerAusbuchenMaterialNr.getTFGebindeNr().setText(lagerplatz.identNr);
			lagerAusbuchenMaterialNr.getTFGebindeNr().requestFocus();

			// Focus ends on the quantity field; the earlier request on the container field is
			// replaced by this one.
			lagerAusbuchenMaterialNr.getTFMenge().requestFocus();
		} catch (Throwable e) {
			MesSuite.instance().getProgressBar().setIdle();
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		MesSuite.instance().getProgressBar().setIdle();
	}
}
