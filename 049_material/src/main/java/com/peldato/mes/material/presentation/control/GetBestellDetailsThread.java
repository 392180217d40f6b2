/*
 * Fetches the items of one order from the material services server and loads them into the
 * WarenEingangPanel's detail table. It then lets the panel refresh its detail info. The order is
 * found by the type, number and werkId carried in the MatOrderStruct given at construction.
 * Failures go to MesExceptionHandler and leave the table as it was.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatOrderItemStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatOrderStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.material.stockreceipt.presentation.view.WarenEingangPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;

public class GetBestellDetailsThread extends MesProgressBarThread
{
	MatOrderStruct matOrder = null;

	protected final String TXT_MSG_ERROR = resPool.getString(62787);
	protected final String TXT_MSG_ERROR_NUMMER_NICHT_GEFUNDEN = resPool.getString(62315);
	private WarenEingangPanel warenEingangPanel;

public GetBestellDetailsThread(WarenEingangPanel warenEingangPanel, MatOrderStruct matOrder )
{ 
	super(62120, true);
	this.warenEingangPanel = warenEingangPanel;
	this.matOrder = matOrder;
}

protected void runJob() 
{
	try
	{
		MaterialServicesService server = null;
		server =  ServiceLocator.getService(MaterialServicesService.class);

		// A null matOrder fails here with a NullPointerException, which the catch below passes to
		// MesExceptionHandler.
		MatOrderItemStruct[] matOrders =
				server.weGetMatOrderItems( MesContext.instance().getSessionContext(),
											matOrder.purOrderType,
											matOrder.purOrderNum,
											1, 
											matOrder.werkId);
		warenEingangPanel.getBestellDetailsTableModel().setWePosData(matOrders);
		// Called after the detail rows are set, so it works on the new data.
		warenEingangPanel.initBestellDetailsInfos();
	}
	catch (Throwable e)
	{
		MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
	}
	
}
}
