/*
 * Loads expiration info for one serial material id and passes its final and process times to the
 * ExpirationHistDialog. It then fills the dialog with the history entries. The dialog is always
 * updated in finally, so after a failure it receives the empty array set up before the call.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ExpirationHist;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ExpirationInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.presentation.view.ExpirationHistDialog;
import com.peldato.mes.ml.domain.MaterialServicesService;

public class GetExpirationHistThread extends AbstractMLThread {

	private ExpirationHistDialog dialog;
	private long snrMatId;
public GetExpirationHistThread(long snrMatId, ExpirationHistDialog dialog) 
{
	super();
	this.dialog = dialog;
	this.snrMatId = snrMatId;
}
@Override
public void run()
{
	
	// When setBusy returns false the method returns before the try block, so neither dialog.update
	// nor setIdle runs.
	if(!MesSuite.instance().getProgressBar().setBusy())
		return;
	
	ExpirationHist[] ehArr = new ExpirationHist[0];
	try 
	{
		MaterialServicesService server = null;
		server =  ServiceLocator.getService(MaterialServicesService.class);
		ExpirationInfo res = server.mlGetExpirationInfo(MesContext.instance().getSessionContext(), snrMatId);
		ehArr = res.expirationHist;
		dialog.setExpirationInfo(res.expirationTimeFinal, res.expirationTimeProcessRes, res.expirationTimeProcessMax);
	}
	catch (Throwable t)
	{
		MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
		// The finally block still executes after this return, updating the dialog with an empty
		// history and idling the progress bar.
		return;
	}
	finally
	{
		dialog.update(ehArr);
		MesSuite.instance().getProgressBar().setIdle();
	}
}
}
