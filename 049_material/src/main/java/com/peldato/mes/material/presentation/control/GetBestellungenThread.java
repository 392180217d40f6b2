/*
 * Queries orders from the material services server and fills the WarenEingangPanel's orders table
 * with them. The query uses a state and delivery date fixed at construction, plus the search mask
 * text and article filter read from the panel at run time. Errors are reported through
 * MesExceptionHandler, and the table keeps its previous contents.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatOrderStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.material.stockreceipt.presentation.view.WarenEingangPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;

public class GetBestellungenThread extends MesProgressBarThread
{
	int    state = 0;
	long   lieferDate = 0;
	

	protected final String TXT_MSG_ERROR = resPool.getString(62787);
	protected final String TXT_MSG_ERROR_NUMMER_NICHT_GEFUNDEN = resPool.getString(62315);
	WarenEingangPanel warenEingangPanel;

public GetBestellungenThread(WarenEingangPanel warenEingangPanel, int state, long lieferDate)
{ 
	super(62712, true);
	this.warenEingangPanel = warenEingangPanel;
	this.state = state;
	this.lieferDate = lieferDate;
	
}

protected void runJob() 
{
	try
	{
		MaterialServicesService server = null;
		server =  ServiceLocator.getService(MaterialServicesService.class);

		// The search text is read when the job runs, not when the thread is built, so edits made
		// in between are used; the plant id comes from MesContext.
		MatOrderStruct[] matOrders =
				server.weGetMatOrders( MesContext.instance().getSessionContext(),
										state, lieferDate, 
										warenEingangPanel.getTFSuchMaske().getText(), 
										warenEingangPanel.getSuchArtikel(),
										MesContext.instance().getWerkId());
		warenEingangPanel.getBestellungenTableModel().setWePosData(matOrders);
	}
	catch (Throwable e)
	{
		MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
	}
	
}
}
