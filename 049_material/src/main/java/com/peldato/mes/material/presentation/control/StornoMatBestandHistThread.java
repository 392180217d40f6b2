/*
 * Reverses one material stock history record on the server. The current person id and plant id are
 * sent with it. Nothing is shown on success; failures go to MesExceptionHandler as server errors.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.MatBestandHistStruct;
import com.peldato.resource.ResourcePool;

public class StornoMatBestandHistThread extends Thread {
	protected static final ResourcePool resPool = ResourcePool.getInstance();
	

	/**
	 * Record to reverse; null makes run a no-op.
	 */
	MatBestandHistStruct record = null;
	

	protected final String TXT_MSG_ERROR = resPool.getString( 62787);

	public StornoMatBestandHistThread(MatBestandHistStruct record) {
		this.record = record;
	}

	public void run() {
		try {
			// A null record skips the server call entirely and gives no message.
			if (record != null) {
				ServiceLocator.getService(MaterialServicesService.class)
						.mlStornoMaterialBestandHistorie(MesContext.instance().getSessionContext(),
								String.valueOf(MesContext.instance().getPersId()),
								MesContext.instance().getWerkId(), record);
			}

		} catch (Throwable e) {
			// Resets the shared progress bar before reporting, although run never set it to busy.
			MesSuite.instance().getProgressBar().setIdle();
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}

	}
}
