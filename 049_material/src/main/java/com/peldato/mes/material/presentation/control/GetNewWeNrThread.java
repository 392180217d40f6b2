/*
 * Asks the material service to get or create a goods receipt for the selected MatOrder, given a
 * delivery note number and date. The receipt it returns is written back into the panel's selected
 * orders. The thread claims the shared progress bar first. With no order selected, it shows an
 * error and stops without calling the service.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatOrderStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.WareneingangStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.stockreceipt.presentation.view.WarenEingangPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.resource.ResourcePool;

public class GetNewWeNrThread extends Thread {

	protected static final ResourcePool resPool = ResourcePool.getInstance();
	
	private String lieferNr;
	private long lieferDate;
	private MatOrderStruct matOrder;
	/**
	 * This text is shown when no MatOrder is passed in.
	 */
	private final String TXT_MSG_ERROR_KEINE_MATORDER_SELEKTIERT = resPool
			.getString(62716);
	
	WarenEingangPanel warenEingangPanel;

	public GetNewWeNrThread(WarenEingangPanel warenEingangPanel, String lieferNr, long lieferDate, MatOrderStruct matOrder) {
		this.warenEingangPanel = warenEingangPanel;
		this.lieferNr = lieferNr;
		this.lieferDate = lieferDate;
		this.matOrder = matOrder;
	}

	public void run() {
		if (!MesSuite.instance().getProgressBar().setBusy(true)) // check if
																	// progress
																	// bar is
																	// occupied
			return;
		// This check comes after setBusy, so the bar has to be set idle here before returning.
		if (matOrder == null) {
			warenEingangPanel
					.showErrorMessage(TXT_MSG_ERROR_KEINE_MATORDER_SELEKTIERT);
			MesSuite.instance().getProgressBar().setIdle();
			return;
		}

		try {
			// The request takes the supplier and matorderId from the order. lieferDate fills both
			// the delivery note date and the receipt date. weId 0 and an empty weNr mean the
			// request names no existing receipt.
			WareneingangStruct inWe = new WareneingangStruct();
			inWe.lieferantId = matOrder.lieferantId;
			inWe.lieferscheinDatum = lieferDate;
			inWe.lieferscheinNr = lieferNr;
			inWe.weDatum = lieferDate;
			inWe.bestellTyp = "";
			inWe.bestellPos = "";
			inWe.weId = 0;
			inWe.weNr = "";
			UpdateInfoStruct upInfo = new UpdateInfoStruct();
			// The update info is stamped with the client's current time.
			upInfo.updateCode = 1;
			upInfo.timeStamp = System.currentTimeMillis();
			inWe.updateInfo = upInfo;
			inWe.bestellNr = "";
			inWe.info = "";
			inWe.matorderId = matOrder.matorderId;

			// The user id is passed as a string, built by concatenating it onto an empty string.
			WareneingangStruct we = com.peldato.artes.ihas.ServiceLocator
					.getService(MaterialServicesService.class)
					.weGetOrCreateWareneingang(MesContext.instance()
							.getSessionContext(),
							inWe, "" + MesContext.instance().getPersId(),
							MesContext.instance().getWerkId());

			// Wen. Nr. in dem ausgewaehlten MatOrder setzen
			warenEingangPanel.setWeNrToMatOrders(we);
		} catch (Throwable e) {
			MesSuite.instance().getProgressBar().setIdle();
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}

		MesSuite.instance().getProgressBar().setIdle();
	}
}
