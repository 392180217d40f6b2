/*
 * Saves one changed goods-receipt order item through MaterialServicesService and then switches
 * WarenEingangPanel to the order details. On failure the panel shows its own not-saved message
 * before the exception handler runs. The shared progress bar acts as a busy guard and is reset at
 * the end.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatOrderItemStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.stockreceipt.presentation.view.WarenEingangPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.resource.ResourcePool;

public class UpdateWePosThread extends Thread {
	 protected static final ResourcePool resPool = ResourcePool.getInstance();

	 
	 /**
	  * Item that is sent to the server; its valid field is also passed as a separate argument.
	  */
	 MatOrderItemStruct matOrder;

	protected final String TXT_MSG_INFORMATION = resPool.getString(62419);
	protected final String TXT_MSG_ERROR = resPool.getString(62787);
	protected final String TXT_MSG_ERROR_NUMMER_NICHT_GEFUNDEN = resPool
			.getString( 62315);
	protected final String TXT_MSG_UEBERLIEFERUNG = resPool.getString( 62058);
	protected final String TXT_MSG_UNTERLIEFERUNG = resPool.getString( 62475);

	private WarenEingangPanel warenEingangPanel;

	public UpdateWePosThread(WarenEingangPanel warenEingangPanel, MatOrderItemStruct matOrder) {
		this.warenEingangPanel = warenEingangPanel;
		this.matOrder = matOrder;
	}

	public void run() {
		
		// A false return means another operation holds the progress bar, so nothing is saved.
		if (!MesSuite.instance().getProgressBar().setBusy())
			return;

		try {
			ServiceLocator.getService(MaterialServicesService.class).weUpdateWareneingangPos(
					MesContext.instance().getSessionContext(), matOrder, "user_id", matOrder.valid);

			// The switch to order details happens only after the save returned without throwing.
			warenEingangPanel.switchToBestelldetails();
		} catch (Throwable e) {
			// The panel message comes first, so the user sees the not-saved notice before the
			// generic error handling.
			warenEingangPanel.showErrorMessageWePosNotSaved();
			MesSuite.instance().getProgressBar().setIdle();
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}

		// Runs after both outcomes, so the bar is idle again even after the catch has already
		// reset it.
		MesSuite.instance().getProgressBar().setIdle();
	}
}
